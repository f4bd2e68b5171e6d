/*
 * Bold retry button of the alert in SplashPresenter.showVersionError. It dismisses the alert
 * first, so the alert does not stay open behind a new error, then requests the latest version
 * again for "androidStylist".
 */
package app.splash;

import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.LastVersion.GetLastVersionModelParams;

public class VersionRetryBoldListener implements AlertController.ActionListener {

    public final SplashActivity activity;

    public VersionRetryBoldListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(AlertController dialog) {
        dialog.dismiss();
        GetLastVersionModelParams params = new GetLastVersionModelParams("androidStylist");
        activity.presenter.requestVersion(params);
    }
}
