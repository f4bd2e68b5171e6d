/*
 * Makes the same move as SignUpAlertListener, but when the dialog is dismissed. LoginActivity
 * opens with a runFromSignUpActivity extra and no transition animation.
 */
package app.signup.presenter;

import android.content.DialogInterface;

import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.Activities.Launch.SignUp.SignUpActivity;

import java.util.HashMap;

public final class SignUpDismissListener implements DialogInterface.OnDismissListener {
    public final SignUpActivity activity;

    public SignUpDismissListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        HashMap<String, Object> extras = new HashMap<>();
        // Key and value are the same string, so the receiver can check either one.
        extras.put("runFromSignUpActivity", "runFromSignUpActivity");
        activity.startActivityWithExtras(new LoginActivity(), extras, true);

        activity.overridePendingTransition(0, 0);
    }
}
