/*
 * Handles the reply to posting a ticket response. On status "200" it flags the list screen's
 * static needsReload, rewrites the state text and its color, and shows the server's message. It
 * then requests the ticket details again so the new reply is loaded. On any other status it only
 * shows the message. Failures are sorted as in the details callback and reported through
 * showSendError, whose action sends the reply again.
 */
package support.ticket.details;

import ir.aldanix.Stylist.Activities.Ticket.Support.SupportMoFeriFeriActivity;
import ir.aldanix.Stylist.Activities.Ticket.SupportDetails.SupportDetailsActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.SupportDetails.SupportSeenDetailsModelParams;
import ir.aldanix.Stylist.Models.SupportDetails.SupportSendResponseTicketModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendResponseCallback implements Callback<SupportSendResponseTicketModelResponseRoot> {

    public final DetailsContract.SendResponseView view;

    public SendResponseCallback(DetailsModel model, DetailsContract.SendResponseView view) {
        this.view = view;
    }

    @Override
    public void onResponse(Call<SupportSendResponseTicketModelResponseRoot> call,
                           Response<SupportSendResponseTicketModelResponseRoot> response) {
        SupportSendResponseTicketModelResponseRoot body = response.body();
        DetailsPresenter presenter = (DetailsPresenter) view;
        // A null body, which Retrofit gives for a non-2xx HTTP reply, is reported with the generic
        // connection error.
        if (body == null) {
            presenter.showSendError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            return;
        }
        if (body.getStatus().equals("200")) {
            SupportDetailsActivity activity = (SupportDetailsActivity) presenter.view;
            // Sets the static flag on the list activity, and only after a successful reply.
            SupportMoFeriFeriActivity.needsReload = true;
            // Replaces whatever the state line showed with a fixed text and the activity's client
            // color.
            activity.supportDetails_txtStateContent.setText("\u0627\u06cc\u0646 \u062a\u06cc\u06a9\u062a \u0628\u0627\u0632 \u0627\u0633\u062a. \u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0645\u0627\u06cc\u0644 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0627 \u062f\u0631\u062c \u067e\u0627\u0633\u062e\u060c \u067e\u06cc\u0627\u0645 \u062c\u062f\u06cc\u062f \u0628\u0647 \u0622\u0646 \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646\u06cc\u062f");
            activity.supportDetails_txtStateContent.setTextColor(activity.colorClient);
            activity.showSnackbar(body.getMessage());
            // This new details request turns progress on again, but the setProgressVisible(false)
            // below runs right after it, before that request completes.
            activity.supportDetailsPresenter.requestSeenDetails(
                    new SupportSeenDetailsModelParams("stylist", activity.ticketId));
            ((SupportDetailsActivity) presenter.view).setProgressVisible(false);
        } else {
            ((SupportDetailsActivity) presenter.view).showSnackbar(body.getMessage());
            ((SupportDetailsActivity) presenter.view).setProgressVisible(false);
        }
    }

    @Override
    public void onFailure(Call<SupportSendResponseTicketModelResponseRoot> call,
                          Throwable t) {
        // Uses the same failure sorting as SeenDetailsCallback; a failure whose message equals the
        // socket-closed string shows nothing.
        if (t instanceof SocketTimeoutException
                || t instanceof NoRouteToHostException
                || t instanceof UnknownHostException) {
            ((DetailsPresenter) view).showSendError(AppDelegate.context.getString(R.string.errorNetWork));
        } else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            ((DetailsPresenter) view).showSendError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }

}
