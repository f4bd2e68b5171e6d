/*
 * Connects EditSectionAccountancyActivity's annotated fields and click handler to the inflated
 * layout. Each view field is looked up by ID in source through ButterKnife's Utils, which throws
 * when a required view is missing or has the wrong type. The three buttons are stored in fields
 * and all forward to the activity's single onClick, which dispatches on the view ID. The two
 * background drawables are loaded last from the same context that initViews later applies to the
 * scroll view.
 */
package ir.aldanix.Stylist.Activities.Accounting.EditSectionAccountancy;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

/**
 * The three fields keep the click targets so the listeners set in the constructor stay reachable
 * from this binding.
 */
public class EditSectionAccountancyActivity_ViewBinding extends BaseActivity_ViewBinding {
    public View moreTitleButton;
    public View closeButton;
    public View sendEditButton;

    /**
     * All assignments happen in the constructor, so every bound field is set before initViews can
     * read it.
     */
    public EditSectionAccountancyActivity_ViewBinding(final EditSectionAccountancyActivity activity, View source) {
        super(activity, source.getContext());

        // castView checks the found view against the given class; the quoted description string
        // only labels the field in the exception message.
        activity.dialogEditAccountancy_radioGroup = Utils.castView(Utils.findRequiredView(source, R.id.dialogEditAccountancy_radioGroup, "field 'dialogEditAccountancy_radioGroup'"), R.id.dialogEditAccountancy_radioGroup, "field 'dialogEditAccountancy_radioGroup'", RadioGroup.class);
        activity.dialogEditAccountancy_rbSale = Utils.castView(Utils.findRequiredView(source, R.id.dialogEditAccountancy_rbSale, "field 'dialogEditAccountancy_rbSale'"), R.id.dialogEditAccountancy_rbSale, "field 'dialogEditAccountancy_rbSale'", RadioButton.class);
        activity.dialogEditAccountancy_edtTitle = Utils.castView(Utils.findRequiredView(source, R.id.dialogEditAccountancy_edtTitle, "field 'dialogEditAccountancy_edtTitle'"), R.id.dialogEditAccountancy_edtTitle, "field 'dialogEditAccountancy_edtTitle'", EditText.class);
        activity.dialogEditAccountancy_amount = Utils.castView(Utils.findRequiredView(source, R.id.dialogEditAccountancy_amount, "field 'dialogEditAccountancy_amount'"), R.id.dialogEditAccountancy_amount, "field 'dialogEditAccountancy_amount'", EditText.class);
        activity.dialogEditAccountancy_edtDescription = Utils.castView(Utils.findRequiredView(source, R.id.dialogEditAccountancy_edtDescription, "field 'dialogEditAccountancy_edtDescription'"), R.id.dialogEditAccountancy_edtDescription, "field 'dialogEditAccountancy_edtDescription'", EditText.class);
        activity.dialogEditAccountancy_edtSalePayment = Utils.castView(Utils.findRequiredView(source, R.id.dialogEditAccountancy_edtSalePayment, "field 'dialogEditAccountancy_edtSalePayment'"), R.id.dialogEditAccountancy_edtSalePayment, "field 'dialogEditAccountancy_edtSalePayment'", EditText.class);
        activity.dialogEditAccountancy_titleDate = Utils.castView(Utils.findRequiredView(source, R.id.dialogEditAccountancy_titleDate, "field 'dialogEditAccountancy_titleDate'"), R.id.dialogEditAccountancy_titleDate, "field 'dialogEditAccountancy_titleDate'", TextView.class);
        activity.dialogEditAccountancy_txtTypeIncome = Utils.castView(Utils.findRequiredView(source, R.id.dialogEditAccountancy_txtTypeIncome, "field 'dialogEditAccountancy_txtTypeIncome'"), R.id.dialogEditAccountancy_txtTypeIncome, "field 'dialogEditAccountancy_txtTypeIncome'", TextView.class);
        activity.dialogEditAccountancy_spinnerYear = Utils.castView(Utils.findRequiredView(source, R.id.dialogEditAccountancy_spinnerYear, "field 'dialogEditAccountancy_spinnerYear'"), R.id.dialogEditAccountancy_spinnerYear, "field 'dialogEditAccountancy_spinnerYear'", Spinner.class);
        activity.dialogEditAccountancy_spinnerMonth = Utils.castView(Utils.findRequiredView(source, R.id.dialogEditAccountancy_spinnerMonth, "field 'dialogEditAccountancy_spinnerMonth'"), R.id.dialogEditAccountancy_spinnerMonth, "field 'dialogEditAccountancy_spinnerMonth'", Spinner.class);
        activity.dialogEditAccountancy_spinnerDay = Utils.castView(Utils.findRequiredView(source, R.id.dialogEditAccountancy_spinnerDay, "field 'dialogEditAccountancy_spinnerDay'"), R.id.dialogEditAccountancy_spinnerDay, "field 'dialogEditAccountancy_spinnerDay'", Spinner.class);
        // Fields declared as plain View take Utils.findRequiredView's result without the typed step.
        activity.dialogEditAccountancy_scrollView = Utils.findRequiredView(source, R.id.dialogEditAccountancy_scrollView, "field 'dialogEditAccountancy_scrollView'");
        activity.dialogEditAccountancy_viewTypeIncome = Utils.findRequiredView(source, R.id.dialogEditAccountancy_viewTypeIncome, "field 'dialogEditAccountancy_viewTypeIncome'");
        activity.dialogEditAccountancy_viewSalePayment = Utils.findRequiredView(source, R.id.dialogEditAccountancy_viewSalePayment, "field 'dialogEditAccountancy_viewSalePayment'");
        View view;
        // The "method 'onClick'" label ties a missing button to the handler in the error, as the
        // field labels do for views.
        view = Utils.findRequiredView(source, R.id.dialogEditAccountancy_imgMoreTitle, "method 'onClick'");
        moreTitleButton = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, which keeps a
        // double tap on send from calling presenter.update twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialogEditAccountancy_closeToolbar, "method 'onClick'");
        closeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialogEditAccountancy_SendEdit, "method 'onClick'");
        sendEditButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });

        // The drawables come from source's context through ContextCompat, matching the
        // @BindDrawable fields that fillIncomeFields and the cost branch set as backgrounds.
        Context context = source.getContext();
        activity.backgroundIncome = ContextCompat.getDrawable(context, R.drawable.background_corner_background_border_income);
        activity.backgroundCost = ContextCompat.getDrawable(context, R.drawable.background_corner_background_border_cost);
    }
}
