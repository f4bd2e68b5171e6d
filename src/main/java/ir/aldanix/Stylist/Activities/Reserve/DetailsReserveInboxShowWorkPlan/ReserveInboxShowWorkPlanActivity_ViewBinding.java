/*
 * Wires ReserveInboxShowWorkPlanActivity to its inflated layout: each view field is looked up in
 * source and checked against its expected type, the cancel-edit view gets a click handler that
 * goes back, and widthRowItem is read from resources. Every lookup goes through findRequiredView,
 * so a missing id throws with the quoted field description instead of leaving a field null.
 */
package ir.aldanix.Stylist.Activities.Reserve.DetailsReserveInboxShowWorkPlan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.horizontalpicker.HorizontalPicker;

public class ReserveInboxShowWorkPlanActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the cancel-edit view whose click listener is set in the constructor.
     */
    public View cancelButton;


    public ReserveInboxShowWorkPlanActivity_ViewBinding(final ReserveInboxShowWorkPlanActivity target, View source) {
        super(target, source.getContext());

        target.workPlan_datePicker =
                Utils.castView(Utils.findRequiredView(source, R.id.workPlan_datePicker, "field 'workPlan_datePicker'"),
                        R.id.workPlan_datePicker, "field 'workPlan_datePicker'", HorizontalPicker.class);
        target.workPlan_recyclerView =
                Utils.castView(Utils.findRequiredView(source, R.id.workPlan_recyclerView, "field 'workPlan_recyclerView'"),
                        R.id.workPlan_recyclerView, "field 'workPlan_recyclerView'", RecyclerView.class);
        target.workPlan_viewNoReserve =
                Utils.findRequiredView(source, R.id.workPlan_viewNoReserve, "field 'workPlan_viewNoReserve'");
        target.workPlan_originDate =
                Utils.castView(Utils.findRequiredView(source, R.id.workPlan_originDate, "field 'workPlan_originDate'"),
                        R.id.workPlan_originDate, "field 'workPlan_originDate'", TextView.class);
        target.workPlan_txtTitleReservesInDate =
                Utils.castView(Utils.findRequiredView(source, R.id.workPlan_txtTitleReservesInDate, "field 'workPlan_txtTitleReservesInDate'"),
                        R.id.workPlan_txtTitleReservesInDate, "field 'workPlan_txtTitleReservesInDate'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.workPlan_cancelEdit, "method 'onClick'");
        cancelButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The id check limits the back action to the cancel-edit view;
                // DebouncingOnClickListener also drops a quick second click so back is not
                // triggered twice.
                if (clicked.getId() == R.id.workPlan_cancelEdit) {
                    target.onBackPressed();
                }
            }
        });

        // Converts the _80sdp dimension to whole pixels, the unit GridAutoFitLayoutManager takes
        // as its cell width.
        target.widthRowItem = source.getContext().getResources().getDimensionPixelSize(R.dimen._80sdp);
    }

}
