/*
 * Binds ListReserveStylistActivity's fields to the views of its layout and routes back-toolbar
 * clicks to its onClick. Utils.findRequiredView fails with the quoted description when an id is
 * missing, and castView also fails when the view found is not of the expected type.
 */
package ir.aldanix.Stylist.Activities.Reserve.InboxListReserveRequests;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.horizontalpicker.HorizontalPicker;

public class ListReserveStylistActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the back toolbar view that received the click listener.
     */
    public View backToolbarView;

    public ListReserveStylistActivity_ViewBinding(final ListReserveStylistActivity target, final View source) {
        super(target, source.getContext());

        View view;
        view = Utils.findRequiredView(source, R.id.inbox_backToolbar, "field 'inbox_backToolbar' and method 'onClick'");
        target.inbox_backToolbar = view;
        backToolbarView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onClick, so one
        // tap leads to one back navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The empty notice is bound as a plain View, so no cast is needed.
        target.inbox_txtEmptyList = Utils.findRequiredView(source, R.id.support_txtEmptyList, "field 'inbox_txtEmptyList'");
        target.inbox_switch = Utils.castView(Utils.findRequiredView(source, R.id.inbox_switch, "field 'inbox_switch'"), R.id.inbox_switch, "field 'inbox_switch'", Switch.class);
        target.inbox_datePicker = Utils.castView(Utils.findRequiredView(source, R.id.inbox_datePicker, "field 'inbox_datePicker'"), R.id.inbox_datePicker, "field 'inbox_datePicker'", HorizontalPicker.class);
        target.inbox_recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.inbox_recyclerView, "field 'inbox_recyclerView'"), R.id.inbox_recyclerView, "field 'inbox_recyclerView'", RecyclerView.class);
    }
}
