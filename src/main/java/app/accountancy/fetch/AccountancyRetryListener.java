/*
 * Retry action behind the error snackbar. It asks the screen's presenter to fetch the accountancy
 * again for the stylist in the current profile.
 */
package app.accountancy.fetch;

import app.helpers.Action;
import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Accounting.Accountancy.AccountancySystemActivity;
import ir.aldanix.Stylist.Models.AccountingSystem.AccountancySystemModelParams;

public class AccountancyRetryListener implements Action {
    public final AccountancySystemActivity activity;

    public AccountancyRetryListener(AccountancySystemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.fetchAccountancy(new AccountancySystemModelParams(AppState.profile.getStylist_id()));
    }
}
