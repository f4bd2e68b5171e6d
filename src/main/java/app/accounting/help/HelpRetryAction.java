/*
 * Retry hook for the help screen's error snackbar. Running it calls the presenter's load again
 * with a new BodyEmpty built from the literal "body", which restarts the whole request flow.
 */
package app.accounting.help;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.Accounting.HelpAccountancy.HelpAccountancyActivity;
import ir.aldanix.Stylist.Models.BodyEmpty;

public class HelpRetryAction implements Action {
    public final HelpAccountancyActivity activity;

    public HelpRetryAction(HelpAccountancyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.helpPresenter.load(new BodyEmpty("body"));
    }
}
