/*
 * Snackbar retry action for login errors. It rebuilds LoginModelParams from the credentials and
 * device details held in AppState, plus AppUtils.lastSearchQuery and the fixed "2", and sends them
 * through the activity's presenter.
 */
package app.splash;

import app.helpers.Action;
import app.helpers.AppState;
import app.helpers.AppUtils;

import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.Models.Login.LoginModelParams;

public class LoginRetryHandler implements Action {

    public final SplashActivity activity;

    public LoginRetryHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LoginModelParams params = new LoginModelParams(AppState.username, AppState.password, AppState.deviceId,
                AppState.deviceModel, AppState.osVersion, AppState.appVersion, AppUtils.lastSearchQuery, "2");
        activity.presenter.login(params);
    }
}
