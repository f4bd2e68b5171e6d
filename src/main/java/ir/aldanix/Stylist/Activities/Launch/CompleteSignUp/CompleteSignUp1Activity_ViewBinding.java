/*
 * Binds the first sign-up step's name field and two radio groups into CompleteSignUp1Activity,
 * each one required and type-checked. Clicks on the next and exit buttons go to the activity's
 * single onClick, which tells them apart by view id. Both click targets pass through a
 * DebouncingOnClickListener, and their views are kept in the two fields after binding.
 */
package ir.aldanix.Stylist.Activities.Launch.CompleteSignUp;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class CompleteSignUp1Activity_ViewBinding extends BaseActivity_ViewBinding {
  public View gotoPage2View;

  public View exitView;

  public CompleteSignUp1Activity_ViewBinding(final CompleteSignUp1Activity target, View source) {
    super(target, source.getContext());

    View view;
    target.completeSignUp1_nameBarber = Utils.castView(Utils.findRequiredView(source, R.id.completeSignUp1_nameBarber, "field 'completeSignUp1_nameBarber'"), R.id.completeSignUp1_nameBarber, "field 'completeSignUp1_nameBarber'", EditText.class);
    target.completeSignUp1_radioGroupGender = Utils.castView(Utils.findRequiredView(source, R.id.completeSignUp1_radioGroupGender, "field 'completeSignUp1_radioGroupGender'"), R.id.completeSignUp1_radioGroupGender, "field 'completeSignUp1_radioGroupGender'", RadioGroup.class);
    target.completeSignUp1_radioGroupMove = Utils.castView(Utils.findRequiredView(source, R.id.completeSignUp1_radioGroupMove, "field 'completeSignUp1_radioGroupMove'"), R.id.completeSignUp1_radioGroupMove, "field 'completeSignUp1_radioGroupMove'", RadioGroup.class);
    // The same local is reused for each button. The message names onClick because these views are
    // click targets only.
    view = Utils.findRequiredView(source, R.id.completeRegister1_GotoPage2, "method 'onClick'");
    gotoPage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.completeRegister1_exit, "method 'onClick'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
