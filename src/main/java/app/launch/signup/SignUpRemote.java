/*
 * Empty implementation, which SignUpPresenter keeps as its repository and passes to callbacks.
 */
package app.launch.signup;

public class SignUpRemote implements SignUpCallbacks {
}
