/*
 * Connects a SupportMoFeriFeriActivity to the views found under a given root view. The constructor
 * first passes the root's context to BaseActivity_ViewBinding. It then fills the empty-list view
 * and the RecyclerView fields, and gives the back and add-ticket views debouncing listeners that
 * pass each click on to target.onClick.
 */
package ir.aldanix.Stylist.Activities.Ticket.Support;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class SupportMoFeriFeriActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Keep the two views that were given listeners, so they can still be reached after the
     * constructor finishes.
     */
    public View backToolbarView;
    public View addNewTicketView;

    public SupportMoFeriFeriActivity_ViewBinding(final SupportMoFeriFeriActivity target, View source) {
        super(target, source.getContext());

        View view;
        // findRequiredView throws when the id is missing from the layout, and the description
        // string names the field in the error.
        target.support_txtEmptyList = Utils.findRequiredView(source, R.id.support_txtEmptyList, "field 'support_txtEmptyList'");
        target.support_recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.support_recyclerView, "field 'support_recyclerView'"), R.id.support_recyclerView, "field 'support_recyclerView'", RecyclerView.class);


        view = Utils.findRequiredView(source, R.id.support_backToolbar, "method 'onClick'");
        backToolbarView = view;
        // The debouncing listener drops a quick burst of taps, so target.onClick is called once
        // per burst instead of once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onClick(view2);
            }
        });

        view = Utils.findRequiredView(source, R.id.support_imgAddNewTicket, "method 'onClick'");
        addNewTicketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onClick(view2);
            }
        });
    }
}
