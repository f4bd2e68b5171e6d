package app.blockuser;

import app.helpers.Action;
import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.MainPages.ListBlockUser.ListBlockUsersActivity;
import ir.aldanix.Stylist.Models.ListBlockUsers.ListBlockUserModelParams;

/**
 * Retry for a failed list load. It fetches the blocked users again for the id from
 * AppState.profile.
 */
public class BlockUsersReloadAction implements Action {

    public final ListBlockUsersActivity activity;

    public BlockUsersReloadAction(ListBlockUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.loadBlockUsers(new ListBlockUserModelParams(AppState.profile.getStylist_id()
        ));
    }

}
