/*
 * Action that asks the profile presenter to delete the stylist's current profile image. The icon
 * name is read from profileActivity.iconName at run time.
 */
package app.profile.action;

import app.helpers.Action;
import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.MainPages.Profile.ProfileActivity;
import ir.aldanix.Stylist.Models.DeleteImageIcon.DeleteImageProfileModelParams;

/**
 * Requests deletion of the current profile image. AppState.profile must already be loaded for
 * the stylist id.
 */
public class DeleteImageAction implements Action {
    public final ProfileActivity profileActivity;

    public DeleteImageAction(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void run() {
        // Both fields are read when run() executes, so their values at that moment are the ones
        // sent.
        DeleteImageProfileModelParams deleteImageProfileModelParams = new DeleteImageProfileModelParams(
                AppState.profile.getStylist_id(),
                profileActivity.iconName
        );
        // Builds the same request as DeleteImageDialogListener, but without dismissing a dialog
        // first.
        profileActivity.presenter.deleteProfileImage(deleteImageProfileModelParams);
    }
}
