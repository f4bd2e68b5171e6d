package ticket.newticket;

import app.helpers.Action;
import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Ticket.SupportNewTicket.SupportAddNewTicketActivity;
import ir.aldanix.Stylist.Models.SupportNewTicket.SupportNewTicketModelParams;

/**
 * Retry action; it reads both text fields and AppState when run, so a retry sends whatever the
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
			AppState.profile.getStylist_id(),
			activity.supportAddNewTicket_edtSubject.getText().toString(),
			activity.supportAddNewTicket_edtMessage.getText().toString(),
			AppState.deviceId,
			AppState.deviceModel,
			AppState.osVersion,
			AppState.appVersion
		));
	}

}
