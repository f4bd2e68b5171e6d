/*
 * Connects AddCost2Activity to its layout. Each view field of the activity is looked up in root by
 * id and cast to its widget type. The add button and the back toolbar both forward their clicks to
 * target.onClick, which tells them apart by view id. Utils.findRequiredView throws when an id is
 * missing from root, so the layout must contain every id used here. The parent binding is built
 * first, with root's context.
 */
package ir.aldanix.Stylist.Activities.Accounting.AddInvoiceCost;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class AddCost2Activity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * References to the two clickable views, kept in fields after the constructor ends.
     */
    public View viewBtnAddCost;

    public View viewBackToolbar;

    public AddCost2Activity_ViewBinding(final AddCost2Activity target, View root) {
        super(target, root.getContext());

        View view;
        // Each quoted field name is used only in the exception message when the view is missing or
        // is not of the expected class.
        target.activityAddCost2_edtAmount = Utils.castView(Utils.findRequiredView(root, R.id.activityAddCost2_edtAmount, "field 'activityAddCost2_edtAmount'"), R.id.activityAddCost2_edtAmount, "field 'activityAddCost2_edtAmount'", EditText.class);
        target.fragmentAddSectionCost2_edtDescription = Utils.castView(Utils.findRequiredView(root, R.id.fragmentAddSectionCost2_edtDescription, "field 'fragmentAddSectionCost2_edtDescription'"), R.id.fragmentAddSectionCost2_edtDescription, "field 'fragmentAddSectionCost2_edtDescription'", EditText.class);
        target.activityAddCost2_txtTitle = Utils.castView(Utils.findRequiredView(root, R.id.activityAddCost2_txtTitle, "field 'activityAddCost2_txtTitle'"), R.id.activityAddCost2_txtTitle, "field 'activityAddCost2_txtTitle'", TextView.class);
        target.activityAddCost2_titleDate = Utils.castView(Utils.findRequiredView(root, R.id.activityAddCost2_titleDate, "field 'activityAddCost2_titleDate'"), R.id.activityAddCost2_titleDate, "field 'activityAddCost2_titleDate'", TextView.class);
        target.activityAddCost2_spinnerDay = Utils.castView(Utils.findRequiredView(root, R.id.activityAddCost2_spinnerDay, "field 'activityAddCost2_spinnerDay'"), R.id.activityAddCost2_spinnerDay, "field 'activityAddCost2_spinnerDay'", Spinner.class);
        target.activityAddCost2_spinnerMonth = Utils.castView(Utils.findRequiredView(root, R.id.activityAddCost2_spinnerMonth, "field 'activityAddCost2_spinnerMonth'"), R.id.activityAddCost2_spinnerMonth, "field 'activityAddCost2_spinnerMonth'", Spinner.class);
        target.activityAddCost2_spinnerYear = Utils.castView(Utils.findRequiredView(root, R.id.activityAddCost2_spinnerYear, "field 'activityAddCost2_spinnerYear'"), R.id.activityAddCost2_spinnerYear, "field 'activityAddCost2_spinnerYear'", Spinner.class);

        view = Utils.findRequiredView(root, R.id.activityAddCost2_btnAddCost, "method 'onClick'");
        viewBtnAddCost = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap does not run onClick twice and send two updates.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The back toolbar shares onClick with the add button; the switch there calls
        // onBackPressed for this id.
        view = Utils.findRequiredView(root, R.id.activityAddCost2_backToolbar, "method 'onClick'");
        viewBackToolbar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}
