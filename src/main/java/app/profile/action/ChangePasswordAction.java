/*
 * Sends a password change for the current stylist through the profile presenter. The new password
 * is read from profileActivity.newPassword when run() executes.
 */
package app.profile.action;

import app.helpers.Action;
import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.MainPages.Profile.ProfileActivity;
import ir.aldanix.Stylist.Models.ChangePassword.ProfileChangePasswordModelParams;

public class ChangePasswordAction implements Action {
    public final ProfileActivity profileActivity;

    public ChangePasswordAction(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void run() {
        // AppState.profile must be loaded before run(). The role sent is always "stylist".
        ProfileChangePasswordModelParams profileChangePasswordModelParams = new ProfileChangePasswordModelParams(
                AppState.profile.getStylist_id(),
                "stylist",
                profileActivity.newPassword);

        profileActivity.presenter.changePassword(profileChangePasswordModelParams);
    }
}
