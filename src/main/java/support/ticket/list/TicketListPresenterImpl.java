/*
 * Starts the ticket-list request for the list screen. It turns on the progress indicator and
 * checks connectivity. Offline, it reports an error. Otherwise it builds the API service from the
 * session credentials and enqueues the call with TicketListCallback. Errors appear as a snackbar
 * whose action runs TicketListLoader to request the list again. The view is cast to
 * SupportMoFeriFeriActivity throughout.
 */
package support.ticket.list;

import app.helpers.AppUtils;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import b.b.i.a.SessionStore;

import ir.aldanix.Stylist.Activities.Ticket.Support.SupportMoFeriFeriActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.Support.SupportModelParams;
import ir.aldanix.Stylist.Models.Support.SupportModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import retrofit2.Call;

public class TicketListPresenterImpl implements TicketListContract.TicketListPresenter {

    public Call<SupportModelResponseRoot> call;
    public TicketListView view;
    public TicketListContract model;

    public TicketListPresenterImpl(TicketListView view) {
        this.view = view;
        this.model = new TicketListModel();
    }

    public void requestTickets(SupportModelParams request) {
        ((SupportMoFeriFeriActivity) view).setProgressVisible(true);
        TicketListModel model = (TicketListModel) this.model;

        if (!AppUtils.isNetworkConnected()) {
            showError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            // No call is made while offline, so the field is cleared.
            call = null;
        } else {
            HashMap sessionMap = SessionStore.credentials();
            call = ApiClient.createService(
                    ApiService.class,
                    (String) sessionMap.get("user"),
                    (String) sessionMap.get("pass"))
                    .listTicket(
                            "login",
                            "application/json",
                            (String) sessionMap.get("secret_key"),
                            request);

            // Returns at once; the callback hides progress when the server replies.
            call.enqueue(new TicketListCallback(model, this));
        }
    }

    /**
     * Leaves the progress indicator unchanged and only shows the snackbar with a TicketListLoader
     * action.
     */
    public void showError(String message) {
        ((SupportMoFeriFeriActivity) view).showIndefiniteSnackbarWithAction(
                message,
                "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
                new TicketListLoader(((SupportMoFeriFeriActivity) view)));
    }

}
