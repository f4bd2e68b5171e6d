package app.verifypassword;

import app.helpers.Action;
import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Launch.VerifyPassword.VerifyPasswordActivity;
import ir.aldanix.Stylist.Models.verifyStylist.SignUpModelParams;

public class SignUpClickHandler implements Action {
    public final VerifyPasswordActivity activity;

    public SignUpClickHandler(VerifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The mobile number, stylist name and AppState.osVersion are read when the retry is
        // clicked, not when this handler is created.
        activity.presenter.signUp(new SignUpModelParams(activity.mobileNumber, activity.stylistName, AppState.osVersion));
    }
}
