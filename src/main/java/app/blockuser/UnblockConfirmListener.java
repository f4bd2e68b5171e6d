/*
 * Confirms an unblock from the alert: it closes the dialog, records the user id on the activity,
 * then asks the presenter to unblock that user for the current profile.
 */
package app.blockuser;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.MainPages.ListBlockUser.ListBlockUsersActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.DeletedBlockUsers.DeletedBlockUsersModelParams;

public class UnblockConfirmListener implements AlertController.ActionListener {

    public final String userId;
    public final ListBlockUsersActivity activity;

    public UnblockConfirmListener(ListBlockUsersActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onAction(AlertController controller) {
        controller.dismiss();

        // Stored first because the request parameters, the row removal in DeletedUsersCallback and
        // UnblockRetryAction all read activity.label.
        activity.label = userId;

        activity.presenter.unblockUser(new DeletedBlockUsersModelParams(
                AppState.profile.getStylist_id(),
                activity.label
        ));

    }

}
