/*
 * Retry action for the offline reserve snackbar. It reruns the activity presenter's request with
 * the activity's reserveParams, read when the action runs, not when the listener is built.
 */
package app.reserve.offline;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.Reserve.ReserveOffline.ReserveOfflineActivity;

public class OfflineRetryListener implements Action {

    public final ReserveOfflineActivity activity;

    public OfflineRetryListener(ReserveOfflineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.requestReserve(activity.reserveParams);
    }
}
