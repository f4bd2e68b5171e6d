/*
 * Empty type for SignUpPresenter's view. Callers cast it to SignUpActivity.
 */
package app.signup.presenter;

public interface SignUpScreen {
}
