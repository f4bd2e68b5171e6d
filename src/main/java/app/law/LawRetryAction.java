/*
 * Snackbar action that repeats the terms request with a new BodyEmpty through the activity's
 * presenter, which rechecks connectivity and rereads credentials.
 */
package app.law;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.MainPages.Law.LawActivity;
import ir.aldanix.Stylist.Models.BodyEmpty;

public class LawRetryAction implements Action {

    public final LawActivity activity;

    public LawRetryAction(LawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.load(new BodyEmpty("body"));
    }

}
