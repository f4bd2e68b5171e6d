/*
 * Empty model that LoginPresenter creates. It adds no members to LoginContract.
 */
package app.login.presenter;

public class LoginModel implements LoginContract {
}
