/*
 * Handles the terms response requested by SignUpPresenter.submitSignUp. The callback must be a
 * SignUpPresenter whose view is a CompleteSignUp6Activity. A body with status "200" has its HTML
 * result rendered into the terms text and the progress indicator hidden. Any other body, or none,
 * shows an indefinite snackbar whose retry action reissues the terms request. Failures go through
 * onLawError with a network message for timeouts and unreachable or unknown hosts, and a generic
 * connection message otherwise.
 */
package app.launch.signup;

import android.os.Build;
import android.text.Html;

import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp6Activity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.Law.LawModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LawResponseCallback implements Callback<LawModelResponseRoot> {
  public final SignUpCallbacks.LawCallback callback;

  public LawResponseCallback(SignUpRemote signUpRemote, SignUpCallbacks.LawCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onResponse(Call<LawModelResponseRoot> call, Response<LawModelResponseRoot> response) {
    LawModelResponseRoot body = response.body();
    SignUpPresenter presenter = (SignUpPresenter) callback;
    if (body != null && body.getStatus().equals("200")) {
      CompleteSignUp6Activity activity = (CompleteSignUp6Activity) presenter.view;
      // From API 24 the flags overload is used, where 0 selects legacy HTML mode. Older versions
      // use the single-argument form.
      if (Build.VERSION.SDK_INT >= 24) {
        activity.ActiveRegister_txtLaw.setText(Html.fromHtml(body.getResult(), 0));
      } else {
        activity.ActiveRegister_txtLaw.setText(Html.fromHtml(body.getResult()));
      }
      ((CompleteSignUp6Activity) presenter.view).setProgressVisible(false);
    } else {
      // A missing body falls back to the generic connection error string.
      String message = body != null ? body.getMessage() : AppDelegate.context.getString(R.string.errorConnectAldaNix);
      CompleteSignUp6Activity activity = (CompleteSignUp6Activity) presenter.view;
      activity.showIndefiniteSnackbarWithAction(message, "تلاش مجدد", new SignUpRetryListener(activity));
    }
  }

  @Override
  public void onFailure(Call<LawModelResponseRoot> call, Throwable t) {

    // A failure whose message equals the socket-closed string matches neither branch, so nothing
    // is shown and the progress state is left as it was.
    if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException) {
      ((SignUpPresenter) callback).onLawError(AppDelegate.context.getString(R.string.errorNetWork));
    } else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
      ((SignUpPresenter) callback).onLawError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
    }
  }
}
