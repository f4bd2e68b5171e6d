package ir.aldanix.Stylist.Activities.Accounting.AddInvoiceCost;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import d.a.a;
import d.a.c_2;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

/**
 * Binds the activity's views by id and forwards clicks from both buttons to the activity.
 */
public class AddCost2Activity_ViewBinding extends BaseActivity_ViewBinding {

    public View viewBtnAddCost;

    public View viewBackToolbar;

    /**
     * Every field is looked up under root; the quoted field and method names travel with each
     * lookup.
     */
    public AddCost2Activity_ViewBinding(final AddCost2Activity target, View root) {
        super(target, root.getContext());

        View view;
        target.activityAddCost2_edtAmount = c_2.a(c_2.b(root, R.id.activityAddCost2_edtAmount, "field 'activityAddCost2_edtAmount'"), R.id.activityAddCost2_edtAmount, "field 'activityAddCost2_edtAmount'", EditText.class);
        target.fragmentAddSectionCost2_edtDescription = c_2.a(c_2.b(root, R.id.fragmentAddSectionCost2_edtDescription, "field 'fragmentAddSectionCost2_edtDescription'"), R.id.fragmentAddSectionCost2_edtDescription, "field 'fragmentAddSectionCost2_edtDescription'", EditText.class);
        target.activityAddCost2_txtTitle = c_2.a(c_2.b(root, R.id.activityAddCost2_txtTitle, "field 'activityAddCost2_txtTitle'"), R.id.activityAddCost2_txtTitle, "field 'activityAddCost2_txtTitle'", TextView.class);
        target.activityAddCost2_titleDate = c_2.a(c_2.b(root, R.id.activityAddCost2_titleDate, "field 'activityAddCost2_titleDate'"), R.id.activityAddCost2_titleDate, "field 'activityAddCost2_titleDate'", TextView.class);
        target.activityAddCost2_spinnerDay = c_2.a(c_2.b(root, R.id.activityAddCost2_spinnerDay, "field 'activityAddCost2_spinnerDay'"), R.id.activityAddCost2_spinnerDay, "field 'activityAddCost2_spinnerDay'", Spinner.class);
        target.activityAddCost2_spinnerMonth = c_2.a(c_2.b(root, R.id.activityAddCost2_spinnerMonth, "field 'activityAddCost2_spinnerMonth'"), R.id.activityAddCost2_spinnerMonth, "field 'activityAddCost2_spinnerMonth'", Spinner.class);
        target.activityAddCost2_spinnerYear = c_2.a(c_2.b(root, R.id.activityAddCost2_spinnerYear, "field 'activityAddCost2_spinnerYear'"), R.id.activityAddCost2_spinnerYear, "field 'activityAddCost2_spinnerYear'", Spinner.class);

        // Both buttons share target.onClick, which tells them apart by view id. Adding a button
        // needs a case there too.
        view = c_2.b(root, R.id.activityAddCost2_btnAddCost, "method 'onClick'");
        // The clickable views are kept in fields so they stay reachable after the constructor
        // returns.
        viewBtnAddCost = view;
        view.setOnClickListener(new a() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });

        view = c_2.b(root, R.id.activityAddCost2_backToolbar, "method 'onClick'");
        viewBackToolbar = view;
        view.setOnClickListener(new a() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
    }
}
