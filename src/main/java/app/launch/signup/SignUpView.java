/*
 * Empty marker type, which SignUpPresenter casts to CompleteSignUp6Activity.
 */
package app.launch.signup;

public interface SignUpView {

}
