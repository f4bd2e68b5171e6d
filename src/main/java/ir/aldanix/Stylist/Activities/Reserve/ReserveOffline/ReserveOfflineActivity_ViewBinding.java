/*
 * Connects ReserveOfflineActivity's public view fields to the views in the inflated layout and
 * casts each one to the type its field declares. Clicks on the cancel and continue views go to the
 * activity's onClick through debouncing listeners, and both views are also kept in this object's
 * fields. The grid column width is read from a dimension resource into widthRowItem.
 */
package ir.aldanix.Stylist.Activities.Reserve.ReserveOffline;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.horizontalpicker.HorizontalPicker;

public class ReserveOfflineActivity_ViewBinding extends BaseActivity_ViewBinding {

    public ReserveOfflineActivity_ViewBinding(ReserveOfflineActivity targetActivity, View source) {

        super(targetActivity, source.getContext());
        View view;
        Context context = source.getContext();
        Resources res = context.getResources();

        // findRequiredView throws when the id is not in the layout, and castView throws when the
        // view has a different class, so a layout mismatch fails here rather than later.
        view = Utils.findRequiredView(source, R.id.reserveOffline_timePicker, "field 'reserveOffline_timePicker'");
        targetActivity.reserveOffline_timePicker = Utils.castView(view, R.id.reserveOffline_timePicker, "field 'reserveOffline_timePicker'", TimePicker.class);

        view = Utils.findRequiredView(source, R.id.reserveOffline_datePicker, "field 'reserveOffline_datePicker'");
        targetActivity.reserveOffline_datePicker = Utils.castView(view, R.id.reserveOffline_datePicker, "field 'reserveOffline_datePicker'", HorizontalPicker.class);

        view = Utils.findRequiredView(source, R.id.reserveOffline_recyclerView, "field 'reserveOffline_recyclerView'");
        targetActivity.reserveOffline_recyclerView = Utils.castView(view, R.id.reserveOffline_recyclerView, "field 'reserveOffline_recyclerView'", RecyclerView.class);

        // Only visibility is changed on this view, so a plain View is stored without a cast.
        targetActivity.reserveOffline_viewNoReserve = Utils.findRequiredView(source, R.id.reserveOffline_viewNoReserve, "field 'reserveOffline_viewNoReserve'");

        // This view is both a bound field and a click source, as its description string states.
        view = Utils.findRequiredView(source, R.id.reserveOffline_gotoReserveOffline2, "field 'reserveOffline_gotoReserveOffline2' and method 'onClick'");
        targetActivity.reserveOffline_gotoReserveOffline2 = Utils.castView(view, R.id.reserveOffline_gotoReserveOffline2, "field 'reserveOffline_gotoReserveOffline2'", ImageView.class);
        gotoReserveView = view;
        // The debouncing listener ignores a second click that arrives before the first is handled,
        // so a quick double tap does not start the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                targetActivity.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.reserveOffline_txtTitleReservesInDate, "field 'reserveOffline_txtTitleReservesInDate'");
        targetActivity.reserveOffline_txtTitleReservesInDate = Utils.castView(view, R.id.reserveOffline_txtTitleReservesInDate, "field 'reserveOffline_txtTitleReservesInDate'", TextView.class);

        view = Utils.findRequiredView(source, R.id.reserveOffline_editToDate, "field 'reserveOffline_editToDate'");
        targetActivity.reserveOffline_editToDate = Utils.castView(view, R.id.reserveOffline_editToDate, "field 'reserveOffline_editToDate'", TextView.class);

        // The cancel view has no field in the activity and is only reached through onClick.
        view = Utils.findRequiredView(source, R.id.reserveOffline_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                targetActivity.onClick(v);
            }
        });

        // getDimensionPixelSize rounds the dimension to whole pixels, giving the int that the
        // @BindDimen field declares.
        targetActivity.widthRowItem = res.getDimensionPixelSize(R.dimen._80sdp);
    }

    public View cancelView;
    public View gotoReserveView;
}
