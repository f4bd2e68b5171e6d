/*
 * Handles the reply to the ticket-list request. On status "200" it either shows the empty-list
 * text or fills the list with a new adapter; on any other status it shows the server's message.
 * Failures go to the presenter's showError. It assumes the presenter is a TicketListPresenterImpl
 * whose view is a SupportMoFeriFeriActivity.
 */
package support.ticket.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.aldanix.Stylist.Activities.Ticket.Support.SupportMoFeriFeriActivity;
import ir.aldanix.Stylist.Adapter.RVAdapterSupportListTickets;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.Support.SupportModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketListCallback implements Callback<SupportModelResponseRoot> {

    public final TicketListContract.TicketListPresenter presenter;

    /**
     * The model argument is not kept.
     */
    public TicketListCallback(TicketListModel model, TicketListContract.TicketListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<SupportModelResponseRoot> call,
                           Response<SupportModelResponseRoot> response) {
        SupportModelResponseRoot body = response.body();
        TicketListPresenterImpl presenterImpl = (TicketListPresenterImpl) presenter;
        // Retrofit gives a null body for a non-2xx HTTP reply, and that case is reported with the
        // generic connection error.
        if (body == null) {
            presenterImpl.showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            return;
        }
        if (body.getStatus().equals("200")) {
            SupportMoFeriFeriActivity activity = (SupportMoFeriFeriActivity) presenterImpl.view;
            // With zero tickets only the empty-list text is made visible, and any adapter set
            // earlier is left as it was.
            if (body.getResult().size() == 0) {
                activity.support_txtEmptyList.setVisibility(View.VISIBLE);
            } else {
                // Hides the empty-list text before the new adapter replaces the list.
                activity.support_txtEmptyList.setVisibility(View.GONE);
                RecyclerView.Adapter adapter = new RVAdapterSupportListTickets(body.getResult());
                activity.support_recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            ((SupportMoFeriFeriActivity) presenterImpl.view).setProgressVisible(false);
        } else {
            ((SupportMoFeriFeriActivity) presenterImpl.view).setProgressVisible(false);
            ((SupportMoFeriFeriActivity) presenterImpl.view).showSnackbar(body.getMessage());
        }
    }

    @Override
    public void onFailure(Call<SupportModelResponseRoot> call, Throwable t) {
        // Timeouts and unreachable or unresolved hosts get the network error. Other failures get
        // the generic error unless the message equals the socket-closed string, which shows
        // nothing.
        if (t instanceof SocketTimeoutException
                || t instanceof NoRouteToHostException
                || t instanceof UnknownHostException) {
            ((TicketListPresenterImpl) presenter).showError(AppDelegate.context.getString(R.string.errorNetWork));
        } else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            ((TicketListPresenterImpl) presenter).showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }

}
