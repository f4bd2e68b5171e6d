/*
 * Snackbar retry action for changeState. When run, it sends state "20" for the shown reserve with
 * acceptMessage in the third parameter and an empty fourth, the reverse of the state "30" layout.
 */
package app.selsanor.stylist;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.Reserve.DetailsInboxReserveStylist.DetailsInboxReserveStylistActivity;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelParams;

public class ReserveStateRetryCallback implements Action {


    public final DetailsInboxReserveStylistActivity activity ;

    public ReserveStateRetryCallback(DetailsInboxReserveStylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        // The stored acceptMessage is reused as it stands, so whatever text the activity last
        // saved is sent again.
        activity.inboxPresenter.changeState(
                new ChangeStateReserveStylistModelParams(
                        activity.reserveData.getReserve_id(),
                        "20",
                        activity.acceptMessage,
                        "",
                        activity.reserveData.getDateTimeReserve()
                )
        );

    }
}
