/*
 * Asks the presenter to change the reserve's state, using the activity's current stateCode and
 * pendingValue, an empty third field and the reserve's own date and time. This goes through
 * changeState, so the reply arrives at showChangeResult or showChangeError.
 */
package app.reserve.manageusers.callbacks;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.Reserve.DetailsManageUsers.DetailsManageUsersActivity;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelParams;

public final class CancelReserveStateAction implements Action
{
    public final DetailsManageUsersActivity activity;
    
    public CancelReserveStateAction(DetailsManageUsersActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void run()
    {
        this.activity.presenter.changeState(
            new ChangeStateReserveStylistModelParams(
                this.activity.reserve.getReserve_id(),
                this.activity.stateCode,
                "",
                this.activity.pendingValue,
                this.activity.reserve.getDateTimeReserve()
            )
        );
    }
}
