/*
 * Snackbar action that resends an unblock using activity.label, so it targets the user most
 * recently confirmed in UnblockConfirmListener, paired with the profile's current id.
 */
package app.blockuser;

import app.helpers.Action;
import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.MainPages.ListBlockUser.ListBlockUsersActivity;
import ir.aldanix.Stylist.Models.DeletedBlockUsers.DeletedBlockUsersModelParams;

public class UnblockRetryAction implements Action {

    public final ListBlockUsersActivity activity;

    public UnblockRetryAction(ListBlockUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.unblockUser(new DeletedBlockUsersModelParams(AppState.profile.getStylist_id(), activity.label
        ));
    }

}
