/*
 * Retry action for login error snackbars. It rebuilds LoginModelParams from the AppState fields,
 * AppUtils.lastSearchQuery and a fixed "2", then calls submitLogin again on the activity's
 * presenter.
 */
package app.launch.signup;

import app.helpers.Action;
import app.helpers.AppState;
import app.helpers.AppUtils;

import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp6Activity;
import ir.aldanix.Stylist.Models.Login.LoginModelParams;

public class LoginRetryListener implements Action {
  public final CompleteSignUp6Activity activity;

  public LoginRetryListener(CompleteSignUp6Activity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.presenter.submitLogin(
        new LoginModelParams(
            AppState.username, AppState.password, AppState.deviceId, AppState.deviceModel, AppState.osVersion, AppState.appVersion,
            AppUtils.lastSearchQuery, "2"
        )
    );
  }
}
