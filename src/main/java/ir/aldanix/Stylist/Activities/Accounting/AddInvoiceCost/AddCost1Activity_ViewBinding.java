/*
 * Connects AddCost1Activity's layout to its fields and click handler in ButterKnife's binding
 * style. The constructor looks up the empty-list view, the RecyclerView and the search EditText,
 * then attaches DebouncingOnClickListeners to the add button and the back toolbar. Both listeners
 * forward to target.onClick, which branches on the view id. The two clickable views are also kept
 * in public fields of this binding.
 */
package ir.aldanix.Stylist.Activities.Accounting.AddInvoiceCost;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class AddCost1Activity_ViewBinding extends BaseActivity_ViewBinding {
    public AddCost1Activity_ViewBinding(final AddCost1Activity target,
                                        View source) {
        super(target, source.getContext());

        // No cast is needed here because the target field is declared as a plain View.
        target.activityAddCost1_textViewEmptyList = Utils.findRequiredView(source, R.id.activityAddCost1_textViewEmptyList, "field 'activityAddCost1_textViewEmptyList'");
        target.activityAddCost1_recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.activityAddCost1_recyclerView, "field 'activityAddCost1_recyclerView'"), R.id.activityAddCost1_recyclerView, "field 'activityAddCost1_recyclerView'", RecyclerView.class);
        target.activityAddCost1_edtSearch = Utils.castView(Utils.findRequiredView(source, R.id.activityAddCost1_edtSearch, "field 'activityAddCost1_edtSearch'"), R.id.activityAddCost1_edtSearch, "field 'activityAddCost1_edtSearch'", EditText.class);
        View view;
        // The add button has a method binding only. The view is stored on this binding, not on the
        // target.
        view = Utils.findRequiredView(source, R.id.activityAddCost1_btnAddCost, "method 'onClick'");
        addCostButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back toolbar is bound the same way, and its taps go to the same onClick.
        view = Utils.findRequiredView(source, R.id.activityAddCost1_backToolbar, "method 'onClick'");
        backToolbarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    public View backToolbarView;

    public View addCostButton;
}
