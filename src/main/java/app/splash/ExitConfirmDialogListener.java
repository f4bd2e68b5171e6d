/*
 * Dialog action that closes the splash screen by finishing the activity.
 * SplashPresenter.showVersionError puts it on the first button of its not-found alert.
 */
package app.splash;

import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;

public class ExitConfirmDialogListener implements AlertController.ActionListener {

    public final SplashActivity activity;

    public ExitConfirmDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(AlertController dialog) {
        activity.finish();
    }
}
