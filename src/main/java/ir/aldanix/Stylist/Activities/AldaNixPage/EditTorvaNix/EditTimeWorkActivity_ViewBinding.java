/*
 * Connects EditTimeWorkActivity's time label, title and done icon to views in the source view,
 * casting each one to its field type. The time label, the done icon and the back control each get
 * a debouncing click listener that forwards to target.onClick, which branches on view id. The
 * title is bound without a listener. The back control has no field and is looked up only so it can
 * receive clicks.
 */
package ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class EditTimeWorkActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * References to the three clickable views that carry the listeners.
     */
    public View txtOpenMinuteView;
    public View btnDoneView;
    public View backToolbarView;

    public EditTimeWorkActivity_ViewBinding(final EditTimeWorkActivity target, View source) {
        super(target, source.getContext());

        View view;
        // The time label is both a field and a click target, so a single lookup serves the cast
        // and the listener.
        view = Utils.findRequiredView(source, R.id.editTimeWork_txtOpenMinute, "field 'editTimeWork_txtOpenMinute' and method 'onClick'");
        target.editTimeWork_txtOpenMinute = Utils.castView(view, R.id.editTimeWork_txtOpenMinute, "field 'editTimeWork_txtOpenMinute'", TextView.class);
        txtOpenMinuteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.editTimeWork_txtTitle1 = Utils.castView(Utils.findRequiredView(source, R.id.editTimeWork_txtTitle1, "field 'editTimeWork_txtTitle1'"), R.id.editTimeWork_txtTitle1, "field 'editTimeWork_txtTitle1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.editTimeWork_btnDone, "field 'editTimeWork_btnDone' and method 'onClick'");
        target.editTimeWork_btnDone = Utils.castView(view, R.id.editTimeWork_btnDone, "field 'editTimeWork_btnDone'", ImageView.class);
        btnDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.editTimeWork_backToolbar, "method 'onClick'");
        backToolbarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
