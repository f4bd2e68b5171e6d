/*
 * Binds the checkbox view and allow button to DialogGPSPermissionLocation and sends clicks on the
 * allow and deny views to its onClick through DebouncingOnClickListener. The checkbox is cast to a
 * plain TextView, so its ticked state lives only in the dialog's checked field.
 */
package ir.aldanix.Stylist.Dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class DialogGPSPermissionLocation_ViewBinding implements Unbinder {
  public View allowedButton;

  public View denyButton;

  public DialogGPSPermissionLocation_ViewBinding(final DialogGPSPermissionLocation target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.dialogSheetPerLoc_checkBox, "field 'dialogSheetPerLoc_checkBox'");
    target.dialogSheetPerLoc_checkBox = Utils.castView(view, R.id.dialogSheetPerLoc_checkBox, "field 'dialogSheetPerLoc_checkBox'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialogSheetPerLoc_BtnAllowed, "field 'dialogSheetPerLoc_BtnAllowed' and method 'onClick'");
    target.dialogSheetPerLoc_BtnAllowed = Utils.castView(view, R.id.dialogSheetPerLoc_BtnAllowed, "field 'dialogSheetPerLoc_BtnAllowed'", TextView.class);
    this.allowedButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }

    });
    // Deny has no field on the dialog. onClick finds no case for its id and only dismisses, which
    // triggers the host's onDismiss callback.
    view = Utils.findRequiredView(source, R.id.dialogSheetPerLoc_BtnDeny, "method 'onClick'");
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
