/*
 * Binds CompleteSignUp4Activity's city RecyclerView and title TextView to its fields. It also
 * wires the back control to onBackPressed through a debouncing click listener.
 */
package ir.aldanix.Stylist.Activities.Launch.CompleteSignUp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class CompleteSignUp4Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Keeps a reference to the back control bound in the constructor.
   */
  public View toPage3View;

  public CompleteSignUp4Activity_ViewBinding(final CompleteSignUp4Activity activity, View view) {
    super(activity, view.getContext());

    View view2;
    // Each findRequiredView call throws if its id is absent from the inflated layout, so both
    // fields and the back control must exist there.
    activity.completeRegister4_RecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.completeRegister4_RecyclerView, "field 'completeRegister4_RecyclerView'"), R.id.completeRegister4_RecyclerView, "field 'completeRegister4_RecyclerView'", RecyclerView.class);
    activity.completeRegister4_titleCity = Utils.castView(Utils.findRequiredView(view, R.id.completeRegister4_titleCity, "field 'completeRegister4_titleCity'"), R.id.completeRegister4_titleCity, "field 'completeRegister4_titleCity'", TextView.class);
    view2 = Utils.findRequiredView(view, R.id.completeRegister4_toPage3, "method 'onClick'");
    toPage3View = view2;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run
    // onBackPressed twice.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only this view gets the listener, so the id check always passes.
        if (v.getId() == R.id.completeRegister4_toPage3) {
          activity.onBackPressed();
        }
      }
    });
  }
}
