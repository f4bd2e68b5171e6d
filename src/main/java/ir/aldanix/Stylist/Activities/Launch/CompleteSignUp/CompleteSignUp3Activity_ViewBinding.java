/*
 * Binds CompleteSignUp3Activity's views. It looks up the province RecyclerView and assigns it to
 * the activity field, and it gives the back control a debouncing click listener that calls
 * onBackPressed.
 */
package ir.aldanix.Stylist.Activities.Launch.CompleteSignUp;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class CompleteSignUp3Activity_ViewBinding extends BaseActivity_ViewBinding {
  public View toPage2View;

  public CompleteSignUp3Activity_ViewBinding(final CompleteSignUp3Activity activity, View view) {
    super(activity, view.getContext());

    View view2;
    // findRequiredView throws when the layout lacks this id, so the layout and the field must keep
    // matching ids.
    activity.completeRegister3_RecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.completeRegister3_RecyclerView, "field 'completeRegister3_RecyclerView'"), R.id.completeRegister3_RecyclerView, "field 'completeRegister3_RecyclerView'", RecyclerView.class);
    view2 = Utils.findRequiredView(view, R.id.completeRegister3_toPage2, "method 'onClick'");
    toPage2View = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener is attached to this view alone, so the id always matches here.
        if (v.getId() == R.id.completeRegister3_toPage2) {
          activity.onBackPressed();
        }
      }
    });
  }
}
