/*
 * Shows the stylist's support tickets in a vertical list and handles taps on the back and
 * add-ticket views. initViews creates a TicketListPresenterImpl with this activity as its
 * TicketListView, then sends the first request, keyed by the stylist id in AppState.profile.
 * Results come back through the TicketListView methods. onRestart checks the shared static
 * needsReload flag; when it is set, it sends the same request again and clears the flag, so each
 * time the flag is set the list is fetched once more.
 */
package ir.aldanix.Stylist.Activities.Ticket.Support;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.AppState;
import app.helpers.annotations.FullScreen;
import support.ticket.list.TicketListPresenterImpl;
import support.ticket.list.TicketListView;

import ir.aldanix.Stylist.Activities.Ticket.SupportNewTicket.SupportAddNewTicketActivity;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.Support.SupportModelParams;
import ir.aldanix.Stylist.R;

@FullScreen(showProgressInStart = true)
public class SupportMoFeriFeriActivity extends BaseActivity implements TicketListView {

    // When set, the ticket list is requested again once this screen restarts.
    public static boolean needsReload = false;

    @BindView(R.id.support_txtEmptyList)
    public View support_txtEmptyList;

    @BindView(R.id.support_recyclerView)
    public RecyclerView support_recyclerView;

    /**
     * Created in initViews; onRestart calls it later, so that call depends on initViews having run
     * first.
     */
    public TicketListPresenterImpl supportPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_support;
    }

    @Override
    public void initViews() {
        supportPresenter = new TicketListPresenterImpl(SupportMoFeriFeriActivity.this);
        support_recyclerView.setLayoutManager(new LinearLayoutManager(SupportMoFeriFeriActivity.this, LinearLayoutManager.VERTICAL, false));
        // Needs AppState.profile to be set. The presenter and layout manager are created first,
        // so the list can be drawn when the reply arrives.
        supportPresenter.requestTickets(new SupportModelParams("stylist", AppState.profile.getStylist_id()));
    }

    /**
     * Clicks from both wired views land here, and the view id picks the action; any other id falls
     * through the switch without doing anything.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.support_backToolbar:
                onBackPressed();
                break;
            case R.id.support_imgAddNewTicket:
                startActivityAndFinish(new SupportAddNewTicketActivity(), false);

                break;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

        if (needsReload) {
            // Sends the same parameters as initViews, so the refreshed list is for the same
            // stylist unless AppState.profile has changed since then.
            supportPresenter.requestTickets(new SupportModelParams("stylist", AppState.profile.getStylist_id()));
            // Cleared only after the request is sent, so a later restart does not reload unless
            // something sets the flag again.
            needsReload = false;
        }
    }
}
