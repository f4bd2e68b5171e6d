/*
 * Binds CompleteSignUp6Activity's views from the inflated layout: it fills the checkbox and terms
 * text fields and routes clicks on the send and back-to-page-5 views to the activity's onClick,
 * keeping those two views in fields.
 */
package ir.aldanix.Stylist.Activities.Launch.CompleteSignUp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class CompleteSignUp6Activity_ViewBinding extends BaseActivity_ViewBinding {

  public View sendCompleteRegisterView;
  public View toPage5View;

  public CompleteSignUp6Activity_ViewBinding(final CompleteSignUp6Activity target, View source) {
    super(target, source.getContext());

    // findRequiredView throws when the id is missing from the layout, so every bound id must exist
    // there.
    target.ActiveRegister_checkBox = Utils.castView(Utils.findRequiredView(source, R.id.ActiveRegister_checkBox, "field 'ActiveRegister_checkBox'"), R.id.ActiveRegister_checkBox, "field 'ActiveRegister_checkBox'", CheckBox.class);
    target.ActiveRegister_txtLaw = Utils.castView(Utils.findRequiredView(source, R.id.ActiveRegister_txtLaw, "field 'ActiveRegister_txtLaw'"), R.id.ActiveRegister_txtLaw, "field 'ActiveRegister_txtLaw'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ActiveRegister_btnSendCompleteRegister, "method 'onClick'");
    sendCompleteRegisterView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap does not send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.completeRegister6_toPage5, "method 'onClick'");
    toPage5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
