/*
 * Retry action for terms error snackbars. It calls submitSignUp again with a new BodyEmpty, which
 * shows progress and resends the terms request.
 */
package app.launch.signup;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp6Activity;
import ir.aldanix.Stylist.Models.BodyEmpty;

public class SignUpRetryListener implements Action {
  public final CompleteSignUp6Activity activity;

  public SignUpRetryListener(CompleteSignUp6Activity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.presenter.submitSignUp(new BodyEmpty("body"));
  }
}
