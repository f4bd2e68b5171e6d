/*
 * Binds the checkbox and allow button to DialogGPSHighAccuracy and routes clicks on both the allow
 * and deny views to its onClick, each through DebouncingOnClickListener. The two clickable views
 * are kept in allowedButton and denyButton. Deny has no field on the dialog and is told apart only
 * by its id.
 */
package ir.aldanix.Stylist.Dialogs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class DialogGPSHighAccuracy_ViewBinding implements Unbinder {
  public View allowedButton;

  public View denyButton;

  public DialogGPSHighAccuracy_ViewBinding(final DialogGPSHighAccuracy target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.dialogHighAccuracy_checkBox, "field 'dialogHighAccuracy_checkBox'");
    target.dialogHighAccuracy_checkBox = Utils.castView(view, R.id.dialogHighAccuracy_checkBox, "field 'dialogHighAccuracy_checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.dialogHighAccuracy_BtnAllowed, "field 'dialogHighAccuracy_BtnAllowed' and method 'onClick'");
    target.dialogHighAccuracy_BtnAllowed = Utils.castView(view, R.id.dialogHighAccuracy_BtnAllowed, "field 'dialogHighAccuracy_BtnAllowed'", TextView.class);
    this.allowedButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }

    });
    // Deny shares the same handler, and onClick tells the two apart by id.
    view = Utils.findRequiredView(source, R.id.dialogHighAccuracy_BtnDeny, "method 'onClick'");
    this.denyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }

    });
  }

  @Override public void unbind() {}
}
