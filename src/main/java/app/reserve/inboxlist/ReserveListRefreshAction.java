/*
 * Retry action for the reserve list. It reloads the list through the activity's presenter, using
 * the activity's params as they stand when run, not when the action was created.
 */
package app.reserve.inboxlist;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.Reserve.InboxListReserveRequests.ListReserveStylistActivity;

public class ReserveListRefreshAction implements Action {

    public final ListReserveStylistActivity activity;

    /*
     * Constructors
     */
    public ReserveListRefreshAction(ListReserveStylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.presenter.loadReserveList(this.activity.params);
    }
}
