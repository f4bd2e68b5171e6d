/*
 * Binds the second sign-up step's views into CompleteSignUp2Activity and routes clicks on four
 * views to its onClick, each through a DebouncingOnClickListener. The opening and closing time
 * labels are both fields and click targets, so each is found once and the same view gets the field
 * cast and the listener. The two highlight areas are bound as plain View, and the next and back
 * buttons are click targets only. Every lookup is required, so a missing id fails during binding.
 */
package ir.aldanix.Stylist.Activities.Launch.CompleteSignUp;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class CompleteSignUp2Activity_ViewBinding extends BaseActivity_ViewBinding {
  public View closeTimeView;

  public View openTimeView;

  public View gotoPage3View;

  public View toPage1View;

  public CompleteSignUp2Activity_ViewBinding(final CompleteSignUp2Activity target, View source) {
    super(target, source.getContext());

    View view;
    // The error text names both the field and the method because this one view serves both roles.
    view = Utils.findRequiredView(source, R.id.completeRegister2_closeTime, "field 'completeRegister2_closeTime' and method 'onClick'");
    target.completeRegister2_closeTime = Utils.castView(view, R.id.completeRegister2_closeTime, "field 'completeRegister2_closeTime'", TextView.class);
    closeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.completeRegister2_openTime, "field 'completeRegister2_openTime' and method 'onClick'");
    target.completeRegister2_openTime = Utils.castView(view, R.id.completeRegister2_openTime, "field 'completeRegister2_openTime'", TextView.class);
    openTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No castView here, since the field type is View and any widget fits.
    target.completeRegister2_viewClickableOpenTime = Utils.findRequiredView(source, R.id.completeRegister2_viewClickableOpenTime, "field 'completeRegister2_viewClickableOpenTime'");
    target.completeRegister2_viewClickableCloseTime = Utils.findRequiredView(source, R.id.completeRegister2_viewClickableCloseTime, "field 'completeRegister2_viewClickableCloseTime'");
    view = Utils.findRequiredView(source, R.id.completeRegister2_GotoPage3, "method 'onClick'");
    gotoPage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Through the activity's onClick, this back button ends up calling onBackPressed.
    view = Utils.findRequiredView(source, R.id.completeRegister2_toPage1, "method 'onClick'");
    toPage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
