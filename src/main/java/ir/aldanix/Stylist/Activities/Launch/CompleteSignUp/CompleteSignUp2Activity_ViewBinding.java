package ir.aldanix.Stylist.Activities.Launch.CompleteSignUp;

import android.view.View;
import android.widget.TextView;

import d.a.a;
import d.a.c_2;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

/**
 * The two time labels are both fields and click targets. Four views in total route to onClick,
 * which switches on the id.
 */
public class CompleteSignUp2Activity_ViewBinding extends BaseActivity_ViewBinding {
  public View closeTimeView;

  public View openTimeView;

  public View gotoPage3View;

  public View toPage1View;

  public CompleteSignUp2Activity_ViewBinding(final CompleteSignUp2Activity target, View source) {
    super(target, source.getContext());

    View view;
    // A single lookup supplies both the field and the view that gets the listener.
    view = c_2.b(source, R.id.completeRegister2_closeTime, "field 'completeRegister2_closeTime' and method 'onClick'");
    target.completeRegister2_closeTime = c_2.a(view, R.id.completeRegister2_closeTime, "field 'completeRegister2_closeTime'", TextView.class);
    closeTimeView = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    view = c_2.b(source, R.id.completeRegister2_openTime, "field 'completeRegister2_openTime' and method 'onClick'");
    target.completeRegister2_openTime = c_2.a(view, R.id.completeRegister2_openTime, "field 'completeRegister2_openTime'", TextView.class);
    openTimeView = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    // The clickable-area views are bound as plain Views without listeners. Here they are used only
    // for the reveal on a failed submit.
    target.completeRegister2_viewClickableOpenTime = c_2.b(source, R.id.completeRegister2_viewClickableOpenTime, "field 'completeRegister2_viewClickableOpenTime'");
    target.completeRegister2_viewClickableCloseTime = c_2.b(source, R.id.completeRegister2_viewClickableCloseTime, "field 'completeRegister2_viewClickableCloseTime'");
    view = c_2.b(source, R.id.completeRegister2_GotoPage3, "method 'onClick'");
    gotoPage3View = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    view = c_2.b(source, R.id.completeRegister2_toPage1, "method 'onClick'");
    toPage1View = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
  }
}
