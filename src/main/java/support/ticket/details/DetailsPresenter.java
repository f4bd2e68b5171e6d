/*
 * Starts the two ticket-details network requests, one fetching a ticket's messages and one posting
 * a reply, and shows their errors on the details screen. Each request turns on the progress
 * indicator and checks connectivity. Offline, it reports an error. Otherwise it builds an API
 * service from the stored session credentials and enqueues the call with a callback that reaches
 * back into this presenter and the activity. The view is cast to SupportDetailsActivity
 * throughout, so only that activity works as the view. Error snackbars carry an action that issues
 * the matching request again.
 */
package support.ticket.details;

import app.helpers.AppUtils;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import b.b.i.a.SessionStore;

import ir.aldanix.Stylist.Activities.Ticket.SupportDetails.SupportDetailsActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.SupportDetails.SupportSeenDetailsModelParams;
import ir.aldanix.Stylist.Models.SupportDetails.SupportSendResponseTicketModelParams;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import retrofit2.Call;

public class DetailsPresenter implements DetailsContract.SeenDetailsView, DetailsContract.SendResponseView {

    /**
     * Holds the last call enqueued by either request; it is set to null when the device is
     * offline.
     */
    public Call call;
    public SupportDetailsView view;
    public DetailsContract model;

    public DetailsPresenter(SupportDetailsView view) {
        this.view = view;
        this.model = new DetailsModel();
    }

    public void requestSeenDetails(SupportSeenDetailsModelParams request) {
        ((SupportDetailsActivity) view).setProgressVisible(true);
        DetailsModel model = (DetailsModel) this.model;

        if (!AppUtils.isNetworkConnected()) {
            showSeenError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            call = null;
        } else {
            // Reads the user, pass and secret_key entries from this map; a missing key yields null
            // for that argument.
            HashMap sessionMap = SessionStore.credentials();
            call = ApiClient.createService(
                    ApiService.class,
                    (String) sessionMap.get("user"),
                    (String) sessionMap.get("pass"))
                    .viewTicket(
                            "login", "application/json", (String) sessionMap.get("secret_key"), request
                    );
            // Returns at once; the callback later updates the list or reports an error.
            call.enqueue(new SeenDetailsCallback(model, this));
        }
    }

    public void sendResponse(SupportSendResponseTicketModelParams request) {
        ((SupportDetailsActivity) view).setProgressVisible(true);
        DetailsModel model = (DetailsModel) this.model;

        if (!AppUtils.isNetworkConnected()) {
            showSendError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            call = null;
        } else {
            HashMap sessionMap = SessionStore.credentials();
            call = ApiClient.createService(
                    ApiService.class,
                    (String) sessionMap.get("user"),
                    (String) sessionMap.get("pass"))
                    .sendOldTicket(
                            "login", "application/json", (String) sessionMap.get("secret_key"), request
                    );
            call.enqueue(new SendResponseCallback(model, this));
        }
    }

    /**
     * Hides the progress indicator and shows a snackbar whose action runs TicketSeenRequester,
     * which requests the current ticket's details again.
     */
    public void showSeenError(String message) {
        ((SupportDetailsActivity) view).setProgressVisible(false);
        ((SupportDetailsActivity) view).showIndefiniteSnackbarWithAction(
                message,
                "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
                new TicketSeenRequester(((SupportDetailsActivity) view)));
    }

    /**
     * Works like showSeenError, but its action runs TicketResponseSender, which sends the reply
     * again.
     */
    public void showSendError(String message) {
        ((SupportDetailsActivity) view).setProgressVisible(false);
        ((SupportDetailsActivity) view).showIndefiniteSnackbarWithAction(
                message,
                "",
                new TicketResponseSender(((SupportDetailsActivity) view)));
    }

}
