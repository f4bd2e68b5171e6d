/*
 * Retry action for the work plan. It reloads through the activity's presenter with the activity's
 * params read at run time. If ReserveDataHolder already holds data, that data is shown instead of
 * a new request.
 */
package app.reserve.workplan;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.Reserve.DetailsReserveInboxShowWorkPlan.ReserveInboxShowWorkPlanActivity;

public final class WorkPlanConfirmAction implements Action {

    public final ReserveInboxShowWorkPlanActivity activity;

    /*
     * Constructors
     */
    public WorkPlanConfirmAction(ReserveInboxShowWorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.presenter.loadWorkPlan(this.activity.params);
    }
}
