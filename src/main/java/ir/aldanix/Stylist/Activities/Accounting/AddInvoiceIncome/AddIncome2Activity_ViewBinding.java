/*
 * Binds the views of the income entry screen to AddIncome2Activity's fields and sends both of its
 * buttons to the activity's onClick. The constructor looks up each view by id under source, casts
 * it to the field's type and assigns it. Butter Knife's findRequiredView fails with the given
 * description when an id is missing from the layout. Both buttons get debouncing listeners that
 * pass on the tapped view, and onClick tells the two apart by id.
 */
package ir.aldanix.Stylist.Activities.Accounting.AddInvoiceIncome;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class AddIncome2Activity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * These hold the two clickable views after the constructor has set their listeners.
     */
    public View addIncomeButton;
    public View backButton;

    public AddIncome2Activity_ViewBinding(final AddIncome2Activity target, View source) {
        // The base binding gets the context of source, the root view that every lookup below
        // searches.
        super(target, source.getContext());
        target.activityAddIncome2_radioGroup = Utils.castView(Utils.findRequiredView(source, R.id.activityAddIncome2_radioGroup, "field 'activityAddIncome2_radioGroup'"), R.id.activityAddIncome2_radioGroup, "field 'activityAddIncome2_radioGroup'", RadioGroup.class);
        target.activityAddIncome2_rbSale = Utils.castView(Utils.findRequiredView(source, R.id.activityAddIncome2_rbSale, "field 'activityAddIncome2_rbSale'"), R.id.activityAddIncome2_rbSale, "field 'activityAddIncome2_rbSale'", RadioButton.class);
        target.activityAddIncome2_txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.activityAddIncome2_txtTitle, "field 'activityAddIncome2_txtTitle'"), R.id.activityAddIncome2_txtTitle, "field 'activityAddIncome2_txtTitle'", TextView.class);
        target.activityAddIncome2_titleDate = Utils.castView(Utils.findRequiredView(source, R.id.activityAddIncome2_titleDate, "field 'activityAddIncome2_titleDate'"), R.id.activityAddIncome2_titleDate, "field 'activityAddIncome2_titleDate'", TextView.class);
        target.activityAddIncome2_edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.activityAddIncome2_edtAmount, "field 'activityAddIncome2_edtAmount'"), R.id.activityAddIncome2_edtAmount, "field 'activityAddIncome2_edtAmount'", EditText.class);
        target.activityAddIncome2_edtDescription = Utils.castView(Utils.findRequiredView(source, R.id.activityAddIncome2_edtDescription, "field 'activityAddIncome2_edtDescription'"), R.id.activityAddIncome2_edtDescription, "field 'activityAddIncome2_edtDescription'", EditText.class);
        target.activityAddIncome2_edtSalePayment = Utils.castView(Utils.findRequiredView(source, R.id.activityAddIncome2_edtSalePayment, "field 'activityAddIncome2_edtSalePayment'"), R.id.activityAddIncome2_edtSalePayment, "field 'activityAddIncome2_edtSalePayment'", EditText.class);
        target.activityAddIncome2_spinnerDay = Utils.castView(Utils.findRequiredView(source, R.id.activityAddIncome2_spinnerDay, "field 'activityAddIncome2_spinnerDay'"), R.id.activityAddIncome2_spinnerDay, "field 'activityAddIncome2_spinnerDay'", Spinner.class);
        target.activityAddIncome2_spinnerMonth = Utils.castView(Utils.findRequiredView(source, R.id.activityAddIncome2_spinnerMonth, "field 'activityAddIncome2_spinnerMonth'"), R.id.activityAddIncome2_spinnerMonth, "field 'activityAddIncome2_spinnerMonth'", Spinner.class);
        target.activityAddIncome2_spinnerYear = Utils.castView(Utils.findRequiredView(source, R.id.activityAddIncome2_spinnerYear, "field 'activityAddIncome2_spinnerYear'"), R.id.activityAddIncome2_spinnerYear, "field 'activityAddIncome2_spinnerYear'", Spinner.class);
        // Kept as a plain View with no cast, because the activity only toggles its visibility.
        target.activityAddIncome2_viewSalePayment = Utils.findRequiredView(source, R.id.activityAddIncome2_viewSalePayment, "field 'activityAddIncome2_viewSalePayment'");
        addIncomeButton = Utils.findRequiredView(source, R.id.activityAddIncome2_btnAddIncome, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // released, so a quick double tap does not start two saves.
        addIncomeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Both buttons call the same onClick, which switches on view.getId() to go back or
                // to save.
                target.onClick(view);
            }
        });
        backButton = Utils.findRequiredView(source, R.id.activityAddIncome2_backToolbar, "method 'onClick'");
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }
}
