/*
 * Binds the three radio buttons and the radio group to DialogEditMove's fields and makes the close
 * view dismiss the dialog. The close view is kept in closeButton. Its handler goes through
 * DebouncingOnClickListener, which drops a repeat click that arrives before the previous one has
 * been handled.
 */
package ir.aldanix.Stylist.Dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class DialogEditMove_ViewBinding implements Unbinder {
  public View closeButton;

  public DialogEditMove_ViewBinding(final DialogEditMove target, View source) {
    View view;
    target.dialogEditMove_move = Utils.castView(Utils.findRequiredView(source, R.id.dialogEditMove_move, "field 'dialogEditMove_move'"), R.id.dialogEditMove_move, "field 'dialogEditMove_move'", RadioButton.class);
    target.dialogEditMove_isMove = Utils.castView(Utils.findRequiredView(source, R.id.dialogEditMove_isMove, "field 'dialogEditMove_isMove'"), R.id.dialogEditMove_isMove, "field 'dialogEditMove_isMove'", RadioButton.class);
    target.dialogEditMove_noMove = Utils.castView(Utils.findRequiredView(source, R.id.dialogEditMove_noMove, "field 'dialogEditMove_noMove'"), R.id.dialogEditMove_noMove, "field 'dialogEditMove_noMove'", RadioButton.class);
    target.dialogEditMove_radioGroup = Utils.castView(Utils.findRequiredView(source, R.id.dialogEditMove_radioGroup, "field 'dialogEditMove_radioGroup'"), R.id.dialogEditMove_radioGroup, "field 'dialogEditMove_radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.dialogEditMove_close, "method 'OnClick'");
    this.closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The dialog only needs to be treated as a plain Dialog here, because dismiss is all this
        // handler calls. The switch reacts only to the close id, the one view this listener is
        // attached to.
        Dialog target1=target;

        switch (p0.getId()) {
          case R.id.dialogEditMove_close:
            target1.dismiss();
            return;
        }
      }

    });
  }
  /**
   * unbind leaves the fields and the close listener in place.
   */
  @Override public void unbind() {}

}
