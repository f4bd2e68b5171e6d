/*
 * When run, asks the activity's presenter to block the reserve's user, pairing the logged-in
 * profile's stylist id with the reserve's user id. The reply reaches the view through
 * BlockUserResponseCallback.
 */
package app.reserve.manageusers.callbacks;

import app.helpers.Action;
import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Reserve.DetailsManageUsers.DetailsManageUsersActivity;
import ir.aldanix.Stylist.Models.BlockUser.BlockUserModelParams;

public final class BlockUserAction implements Action
{
    public final DetailsManageUsersActivity activity;
    
    public BlockUserAction(DetailsManageUsersActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void run()
    {
        // The blocking stylist is AppState.profile, not the reserve's stylist, so profile
        // must be set.
        this.activity.presenter.blockUser(
            new BlockUserModelParams(AppState.profile.getStylist_id(), this.activity.reserve.getUsers_id())
        );
    }
}
