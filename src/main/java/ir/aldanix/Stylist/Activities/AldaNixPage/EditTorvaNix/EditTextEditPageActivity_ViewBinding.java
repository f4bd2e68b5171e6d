/*
 * Connects EditTextEditPageActivity's fields and click handler to views found in the source view.
 * Each required view is looked up by id and cast to its field type, and the text given is used in
 * the error if a view is missing or has the wrong type. The done icon and the close control both
 * forward clicks to target.onClick, which tells them apart by view id. The list fields are built
 * in the id order written here, which is the order initViews and applyEdits index into.
 */
package ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class EditTextEditPageActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * References to the two clickable views, kept alongside the listeners set on them.
     */
    public View imgEditDoneView;
    public View closeDialogView;

    public EditTextEditPageActivity_ViewBinding(final EditTextEditPageActivity target, View source) {
        super(target, source.getContext());

        View view;
        view = Utils.findRequiredView(source, R.id.editTextActivityEdit_imgEditDone, "field 'editTextActivityEdit_imgEditDone' and method 'onClick'");
        target.editTextActivityEdit_imgEditDone = Utils.castView(view, R.id.editTextActivityEdit_imgEditDone, "field 'editTextActivityEdit_imgEditDone'", ImageView.class);
        imgEditDoneView = view;
        // DebouncingOnClickListener drops a click that arrives too soon after another, so a fast
        // double tap on done does not run the save and close twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The close control has no field, so it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.editTextActivityEdit_closeDialog, "method 'onClick'");
        closeDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewEditTexts = Utils.listOf(new View[] {Utils.findRequiredView(source, R.id.editTextActivityEdit_viewEdit1, "field 'viewEditTexts'"), Utils.findRequiredView(source, R.id.editTextActivityEdit_viewEdit2, "field 'viewEditTexts'"), Utils.findRequiredView(source, R.id.editTextActivityEdit_viewEdit3, "field 'viewEditTexts'")});
        target.textTitles = Utils.listOf(new TextView[] {Utils.castView(Utils.findRequiredView(source, R.id.editTextActivityEdit_txtTitle1, "field 'textTitles'"), R.id.editTextActivityEdit_txtTitle1, "field 'textTitles'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.editTextActivityEdit_txtTitle2, "field 'textTitles'"), R.id.editTextActivityEdit_txtTitle2, "field 'textTitles'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.editTextActivityEdit_txtTitle3, "field 'textTitles'"), R.id.editTextActivityEdit_txtTitle3, "field 'textTitles'", TextView.class)});
        // The four inputs are listed from edt1 to edt4, and the activity's nameBarber case relies
        // on edt4 being at index 3.
        target.editTexts = Utils.listOf(new EditText[] {Utils.castView(Utils.findRequiredView(source, R.id.editTextActivityEdit_edt1, "field 'editTexts'"), R.id.editTextActivityEdit_edt1, "field 'editTexts'", EditText.class), Utils.castView(Utils.findRequiredView(source, R.id.editTextActivityEdit_edt2, "field 'editTexts'"), R.id.editTextActivityEdit_edt2, "field 'editTexts'", EditText.class), Utils.castView(Utils.findRequiredView(source, R.id.editTextActivityEdit_edt3, "field 'editTexts'"), R.id.editTextActivityEdit_edt3, "field 'editTexts'", EditText.class), Utils.castView(Utils.findRequiredView(source, R.id.editTextActivityEdit_edt4, "field 'editTexts'"), R.id.editTextActivityEdit_edt4, "field 'editTexts'", EditText.class)});
    }
}
