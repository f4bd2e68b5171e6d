/*
 * Marker types, which the response callbacks cast back to SignUpPresenter.
 */
package app.launch.signup;

public interface SignUpCallbacks {
  interface SignUpCallback {

  }

  interface LoginCallback {

  }

  interface LawCallback {

  }
}
