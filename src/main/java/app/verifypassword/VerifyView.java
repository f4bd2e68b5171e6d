/*
 * Empty view type, which VerifyPasswordPresenter casts to VerifyPasswordActivity at every use.
 */
package app.verifypassword;

public interface VerifyView {

}
