/*
 * Handles the login response started by SignUpPresenter.submitLogin. On HTTP success it saves the
 * first result item as the session, together with AppState's username and password, then opens
 * MainActivity in a fresh task and finishes the sign-up activity. An HTTP error passes the raw
 * status message to onError, whose snackbar retries login. Failures map to network or generic
 * messages, and a socket-closed message is ignored.
 */
package app.launch.signup;

import android.content.Intent;

import b.b.i.a.SessionStore;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp6Activity;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.Login.LoginModelResponseData;
import ir.aldanix.Stylist.Models.Login.LoginModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginResponseCallback implements Callback<LoginModelResponseRoot> {
  public final SignUpCallbacks.LoginCallback callback;

  public LoginResponseCallback(SignUpRemote signUpRemote, SignUpCallbacks.LoginCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onResponse(Call<LoginModelResponseRoot> call, Response<LoginModelResponseRoot> response) {

    if (response.isSuccessful()) {
      LoginModelResponseRoot body = response.body();
      CompleteSignUp6Activity activity = (CompleteSignUp6Activity) ((SignUpPresenter) callback).view;
      // Requires a non-null body whose result list has at least one item, since only index 0 is
      // read.
      SessionStore.saveSession((LoginModelResponseData) body.getResult().get(0), AppState.username, AppState.password);
      Intent intent = new Intent(activity, MainActivity.class);
      // NEW_TASK with CLEAR_TASK removes the sign-up screens from the back stack, so Back cannot
      // return to them.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      activity.startActivity(intent);
      activity.finish();
    } else {
      ((SignUpPresenter) callback).onError(response.raw().message());
    }

  }

  @Override
  public void onFailure(Call<LoginModelResponseRoot> call, Throwable t) {

    if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException) {
      ((SignUpPresenter) callback).onError(AppDelegate.context.getString(R.string.errorNetWork));
    } else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
      ((SignUpPresenter) callback).onError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
    }
  }
}
