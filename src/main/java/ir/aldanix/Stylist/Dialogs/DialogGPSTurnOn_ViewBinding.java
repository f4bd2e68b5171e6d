/*
 * Wires the views of `DialogGPSTurnOn` to its fields and click handler using Butter Knife helpers.
 * Both buttons forward clicks to `target.onClick`, which tells them apart by view id.
 * `DebouncingOnClickListener` drops a repeat click that arrives before the previous one has
 * finished. `unbind()` does nothing, so the fields and listeners stay set.
 */
package ir.aldanix.Stylist.Dialogs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class DialogGPSTurnOn_ViewBinding implements Unbinder {
  public View btnAllowedView;
  public View btnDenyView;

  public DialogGPSTurnOn_ViewBinding(final DialogGPSTurnOn target, View source) {
    View view;
    // `findRequiredView` throws if the layout lacks this id, and `castView` throws if the view is
    // not a `CheckBox`.
    target.dialogTurnOnGPS_checkBox = Utils.castView(Utils.findRequiredView(source, R.id.dialogTurnOnGPS_checkBox, "field 'dialogTurnOnGPS_checkBox'"), R.id.dialogTurnOnGPS_checkBox, "field 'dialogTurnOnGPS_checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.dialogTurnOnGPS_BtnAllowed, "field 'dialogTurnOnGPS_BtnAllowed' and method 'onClick'");
    target.dialogTurnOnGPS_BtnAllowed = Utils.castView(view, R.id.dialogTurnOnGPS_BtnAllowed, "field 'dialogTurnOnGPS_BtnAllowed'", TextView.class);
    btnAllowedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View view) {
        target.onClick(view);
      }
    });
    // The deny button has no field on the target. It is kept only here and used only to route
    // clicks.
    view = Utils.findRequiredView(source, R.id.dialogTurnOnGPS_BtnDeny, "method 'onClick'");
    btnDenyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
