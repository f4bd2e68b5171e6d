/*
 * Presenter for the signup screen. showSignUpError casts its view to SignUpActivity, shows a
 * snackbar and hides the progress indicator.
 */
package app.signup.presenter;

import ir.aldanix.Stylist.Activities.Launch.SignUp.SignUpActivity;

import retrofit2.Call;

public class SignUpPresenter implements SignUpContract.SignUpErrorView {
    public SignUpScreen view;
    public SignUpContract model;
    public Call call;

    public SignUpPresenter(SignUpScreen view) {
        this.view = view;
        this.model = new SignUpModel();
    }

    public void showSignUpError(String message) {
        ((SignUpActivity)view).showSnackbar(message);
        ((SignUpActivity) view).setProgressVisible(false);
    }

}
