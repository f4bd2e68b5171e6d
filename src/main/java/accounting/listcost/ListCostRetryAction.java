/*
 * Retry action built by ListCostPresenter.showError: when run, it resends the activity's stored
 * updateParams through its filterHelper.
 */
package accounting.listcost;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.Accounting.ListCost.ListCostActivity;

public class ListCostRetryAction implements Action {

    public final ListCostActivity activity;

    public ListCostRetryAction(ListCostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.filterHelper.sendUpdate(activity.updateParams);
    }
}
