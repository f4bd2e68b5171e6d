/*
 * Connects VerifyPasswordActivity to its layout. Each required view is found by id, cast where a
 * typed field needs it and assigned to the target, and the lookup fails when the layout lacks that
 * view. Four clickable views forward clicks to target.onClick through debouncing listeners: the
 * close toolbar, the resend link, the next button and the wrong-number button. The binding keeps
 * its own reference to each of these in the four public fields at the end. Base setup receives the
 * context before any lookup.
 */
package ir.aldanix.Stylist.Activities.Launch.VerifyPassword;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.AndroidPinNumber.EditTextPinNumber;

public class VerifyPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {

    public VerifyPasswordActivity_ViewBinding(VerifyPasswordActivity target, View source) {
        super(target, source.getContext());

        // Reused for each clickable view in turn; its value is copied into a field before it is
        // reassigned.
        View view;
        view = Utils.findRequiredView(source,
                R.id.smsConfirmation_closeToolbar, "field 'smsConfirmation_closeToolbar' and method 'onClick'");
        target.smsConfirmation_closeToolbar = view;
        closeToolbarView = view;
        // The debouncing wrapper drops repeat clicks that arrive in quick succession, so a double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.verifyPassword_pin1 = Utils.castView(Utils.findRequiredView(source,
                R.id.verifyPassword_pin1, "field 'verifyPassword_pin1'"),
                R.id.verifyPassword_pin1, "field 'verifyPassword_pin1'", EditTextPinNumber.class);
        target.verifyPassword_pin2 = Utils.castView(Utils.findRequiredView(source,
                R.id.verifyPassword_pin2, "field 'verifyPassword_pin2'"),
                R.id.verifyPassword_pin2, "field 'verifyPassword_pin2'", EditTextPinNumber.class);
        target.verifyPassword_pin3 = Utils.castView(Utils.findRequiredView(source,
                R.id.verifyPassword_pin3, "field 'verifyPassword_pin3'"),
                R.id.verifyPassword_pin3, "field 'verifyPassword_pin3'", EditTextPinNumber.class);
        target.verifyPassword_pin4 = Utils.castView(Utils.findRequiredView(source,
                R.id.verifyPassword_pin4, "field 'verifyPassword_pin4'"),
                R.id.verifyPassword_pin4, "field 'verifyPassword_pin4'", EditTextPinNumber.class);
        view = Utils.findRequiredView(source,
                R.id.verifyPassword_txtReSendCode, "field 'verifyPassword_txtReSendCode' and method 'onClick'");
        // The same view serves as both the typed field and the click source. The enabled state
        // that the activity's timer toggles therefore also governs these clicks.
        target.verifyPassword_txtReSendCode = Utils.castView(view,
                R.id.verifyPassword_txtReSendCode, "field 'verifyPassword_txtReSendCode'", TextView.class);
        resendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.verifyPassword_phoneNumber = Utils.castView(Utils.findRequiredView(source,
                R.id.verifyPassword_phoneNumber, "field 'verifyPassword_phoneNumber'"),
                R.id.verifyPassword_phoneNumber, "field 'verifyPassword_phoneNumber'", TextView.class);
        // The next and wrong-number buttons have no field on the target; they exist only as click
        // sources, and the binding keeps its own references to them.
        view = Utils.findRequiredView(source, R.id.verifyPassword_btnNext, "method 'onClick'");
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.verifyPassword_btnWrongPhoneNumber, "method 'onClick'");
        wrongPhoneButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Set in the constructor and not cleared in this class. Each one holds the view that received
     * a click listener.
     */
    public View closeToolbarView;
    public View resendView;
    public View nextButtonView;
    public View wrongPhoneButtonView;

}
