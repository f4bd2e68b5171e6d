/*
 * Retry hook for the edit-section error snackbar. Running it sends the activity's updateParams
 * through the presenter's update again. The params are read when the action runs, not when the
 * snackbar was shown.
 */
package app.accounting.editsection;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.Accounting.EditSectionAccountancy.EditSectionAccountancyActivity;

public class EditSectionRetryAction implements Action {
    public final EditSectionAccountancyActivity activity;

    public EditSectionRetryAction(EditSectionAccountancyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.update(activity.updateParams);
    }
}
