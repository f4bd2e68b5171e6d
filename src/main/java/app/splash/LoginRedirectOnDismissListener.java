/*
 * Dismiss listener attached to the same empty-login alert. Each time the alert is dismissed, it
 * clears the session, replaces the splash activity with the login screen and fades between them,
 * just as LoginRedirectDialogListener does.
 */
package app.splash;

import android.content.DialogInterface;

import b.b.i.a.SessionStore;

import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.R;

public class LoginRedirectOnDismissListener implements DialogInterface.OnDismissListener {

    public final SplashActivity splashActivity;

    public LoginRedirectOnDismissListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        SessionStore.clearSession();
        splashActivity.startActivityAndFinish(new LoginActivity(), true);
        splashActivity.overridePendingTransition(R.anim.fade_in_alpha, R.anim.fade_out_alpha);
    }
}
