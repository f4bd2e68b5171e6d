/*
 * Action that requests the ticket list for the stylist id in AppState.profile; the list presenter
 * uses it as the snackbar action after an error.
 */
package support.ticket.list;

import app.helpers.Action;
import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Ticket.Support.SupportMoFeriFeriActivity;
import ir.aldanix.Stylist.Models.Support.SupportModelParams;

public class TicketListLoader implements Action {

    public final SupportMoFeriFeriActivity activity;

    public TicketListLoader(SupportMoFeriFeriActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reads the stylist id from AppState.profile each time the action runs.
        activity.supportPresenter.requestTickets(
                new SupportModelParams("stylist", AppState.profile.getStylist_id()));
    }

}
