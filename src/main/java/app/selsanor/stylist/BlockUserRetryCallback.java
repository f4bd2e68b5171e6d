/*
 * Snackbar retry action for a failed block-user request. When run, it rebuilds the request
 * parameters and calls the activity's presenter again, so a retry goes through the same offline
 * check and response handling as the first attempt.
 */
package app.selsanor.stylist;

import app.helpers.Action;
import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Reserve.DetailsInboxReserveStylist.DetailsInboxReserveStylistActivity;
import ir.aldanix.Stylist.Models.BlockUser.BlockUserModelParams;

public class BlockUserRetryCallback implements Action {

    public final DetailsInboxReserveStylistActivity activity ;

    public BlockUserRetryCallback(DetailsInboxReserveStylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Parameters are read at run time: the stylist id comes from AppState.profile and the user
        // id from the reserve the activity shows.
        activity.inboxPresenter.blockUser(
                new BlockUserModelParams(
                        AppState.profile.getStylist_id() ,
                        activity.reserveData.getUsers_id()
                )
        );
    }
}
