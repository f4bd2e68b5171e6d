/*
 * Sends a new support ticket. submitTicket shows progress, then either reports that there is no
 * network or builds an authenticated API service from stored credentials and enqueues the request,
 * which NewTicketResponseCallback handles. Errors appear as an indefinite snackbar whose retry
 * action submits again from the current form fields.
 */
package ticket.newticket;

import b.b.i.a.SessionStore;

import app.helpers.AppUtils;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import ir.aldanix.Stylist.Activities.Ticket.SupportNewTicket.SupportAddNewTicketActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.SupportNewTicket.SupportNewTicketModelParams;
import ir.aldanix.Stylist.Models.SupportNewTicket.SupportNewTicketModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import retrofit2.Call;

public class NewTicketPresenter implements NewTicketContract.ContractView {

	public TicketScreen screen;
	public NewTicketContract model;
	/**
	 * The last request made, or null when the device was offline.
	 */
	public Call call;

	public NewTicketPresenter(TicketScreen screen) {
		this.screen = screen;
		model = new NewTicketModel();
	}

	public void submitTicket(SupportNewTicketModelParams params) {
		((SupportAddNewTicketActivity) screen).setProgressVisible(true);
		NewTicketModel ticketModel = (NewTicketModel) model;
		Call<SupportNewTicketModelResponseRoot> ticketCall;
		// The offline check comes before any request is built, so no call is enqueued in that
		// case.
		if (!AppUtils.isNetworkConnected()) {
			showError(AppDelegate.instance.getString(R.string.errorTurnOffNetWork));
			ticketCall = null;
		} else {
			// The credentials map supplies user and pass for the client, and secret_key as the
			// third request argument.
			HashMap map = SessionStore.credentials();
			ticketCall = ApiClient.createService(ApiService.class, (String) map.get("user"), (String) map.get("pass"))
					.sendNewTicket("login", "application/json", (String) map.get("secret_key"), params);
			ticketCall.enqueue(new NewTicketResponseCallback(ticketModel, this));
		}
		call = ticketCall;
	}

	/**
	 * Retry builds a NewTicketSubmitter, which reads the form again and calls submitTicket.
	 */
	public void showError(String msg) {
		((SupportAddNewTicketActivity) screen).showIndefiniteSnackbarWithAction(msg, "تلاش مجدد", new NewTicketSubmitter((SupportAddNewTicketActivity) screen));
	}

}
