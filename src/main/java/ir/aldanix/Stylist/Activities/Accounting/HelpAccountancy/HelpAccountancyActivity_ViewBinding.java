/*
 * Binds a HelpAccountancyActivity to its layout. The required text view is looked up under the
 * given source view and cast into the activity's field. The back toolbar gets a debounced click
 * listener that calls the activity's onBackPressed, and the toolbar view is kept in
 * backToolbarView.
 */
package ir.aldanix.Stylist.Activities.Accounting.HelpAccountancy;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class HelpAccountancyActivity_ViewBinding extends BaseActivity_ViewBinding {
    public View backToolbarView;

    public HelpAccountancyActivity_ViewBinding(final HelpAccountancyActivity target, View source) {
        super(target, source.getContext());

        View view;
        target.helpAccountancy_textView = Utils.castView(Utils.findRequiredView(source, R.id.helpAccountancy_textView, "field 'helpAccountancy_textView'"), R.id.helpAccountancy_textView, "field 'helpAccountancy_textView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.helpAccountancy_backToolbar, "method 'onClick'");
        backToolbarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Only a click whose view id is the back toolbar's closes the screen; this
                // listener is attached to that view alone.
                if (clicked.getId() == R.id.helpAccountancy_backToolbar) {
                    target.onBackPressed();
                }
            }
        });


    }
}
