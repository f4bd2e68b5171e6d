/*
 * Snackbar retry action for version-check errors other than "Not Found". It asks the activity's
 * presenter for the latest version again with the "androidStylist" parameter.
 */
package app.splash;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.Models.LastVersion.GetLastVersionModelParams;

public class VersionCheckAction implements Action {

    public final SplashActivity activity;

    public VersionCheckAction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GetLastVersionModelParams params = new GetLastVersionModelParams("androidStylist");
        activity.presenter.requestVersion(params);
    }
}
