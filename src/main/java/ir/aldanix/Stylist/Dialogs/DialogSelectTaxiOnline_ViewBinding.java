/*
 * Connects the taxi dialog's views to its fields and click handler. The constructor looks up each
 * view by id, assigns the two text views into the dialog and routes all three clicks to its
 * onClick, and unbind later reverses that. The raw views are kept here because the close button
 * has no field on the dialog yet still needs its listener removed.
 */
package ir.aldanix.Stylist.Dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class DialogSelectTaxiOnline_ViewBinding implements Unbinder {
    private DialogSelectTaxiOnline target;

    public View tap30View;
    public View snappView;
    public View closeDialogView;

    public DialogSelectTaxiOnline_ViewBinding(final DialogSelectTaxiOnline target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the inflated layout, and this
        // description string becomes part of that error.
        view = Utils.findRequiredView(source, R.id.dialogSelectTaxiOnline_tap30, "field 'dialogSelectTaxiOnline_tap30' and method 'onClick'");
        target.dialogSelectTaxiOnline_tap30 = Utils.castView(view, R.id.dialogSelectTaxiOnline_tap30, "field 'dialogSelectTaxiOnline_tap30'", TextView.class);
        tap30View = view;
        // The debouncing listener drops taps that follow too closely on an earlier one, then
        // forwards to the shared onClick, which tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialogSelectTaxiOnline_snapp, "field 'dialogSelectTaxiOnline_snapp' and method 'onClick'");
        target.dialogSelectTaxiOnline_snapp = Utils.castView(view, R.id.dialogSelectTaxiOnline_snapp, "field 'dialogSelectTaxiOnline_snapp'", TextView.class);
        snappView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialogSelectTaxiOnline_closeDialog, "method 'onClick'");
        closeDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DialogSelectTaxiOnline target = this.target;
        // A second unbind throws here instead of running again on views already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogSelectTaxiOnline_tap30 = null;
        target.dialogSelectTaxiOnline_snapp = null;

        tap30View.setOnClickListener(null);
        tap30View = null;
        snappView.setOnClickListener(null);
        snappView = null;
        closeDialogView.setOnClickListener(null);
        closeDialogView = null;
    }
}
