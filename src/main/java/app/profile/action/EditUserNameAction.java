/*
 * Action run to rename the stylist. The presenter's editUserName gets the stylist id and the
 * activity's nameStylist field as read at run time.
 */
package app.profile.action;

import app.helpers.Action;
import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.MainPages.Profile.ProfileActivity;
import ir.aldanix.Stylist.Models.Profile.ProfileEditUserNameModelParams;

/**
 * Sends the name held in profileActivity.nameStylist. AppState.profile must already be loaded
 * for the stylist id.
 */
public class EditUserNameAction implements Action {
    public final ProfileActivity profileActivity;

    public EditUserNameAction(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void run() {
        // On success EditUserNameCallback copies this same nameStylist field into
        // AppState.profile, so it should stay unchanged until the response arrives.
        ProfileEditUserNameModelParams profileEditUserNameModelParams = new ProfileEditUserNameModelParams(
                AppState.profile.getStylist_id(),
                profileActivity.nameStylist
        );

        profileActivity.presenter.editUserName(profileEditUserNameModelParams);
    }
}
