/*
 * Retry action for the about snackbar. It reruns the activity presenter's requestAbout with a
 * fresh BodyEmpty, so each retry builds and enqueues a new call.
 */
package app.calrotro;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.MainPages.CalroTro.CalroTroActivity;
import ir.aldanix.Stylist.Models.BodyEmpty;

public class AboutRetryHandler implements Action {
    public final CalroTroActivity activity;
    public AboutRetryHandler(CalroTroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.requestAbout(new BodyEmpty("body"));
    }
}
