/*
 * Wires the invoice dialog's layout to its fields and onClick. Delete and edit are bound as fields
 * with click listeners, title and date-time as plain fields, and cancel as a click listener only.
 * Every listener forwards to the same onClick, which branches on view id, and unbind removes what
 * the constructor set.
 */
package ir.aldanix.Stylist.Dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class DialogUpdateInvoiceAccountancy_ViewBinding implements Unbinder {
    private DialogUpdateInvoiceAccountancy target;

    /**
     * These are held so unbind can clear every listener, including cancel's, which the dialog has
     * no field for.
     */
    public View deleteView;
    public View editView;
    public View cancelView;

    public DialogUpdateInvoiceAccountancy_ViewBinding(final DialogUpdateInvoiceAccountancy target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when its id is missing from the layout, so the order of lookups
        // decides which missing id is reported first.
        view = Utils.findRequiredView(source, R.id.dialogUpdateAccountancy_delete, "field 'dialogUpdateAccountancy_delete' and method 'onClick'");
        target.dialogUpdateAccountancy_delete = Utils.castView(view, R.id.dialogUpdateAccountancy_delete, "field 'dialogUpdateAccountancy_delete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialogUpdateAccountancy_edit, "field 'dialogUpdateAccountancy_edit' and method 'onClick'");
        target.dialogUpdateAccountancy_edit = Utils.castView(view, R.id.dialogUpdateAccountancy_edit, "field 'dialogUpdateAccountancy_edit'", TextView.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Title and date-time get no listener, so unbind only nulls their fields.
        target.dialogUpdateAccountancy_title = Utils.castView(Utils.findRequiredView(source, R.id.dialogUpdateAccountancy_title, "field 'dialogUpdateAccountancy_title'"), R.id.dialogUpdateAccountancy_title, "field 'dialogUpdateAccountancy_title'", TextView.class);
        target.dialogUpdateAccountancy_dateTime = Utils.castView(Utils.findRequiredView(source, R.id.dialogUpdateAccountancy_dateTime, "field 'dialogUpdateAccountancy_dateTime'"), R.id.dialogUpdateAccountancy_dateTime, "field 'dialogUpdateAccountancy_dateTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialogUpdateAccountancy_cancel, "method 'onClick'");
        cancelView = view;
        // The listener is debounced, so taps that follow too closely on an earlier one are dropped
        // before reaching onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DialogUpdateInvoiceAccountancy target = this.target;
        // Calling unbind twice throws here rather than touching views already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogUpdateAccountancy_delete = null;
        target.dialogUpdateAccountancy_edit = null;
        target.dialogUpdateAccountancy_title = null;
        target.dialogUpdateAccountancy_dateTime = null;

        // Clearing the listeners stops taps on the still-attached views from reaching a dialog
        // whose fields are now null.
        deleteView.setOnClickListener(null);
        deleteView = null;
        editView.setOnClickListener(null);
        editView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
