/*
 * Marker interfaces, both nested ones implemented by VerifyPasswordPresenter and stored by the
 * response callbacks.
 */
package app.verifypassword;

public interface VerifyContract {
    interface VerifyCallback {

    }
    interface SignUpCallback {

    }
}
