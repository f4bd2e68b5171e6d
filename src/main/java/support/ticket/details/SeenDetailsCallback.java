/*
 * Handles the reply to the ticket-details request. On status "200" it fills the details list; on
 * any other status it shows the server's message. Network failures go back to the presenter's
 * showSeenError, which offers a re-request. It relies on the stored view being a DetailsPresenter
 * whose view is a SupportDetailsActivity.
 */
package support.ticket.details;

import android.support.v7.widget.RecyclerView;

import ir.aldanix.Stylist.Activities.Ticket.SupportDetails.SupportDetailsActivity;
import ir.aldanix.Stylist.Adapter.RVAdapterDetailsTicket;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.SupportDetails.SupportSeenDetailsModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeenDetailsCallback implements Callback<SupportSeenDetailsModelResponseRoot> {

    public final DetailsContract.SeenDetailsView view;

    /**
     * The model argument is not kept.
     */
    public SeenDetailsCallback(DetailsModel model, DetailsContract.SeenDetailsView view) {
        this.view = view;
    }

    @Override
    public void onResponse(Call<SupportSeenDetailsModelResponseRoot> call,
                           Response<SupportSeenDetailsModelResponseRoot> response) {
        SupportSeenDetailsModelResponseRoot body = response.body();
        DetailsPresenter presenter = (DetailsPresenter) view;
        // Retrofit gives a null body for a non-2xx HTTP reply, so that case gets the generic
        // connection error.
        if (body == null) {
            presenter.showSeenError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            return;
        }
        // Compares the status string carried in the body, which is separate from the HTTP code.
        if (body.getStatus().equals("200")) {
            SupportDetailsActivity activity = (SupportDetailsActivity) presenter.view;
            // Builds a new adapter for each reply, so the list is replaced rather than merged.
            RecyclerView.Adapter adapter = new RVAdapterDetailsTicket(body.getResult());
            activity.supportDetails_recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            ((SupportDetailsActivity) presenter.view).setProgressVisible(false);
        } else {
            ((SupportDetailsActivity) presenter.view).setProgressVisible(false);
            ((SupportDetailsActivity) presenter.view).showSnackbar(body.getMessage());
        }
    }

    @Override
    public void onFailure(Call<SupportSeenDetailsModelResponseRoot> call,
                          Throwable t) {
        // Timeouts and unreachable or unresolved hosts get the network error. Any other failure
        // gets the generic error, unless its message equals the socket-closed string; then nothing
        // is shown and the progress indicator is left as it was.
        if (t instanceof SocketTimeoutException
                || t instanceof NoRouteToHostException
                || t instanceof UnknownHostException) {
            ((DetailsPresenter) view).showSeenError(AppDelegate.context.getString(R.string.errorNetWork));
        } else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            ((DetailsPresenter) view).showSeenError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }

}
