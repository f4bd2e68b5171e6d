/*
 * Retry button of the empty-result alert in VersionCallHandler. Like VersionRetryBoldListener, it
 * dismisses the alert before requesting the latest version again with the "androidStylist"
 * parameter.
 */
package app.splash;

import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.LastVersion.GetLastVersionModelParams;

public class VersionRetryDialogListener implements AlertController.ActionListener {

    public final SplashActivity activity;

    public VersionRetryDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(AlertController dialog) {
        dialog.dismiss();
        GetLastVersionModelParams params = new GetLastVersionModelParams("androidStylist");
        activity.presenter.requestVersion(params);
    }
}
