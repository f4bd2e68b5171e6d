/*
 * Empty type for LoginPresenter's view. Callers cast it to LoginActivity.
 */
package app.login.presenter;

public interface LoginScreen {

}
