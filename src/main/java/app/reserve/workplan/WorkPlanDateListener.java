/*
 * Applies a tapped calendar date as the work plan's date filter. It redraws the reserves only when
 * a filter was already set, and then updates the activity's origin date.
 */
package app.reserve.workplan;

import app.calendar.OnDateClickListener;

import ir.aldanix.Stylist.Activities.Reserve.DetailsReserveInboxShowWorkPlan.ReserveInboxShowWorkPlanActivity;

public final class WorkPlanDateListener implements OnDateClickListener {

    public final ReserveInboxShowWorkPlanActivity activity;

    /*
     * Constructors
     */
    public WorkPlanDateListener(ReserveInboxShowWorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateClick(org.joda.time.DateTime date) {

        // Comparing against the previous filter means the first pick, made while filterText is
        // empty, only stores the date and skips showReserves. filterText must be non-null here.
        String oldDate = this.activity.filterText;
        // Keep only the date part of the ISO date-time text
        this.activity.filterText = date.toString().split("T")[0];
        if (!oldDate.equals("")) this.activity.showReserves(this.activity.responseRoot);

        this.activity.updateOriginDate();
    }
}
