/*
 * Button action for the alert shown when login returns no result. It clears the stored session,
 * replaces the splash activity with the login screen and applies a fade transition.
 */
package app.splash;

import b.b.i.a.SessionStore;

import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.R;

public class LoginRedirectDialogListener implements AlertController.ActionListener {

    public final SplashActivity activity;

    public LoginRedirectDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(AlertController dialog) {
        SessionStore.clearSession();
        activity.startActivityAndFinish(new LoginActivity(), true);
        // On Android the transition override must follow the activity switch, so this call comes
        // after startActivityAndFinish.
        activity.overridePendingTransition(R.anim.fade_in_alpha, R.anim.fade_out_alpha);
    }
}
