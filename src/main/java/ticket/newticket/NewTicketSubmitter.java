package ticket.newticket;

import app.helpers.Action;
import app.stylist.core.UserSession;

import ir.aldanix.Stylist.Activities.Ticket.SupportNewTicket.SupportAddNewTicketActivity;
import ir.aldanix.Stylist.Models.SupportNewTicket.SupportNewTicketModelParams;

/**
 * Retry action; it reads both text fields and UserSession when run, so a retry sends whatever the
 * fields hold then.
 */
public class NewTicketSubmitter implements Action {

	public final SupportAddNewTicketActivity activity;

	public NewTicketSubmitter(SupportAddNewTicketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.newTicketPresenter.submitTicket(new SupportNewTicketModelParams(
			"stylist",
			UserSession.stylist.getStylist_id(),
			activity.supportAddNewTicket_edtSubject.getText().toString(),
			activity.supportAddNewTicket_edtMessage.getText().toString(),
			UserSession.userName,
			UserSession.userFamily,
			UserSession.userMobile,
			UserSession.userEmail
		));
	}

}
