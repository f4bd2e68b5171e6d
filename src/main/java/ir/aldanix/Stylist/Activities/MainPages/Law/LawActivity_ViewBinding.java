/*
 * Binds LawActivity's views after inflation. law_textView is looked up and cast to TextView, and
 * the back toolbar gets a debounced click listener that calls onBackPressed. Both ids are
 * required, and Butter Knife throws during binding if either is missing from the layout.
 */
package ir.aldanix.Stylist.Activities.MainPages.Law;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class LawActivity_ViewBinding extends BaseActivity_ViewBinding {

  public View backToolbarView;

  public LawActivity_ViewBinding(final LawActivity target, View view) {
    super(target, view.getContext());

    target.law_textView = Utils.castView(Utils.findRequiredView(view, R.id.law_textView, "field 'law_textView'"),
        R.id.law_textView, "field 'law_textView'",
        TextView.class);
    backToolbarView = Utils.findRequiredView(view, R.id.law_backToolbar, "method 'onClick'");
    backToolbarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        if (arg0.getId() == R.id.law_backToolbar) {
          target.onBackPressed();
        }
      }
    });
  }
}
