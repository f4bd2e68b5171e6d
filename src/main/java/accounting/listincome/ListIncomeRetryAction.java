/*
 * Retry action built by ListIncomePresenter.showError: when run, it resends the activity's stored
 * updateParams through the activity's presenter.
 */
package accounting.listincome;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.Accounting.ListIncome.ListIncomeActivity;

public class ListIncomeRetryAction implements Action {

    public final ListIncomeActivity activity;

    public ListIncomeRetryAction(ListIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.sendUpdate(activity.updateParams);
    }
}
