/*
 * Empty model that SignUpPresenter creates. It adds nothing to SignUpContract.
 */
package app.signup.presenter;

public class SignUpModel implements SignUpContract {
}
