/*
 * Handles the result of the new-ticket request for NewTicketPresenter. A missing body hides
 * progress and shows the retry snackbar. Status "200" flags the support list for reload and shows
 * the server message with a button that goes back; any other status hides progress and shows the
 * message. Failures show a network error for timeouts, unreachable hosts or unknown hosts, nothing
 * for a socket-closed message, and a connection error otherwise.
 */
package ticket.newticket;

import ir.aldanix.Stylist.Activities.Ticket.Support.SupportMoFeriFeriActivity;
import ir.aldanix.Stylist.Activities.Ticket.SupportNewTicket.SupportAddNewTicketActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.SupportNewTicket.SupportNewTicketModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the ticket request: onResponse receives the response, onFailure a Throwable.
 */
public class NewTicketResponseCallback implements Callback<SupportNewTicketModelResponseRoot> {

	/**
	 * Must be a NewTicketPresenter whose screen is a SupportAddNewTicketActivity; both are cast on
	 * every callback.
	 */
	public final NewTicketContract.ContractView view;

	public NewTicketResponseCallback(NewTicketModel model, NewTicketContract.ContractView view) {
		this.view = view;
	}

	@Override
	public void onResponse(Call<SupportNewTicketModelResponseRoot> call, Response<SupportNewTicketModelResponseRoot> response) {
		SupportNewTicketModelResponseRoot body = response.body();
		NewTicketPresenter presenter = (NewTicketPresenter) view;
		if (body == null) {
			((SupportAddNewTicketActivity) presenter.screen).setProgressVisible(false);
			presenter.showError(AppDelegate.instance.getString(R.string.errorConnectAldaNix));
			return;
		}
		// Status is compared as the string "200", not as a number.
		if (body.getStatus().equals("200")) {
			SupportAddNewTicketActivity activity = (SupportAddNewTicketActivity) presenter.screen;
			// The static SupportMoFeriFeriActivity.needsReload is set before the snackbar; its
			// action runs onBackPressed.
			SupportMoFeriFeriActivity.needsReload = true;
			activity.showIndefiniteSnackbarWithAction(body.getMessage(), "متوجه شدم", new BackPressedHandler(activity));
		} else {
			((SupportAddNewTicketActivity) presenter.screen).setProgressVisible(false);
			((SupportAddNewTicketActivity) presenter.screen).showSnackbar(body.getMessage());
		}
	}

	@Override
	public void onFailure(Call<SupportNewTicketModelResponseRoot> call, Throwable t) {
		// Only these three exception types count as connectivity problems; for example, a
		// SocketTimeoutException skips this block and shows errorNetWork.
		if (!(t instanceof SocketTimeoutException) && !(t instanceof NoRouteToHostException)
				&& !(t instanceof UnknownHostException)) {
			// a closed socket is not reported to the user
			if (!AppDelegate.instance.getString(R.string.errorSocketClosed).equals(t.getMessage()))
				((NewTicketPresenter) view).showError(AppDelegate.instance.getString(R.string.errorConnectAldaNix));
			// Returning here keeps the network-error message below from also being shown.
			return;
		}
		((NewTicketPresenter) view).showError(AppDelegate.instance.getString(R.string.errorNetWork));
	}

}
