/*
 * Action that requests the details of the activity's current ticket again; the details presenter
 * uses it as the snackbar action after an error.
 */
package support.ticket.details;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.Ticket.SupportDetails.SupportDetailsActivity;
import ir.aldanix.Stylist.Models.SupportDetails.SupportSeenDetailsModelParams;

public class TicketSeenRequester implements Action {

    public final SupportDetailsActivity activity;

    public TicketSeenRequester(SupportDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reads ticketId when the action runs, not when the action is built.
        activity.supportDetailsPresenter.requestSeenDetails(
                new SupportSeenDetailsModelParams("stylist", activity.ticketId)
        );
    }

}
