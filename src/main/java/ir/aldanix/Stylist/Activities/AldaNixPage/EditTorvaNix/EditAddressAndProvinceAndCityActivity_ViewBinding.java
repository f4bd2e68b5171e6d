/*
 * Connects EditAddressAndProvinceAndCityActivity's annotated fields and its click handler to the
 * inflated views using ButterKnife's helpers. Each findRequiredView call throws if its id is
 * missing from the source view, and castView throws if the view has the wrong type, so a layout
 * mismatch shows up as soon as the binding is built. The city text, the back button and the done
 * button each get a DebouncingOnClickListener that forwards to the single target.onClick, which
 * then branches on the view id. The three view fields keep references to the views that received
 * listeners.
 */
package ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class EditAddressAndProvinceAndCityActivity_ViewBinding extends BaseActivity_ViewBinding {
    public View viewBackToolbar;
    public View viewImgEditDone;
    public View viewSpinnerNameCity;

    public EditAddressAndProvinceAndCityActivity_ViewBinding(final EditAddressAndProvinceAndCityActivity target, View source) {
        super(target, source.getContext());

        View view;
        target.editAddressProvinceCity_spinnerNameProvince = Utils.castView(Utils.findRequiredView(source, R.id.editAddressProvinceCity_spinnerNameProvince, "field 'editAddressProvinceCity_spinnerNameProvince'"), R.id.editAddressProvinceCity_spinnerNameProvince, "field 'editAddressProvinceCity_spinnerNameProvince'", AppCompatSpinner.class);
        // The city text is both a bound field and a click source, so one lookup serves both, and
        // its description names the field and the method.
        view = Utils.findRequiredView(source, R.id.editAddressProvinceCity_spinnerNameCity, "field 'editAddressProvinceCity_spinnerNameCity' and method 'onClick'");
        target.editAddressProvinceCity_spinnerNameCity = Utils.castView(view, R.id.editAddressProvinceCity_spinnerNameCity, "field 'editAddressProvinceCity_spinnerNameCity'", TextView.class);
        viewSpinnerNameCity = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // opens the city dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.editAddressProvinceCity_edtAddress = Utils.castView(Utils.findRequiredView(source, R.id.editAddressProvinceCity_edtAddress, "field 'editAddressProvinceCity_edtAddress'"), R.id.editAddressProvinceCity_edtAddress, "field 'editAddressProvinceCity_edtAddress'", TextView.class);

        // The back button is bound only for its click, so no target field is set for it.
        view = Utils.findRequiredView(source, R.id.editAddressProvinceCity_backToolbar, "method 'onClick'");
        viewBackToolbar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.editAddressProvinceCity_imgEditDone, "method 'onClick'");
        viewImgEditDone = view;
        // The done button also goes through debouncing, so a double tap on it runs the
        // save-and-close branch of onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

    }
}
