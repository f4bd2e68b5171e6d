/*
 * Presenter that the login callbacks cast their view to. Messages appear either as indefinite
 * snackbars with an action through AppDelegate.context, or as snackbars on the LoginActivity it
 * holds.
 */
package app.login.presenter;

import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.AppDelegate;

import retrofit2.Call;

public class LoginPresenter implements LoginContract.LoginView, LoginContract.ForgetPasswordView, LoginContract.NotifyView {
    public LoginScreen view;
    public LoginContract model;
    /**
     * Holds the last forgot-password call, as set by ForgetPasswordDialogListener; it is null when
     * the device was offline.
     */
    public Call call;

    public LoginPresenter(LoginScreen view) {
        this.view = view;
        this.model = new LoginModel();
    }

    public void showLoginMessage(String message) {
        AppDelegate.context.showIndefiniteSnackbarWithAction(
                message, "متوجه شدم", null
        );
    }

    public void showForgetPasswordMessage(String message) {
        AppDelegate.context.showIndefiniteSnackbarWithAction(
                message, "متوجه شدم", null
        );
    }

    /**
     * Casts view to LoginActivity, so view must be one. Besides showing the message, it hides the
     * progress indicator.
     */
    public void showLoginError(String message) {
        ((LoginActivity) view).showSnackbar(message);
        ((LoginActivity) view).setProgressVisible(false);
    }

}
