/*
 * Binds ManageReserveUserActivity's grid, no-reserve view, date picker and add button to the views
 * of its layout, hooks both the add button and the back toolbar to onClick, and reads the cell
 * width resource. Utils.findRequiredView fails with the quoted description when an id is missing,
 * and castView fails when the view found has the wrong type.
 */
package ir.aldanix.Stylist.Activities.Reserve.ManageReserveUser;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.horizontalpicker.HorizontalPicker;

public class ManageReserveUserActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * These two fields hold the views that received click listeners.
     */
    public View gotoAddReserveOfflineView;
    public View backToolbarView;

    public ManageReserveUserActivity_ViewBinding(final ManageReserveUserActivity target, final View source) {
        super(target, source.getContext());

        target.manageReserveUser_recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.manageReserveUser_recyclerView, "field 'manageReserveUser_recyclerView'"), R.id.manageReserveUser_recyclerView, "field 'manageReserveUser_recyclerView'", RecyclerView.class);
        target.manageReserveUser_viewNoReserve = Utils.findRequiredView(source, R.id.manageReserveUser_viewNoReserve, "field 'manageReserveUser_viewNoReserve'");
        View view;
        view = Utils.findRequiredView(source, R.id.manageReserveUser_gotoAddReserveOffline, "field 'manageReserveUser_gotoAddReserveOffline' and method 'onClick'");
        target.manageReserveUser_gotoAddReserveOffline = view;
        gotoAddReserveOfflineView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mangeUser_datePicker = Utils.castView(Utils.findRequiredView(source, R.id.mangeUser_datePicker, "field 'mangeUser_datePicker'"), R.id.mangeUser_datePicker, "field 'mangeUser_datePicker'", HorizontalPicker.class);
        View view1;
        // The back toolbar has no field in the activity, only a click handler, so it is looked up
        // for the listener alone.
        view1 = Utils.findRequiredView(source, R.id.manageReserveUser_backToolbar, "method 'onClick'");
        backToolbarView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        Context context = source.getContext();
        // getDimensionPixelSize turns the dimension into whole pixels, rounding so that a non-zero
        // size gives at least one pixel.
        target.widthRowItem = context.getResources().getDimensionPixelSize(R.dimen._80sdp);
    }
}
