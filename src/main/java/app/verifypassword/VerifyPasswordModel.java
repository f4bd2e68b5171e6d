/*
 * Stateless model that VerifyPasswordPresenter creates and passes into
 * VerifyStylistResponseCallback.
 */
package app.verifypassword;

public class VerifyPasswordModel implements VerifyContract {


}
