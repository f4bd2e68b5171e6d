/*
 * Action that calls the new-ticket activity's onBackPressed; it is used as the snackbar button
 * after a ticket is sent.
 */
package ticket.newticket;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.Ticket.SupportNewTicket.SupportAddNewTicketActivity;

public class BackPressedHandler implements Action {

	public final SupportAddNewTicketActivity activity;

	public BackPressedHandler(SupportAddNewTicketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.onBackPressed();
	}

}
