/*
 * Starts the terms and login requests of the final sign-up step and routes their errors to
 * snackbars. Each submit method first checks connectivity. When offline it reports an error and
 * sends nothing. Otherwise it builds the API service from the SessionStore credentials and
 * enqueues the call with a response callback that reports back here. The view must be a
 * CompleteSignUp6Activity, and the last started call, or null, is kept in call.
 */
package app.launch.signup;

import b.b.i.a.SessionStore;

import app.helpers.AppUtils;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp6Activity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.BodyEmpty;
import ir.aldanix.Stylist.Models.Law.LawModelResponseRoot;
import ir.aldanix.Stylist.Models.Login.LoginModelParams;
import ir.aldanix.Stylist.Models.Login.LoginModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import retrofit2.Call;

public class SignUpPresenter implements SignUpCallbacks.SignUpCallback, SignUpCallbacks.LoginCallback, SignUpCallbacks.LawCallback {
  public SignUpView view;
  public SignUpCallbacks repository;
  public Call call;

  public SignUpPresenter(SignUpView signUpView) {
    this.view = signUpView;
    repository = new SignUpRemote();
  }

  public void submitSignUp(BodyEmpty bodyEmpty) {
    ((CompleteSignUp6Activity) view).setProgressVisible(true);

    Call<LawModelResponseRoot> call;
    if (!AppUtils.isNetworkConnected()) {
      onLawError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
      call = null;
    } else {
      // The user, pass and secret_key entries from SessionStore.credentials() set up the client and the request.
      HashMap credentials = SessionStore.credentials();
      call = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass")).termsStylist("login", "application/json", (String) credentials.get("secret_key"), bodyEmpty);
      call.enqueue(new LawResponseCallback((SignUpRemote) repository, this));
    }
    // This is null when the device was offline and no request was sent.
    this.call = call;

  }

  public void submitLogin(LoginModelParams loginModelParams) {
    Call<LoginModelResponseRoot> call;
    if (!AppUtils.isNetworkConnected()) {
      onError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
      call = null;
    } else {
      HashMap credentials = SessionStore.credentials();
      call = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass")).loginStylist("login", "application/json", (String) credentials.get("secret_key"), loginModelParams);
      call.enqueue(new LoginResponseCallback((SignUpRemote) repository, this));
    }
    this.call = call;

  }

  /**
   * Hides progress and shows a plain snackbar with no retry action, unlike the one-argument
   * handlers.
   */
  public void onError(int id, String error) {
    ((CompleteSignUp6Activity) view).setProgressVisible(false);
    ((CompleteSignUp6Activity) view).showSnackbar(error);
  }

  /**
   * The retry action reissues the terms request. Progress is not hidden here.
   */
  public void onLawError(String error) {
    CompleteSignUp6Activity activity = (CompleteSignUp6Activity) view;
    activity.showIndefiniteSnackbarWithAction(error, "تلاش مجدد", new SignUpRetryListener(activity));
  }

  /**
   * The retry action resends login with params rebuilt from AppState.
   */
  public void onError(String error) {
    CompleteSignUp6Activity activity = (CompleteSignUp6Activity) view;
    activity.showIndefiniteSnackbarWithAction(error, "تلاش مجدد", new LoginRetryListener(activity));
  }
}
