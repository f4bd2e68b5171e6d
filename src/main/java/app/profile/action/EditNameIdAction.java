/*
 * Action run to save a new name id. It pairs the stylist id with the activity's nameId field and
 * hands both to the presenter's editNameId.
 */
package app.profile.action;

import app.helpers.Action;
import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.MainPages.Profile.ProfileActivity;
import ir.aldanix.Stylist.Models.EditNameID.EditNameIDModelParams;

/**
 * Sends the id held in profileActivity.nameId. AppState.profile must already be loaded for
 * the stylist id.
 */
public class EditNameIdAction implements Action {
    public final ProfileActivity profileActivity;

    public EditNameIdAction(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void run() {
        // nameId is read when run() executes, so it must already hold the new value. On success
        // EditNameIdCallback copies that same field into AppState.profile.
        EditNameIDModelParams editNameIDModelParams = new EditNameIDModelParams(
                AppState.profile.getStylist_id(),
                profileActivity.nameId
        );
        profileActivity.presenter.editNameId(editNameIDModelParams);
    }
}
