/*
 * Runnable that writes a fixed string into the activity's resend-code text view. The text is
 * captured at construction and written again each time run is called.
 */
package app.verifypassword;

import ir.aldanix.Stylist.Activities.Launch.VerifyPassword.VerifyPasswordActivity;

public class ResendCodeTextUpdater implements Runnable {
    public final VerifyPasswordActivity activity;

    public final String code;

    public ResendCodeTextUpdater(VerifyPasswordActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        activity.verifyPassword_txtReSendCode.setText(code);
    }
}
