/*
 * Handles the complete-sign-up response. After HTTP success with status "200" it chains straight
 * into login using AppState credentials, so a finished sign-up ends on MainActivity through
 * LoginResponseCallback. Any other status hides progress and shows a short retry hint. An HTTP
 * error or a network failure goes to the two-argument onError with id 2, which shows a snackbar
 * without a retry action. A failure whose message equals the socket-closed string is ignored, and
 * the callback must be a SignUpPresenter.
 */
package app.launch.signup;

import app.helpers.AppState;
import app.helpers.AppUtils;

import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp6Activity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.CompleteSignUp.CompleteSignUpModelResponse;
import ir.aldanix.Stylist.Models.Login.LoginModelParams;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpResponseCallback implements Callback<CompleteSignUpModelResponse> {
  public final SignUpCallbacks.SignUpCallback callback;

  public SignUpResponseCallback(SignUpRemote signUpRemote, SignUpCallbacks.SignUpCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onResponse(Call<CompleteSignUpModelResponse> call, Response<CompleteSignUpModelResponse> response) {

    if (response.isSuccessful()) {
      CompleteSignUpModelResponse body = response.body();
      SignUpPresenter presenter = (SignUpPresenter) callback;
      // A successful response must carry a non-null body, because its status is read directly.
      if (body.getStatus().equals("200")) {
        ((CompleteSignUp6Activity) presenter.view).presenter.submitLogin(
            new LoginModelParams(
                AppState.username, AppState.password, AppState.deviceId, AppState.deviceModel, AppState.osVersion, AppState.appVersion,
                AppUtils.lastSearchQuery, "2"
            )
        );
      } else {
        ((CompleteSignUp6Activity) presenter.view).setProgressVisible(false);
        ((CompleteSignUp6Activity) presenter.view).showSnackbar("دوباره تلاش کن");
      }
    } else {
      ((SignUpPresenter) callback).onError(2, "یه اشکالی پیش اومد یبار دیگه امتحان کن");
    }

  }

  @Override
  public void onFailure(Call<CompleteSignUpModelResponse> call, Throwable t) {

    t.getMessage();
    if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException) {
      ((SignUpPresenter) callback).onError(2, AppDelegate.context.getString(R.string.errorNetWork));
    } else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
      ((SignUpPresenter) callback).onError(2, AppDelegate.context.getString(R.string.errorConnectAldaNix));
    }
  }
}
