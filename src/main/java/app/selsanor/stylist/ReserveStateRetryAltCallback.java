/*
 * Snackbar retry action for changeStateAlt. When run, it rebuilds the state "30" parameters from
 * the activity's reserve data and its stored acceptMessage, in the layout ReserveReasonAlertAction
 * sends, and calls the presenter again.
 */
package app.selsanor.stylist;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.Reserve.DetailsInboxReserveStylist.DetailsInboxReserveStylistActivity;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelParams;

public class ReserveStateRetryAltCallback implements Action {

    public final DetailsInboxReserveStylistActivity activity ;

    public ReserveStateRetryAltCallback(DetailsInboxReserveStylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        // Values are read at run time, so the retry uses the reason text saved when the reason
        // dialog was confirmed.
        activity.inboxPresenter.changeStateAlt(
                new ChangeStateReserveStylistModelParams(
                        activity.reserveData.getReserve_id(),
                        "30",
                        "",
                        activity.acceptMessage,
                        activity.reserveData.getDateTimeReserve()
                )
        );
    }
}
