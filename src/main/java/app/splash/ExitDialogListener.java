/*
 * Dialog action that finishes the splash activity. VersionCallHandler puts it on the first button
 * of the alert it shows when the result list is empty.
 */
package app.splash;

import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;

public class ExitDialogListener implements AlertController.ActionListener {

    public final SplashActivity activity;

    public ExitDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(AlertController dialog) {
        activity.finish();
    }
}
