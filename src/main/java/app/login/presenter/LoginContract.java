/*
 * Declares empty interfaces that LoginPresenter implements, so callbacks can hold it under a
 * narrow type.
 */
package app.login.presenter;

public interface LoginContract {
    interface LoginView {

    }

    interface NotifyView {
    }

    interface ForgetPasswordView {
    }
}
