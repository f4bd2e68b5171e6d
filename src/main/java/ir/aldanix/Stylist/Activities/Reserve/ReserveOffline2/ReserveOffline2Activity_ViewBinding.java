/*
 * Connects ReserveOffline2Activity's public view fields to the views in the inflated layout and
 * casts each one to the type its field declares. The cancel and done views get debouncing click
 * listeners that both call the activity's onClick, which tells them apart by view id. Those two
 * views are kept in this object's fields because the activity has no fields for them.
 */
package ir.aldanix.Stylist.Activities.Reserve.ReserveOffline2;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class ReserveOffline2Activity_ViewBinding extends BaseActivity_ViewBinding {

    public ReserveOffline2Activity_ViewBinding(ReserveOffline2Activity targetActivity, View source) {

        super(targetActivity, source.getContext());
        View view;

        // Only visibility is toggled on this container, so it is stored as a plain View without a
        // cast.
        targetActivity.reserveOffline2_rootViewMove = Utils.findRequiredView(source, R.id.reserveOffline2_rootViewMove, "field 'reserveOffline2_rootViewMove'");

        view = Utils.findRequiredView(source, R.id.reserveOffline2_scrollView, "field 'reserveOffline2_scrollView'");
        targetActivity.reserveOffline2_scrollView = Utils.castView(view, R.id.reserveOffline2_scrollView, "field 'reserveOffline2_scrollView'", ScrollView.class);

        // The activity reads this switch both to show the address section and to pick the request
        // type on submit.
        view = Utils.findRequiredView(source, R.id.reserveOffline2_switchMove, "field 'reserveOffline2_switchMove'");
        targetActivity.reserveOffline2_switchMove = Utils.castView(view, R.id.reserveOffline2_switchMove, "field 'reserveOffline2_switchMove'", Switch.class);

        // If any of these required views is missing or has the wrong class, findRequiredView or
        // castView throws during binding, before initViews can use the view.
        view = Utils.findRequiredView(source, R.id.reserveOffline2_edtName, "field 'reserveOffline2_edtName'");
        targetActivity.reserveOffline2_edtName = Utils.castView(view, R.id.reserveOffline2_edtName, "field 'reserveOffline2_edtName'", EditText.class);

        view = Utils.findRequiredView(source, R.id.reserveOffline2_edtDescription, "field 'reserveOffline2_edtDescription'");
        targetActivity.reserveOffline2_edtDescription = Utils.castView(view, R.id.reserveOffline2_edtDescription, "field 'reserveOffline2_edtDescription'", EditText.class);

        view = Utils.findRequiredView(source, R.id.reserveOffline2_edtMobileUser, "field 'reserveOffline2_edtMobileUser'");
        targetActivity.reserveOffline2_edtMobileUser = Utils.castView(view, R.id.reserveOffline2_edtMobileUser, "field 'reserveOffline2_edtMobileUser'", EditText.class);

        view = Utils.findRequiredView(source, R.id.reserveOffline2_edtAddress, "field 'reserveOffline2_edtAddress'");
        targetActivity.reserveOffline2_edtAddress = Utils.castView(view, R.id.reserveOffline2_edtAddress, "field 'reserveOffline2_edtAddress'", EditText.class);

        view = Utils.findRequiredView(source, R.id.reserveOffline2_editToDate, "field 'reserveOffline2_editToDate'");
        targetActivity.reserveOffline2_editToDate = Utils.castView(view, R.id.reserveOffline2_editToDate, "field 'reserveOffline2_editToDate'", TextView.class);

        // Cancel and done are bound by method only; the description string names onClick for the
        // error message.
        view = Utils.findRequiredView(source, R.id.reserveOffline2_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                targetActivity.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.reserveOffline2_doneReserveOffline, "method 'onClick'");
        doneView = view;
        // Debouncing keeps a quick double tap on done from sending the booking request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                targetActivity.onClick(v);
            }
        });
    }

    /**
     * These views are reachable only through this object, because the activity declares no fields
     * for them.
     */
    public View cancelView;
    public View doneView;
}
