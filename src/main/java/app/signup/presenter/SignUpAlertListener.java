/*
 * When the signup alert's action is pressed, opens LoginActivity with a runFromSignUpActivity
 * extra and no transition animation.
 */
package app.signup.presenter;

import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.Activities.Launch.SignUp.SignUpActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;

import java.util.HashMap;

public final class SignUpAlertListener implements AlertController.ActionListener {
    public final SignUpActivity activity;

    public SignUpAlertListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(AlertController controller) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("runFromSignUpActivity", "runFromSignUpActivity");
        activity.startActivityWithExtras(new LoginActivity(), extras, true);

        // Zero enter and exit animations make the switch instant. The call has to follow the start
        // call to apply to it.
        activity.overridePendingTransition(0, 0);
    }
}
