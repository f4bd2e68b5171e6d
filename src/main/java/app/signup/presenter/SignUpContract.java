/*
 * Holds SignUpErrorView, the empty type that VerifyStylistCallback uses to refer to
 * SignUpPresenter.
 */
package app.signup.presenter;

public interface SignUpContract {

    interface SignUpErrorView {

    }
}
