/*
 * Sends the activity's newState for the reserve through the presenter's confirm path, with the
 * reserve's own date and time. The third and fourth fields are left empty, whereas
 * CancelReserveStateAction passes pendingValue in the fourth. Replies arrive at showConfirmResult
 * or showConfirmError.
 */
package app.reserve.manageusers.callbacks;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.Reserve.DetailsManageUsers.DetailsManageUsersActivity;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelParams;

public final class ConfirmReserveStateAction implements Action
{
    public final DetailsManageUsersActivity activity;
    
    public ConfirmReserveStateAction(DetailsManageUsersActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void run()
    {
        this.activity.presenter.confirmChangeState(
            new ChangeStateReserveStylistModelParams(
                this.activity.reserve.getReserve_id(),
                this.activity.newState,
                "",
                "",
                this.activity.reserve.getDateTimeReserve()
            )
        );
    }
}
