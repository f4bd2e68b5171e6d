package ticket.newticket;

import ir.aldanix.Stylist.Activities.Ticket.Support.SupportMoFeriFeriActivity;
import ir.aldanix.Stylist.Activities.Ticket.SupportNewTicket.SupportAddNewTicketActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.SupportNewTicket.SupportNewTicketModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import k.b_2;
import k.d_2;
import k.n_2;

/**
 * Callback for the ticket request: a receives the response, b receives a Throwable.
 */
public class NewTicketResponseCallback implements d_2<SupportNewTicketModelResponseRoot> {

	public final NewTicketContract.ContractView view;

	public NewTicketResponseCallback(NewTicketModel model, NewTicketContract.ContractView view) {
		this.view = view;
	}

	@Override
	public void a(b_2<SupportNewTicketModelResponseRoot> call, n_2<SupportNewTicketModelResponseRoot> response) {
		SupportNewTicketModelResponseRoot body = response.b;
		// view must be a NewTicketPresenter whose screen is a SupportAddNewTicketActivity, or
		// these casts throw ClassCastException.
		NewTicketPresenter presenter = (NewTicketPresenter) view;
		// Status is compared as the exact string "200"; any other value takes the branch that
		// hides progress.
		if (body.getStatus().equals("200")) {
			SupportAddNewTicketActivity activity = (SupportAddNewTicketActivity) presenter.screen;
			// The static SupportMoFeriFeriActivity.shouldRefresh is set before the snackbar; its
			// action runs onBackPressed.
			SupportMoFeriFeriActivity.shouldRefresh = true;
			activity.showIndefiniteSnackbarWithAction(body.getMessage(), "متوجه شدم", new BackPressedHandler(activity));
		} else {
			((SupportAddNewTicketActivity) presenter.screen).setProgressVisible(false);
			((SupportAddNewTicketActivity) presenter.screen).showSnackbar(body.getMessage());
		}
	}

	@Override
	public void b(b_2<SupportNewTicketModelResponseRoot> call, Throwable t) {
		// Timeout, no route and unknown host get the network message; every other Throwable gets
		// the connect message.
		if (!(t instanceof SocketTimeoutException) && !(t instanceof NoRouteToHostException)
				&& !(t instanceof UnknownHostException)) {
			// a closed socket is not reported to the user
			if (!t.getMessage().equals(AppDelegate.instance.getString(R.string.errorSocketClosed)))
				((NewTicketPresenter) view).showError(AppDelegate.instance.getString(R.string.errorConnectAldaNix));
			return;
		}
		((NewTicketPresenter) view).showError(AppDelegate.instance.getString(R.string.errorNetWork));
	}

}
