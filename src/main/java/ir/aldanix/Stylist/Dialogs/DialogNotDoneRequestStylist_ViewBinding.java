/*
 * Connects the views of `DialogNotDoneRequestStylist` to its fields and routes the accept and
 * cancel clicks to `target.onClick`. `findRequiredView` throws if an id is missing from the
 * layout, and `castView` throws if a view has the wrong type. Each click goes through a
 * `DebouncingOnClickListener`, so a repeat tap that arrives before the first has been handled is
 * ignored. The radio group, radio button and text field are bound here, and `initViews` and
 * `onClick` read them. `unbind()` clears nothing.
 */
package ir.aldanix.Stylist.Dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class DialogNotDoneRequestStylist_ViewBinding implements Unbinder {
  public View acceptView;
  public View cancelView;

  public DialogNotDoneRequestStylist_ViewBinding(final DialogNotDoneRequestStylist target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.dialogNotDoneRequest_accept, "field 'dialogNotDoneRequest_accept' and method 'onClick'");
    // The cast only checks that accept is a `TextView`. The result is discarded because the target
    // has no accept field.
    Utils.castView(view, R.id.dialogNotDoneRequest_accept, "field 'dialogNotDoneRequest_accept'", TextView.class);

    // The accept view is kept here so this binding holds a reference to it.
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogNotDoneRequest_cancel, "field 'dialogNotDoneRequest_cancel' and method 'onClick'");
    // Cancel is both stored on the target, where it receives a bold font, and given a click
    // listener.
    target.dialogNotDoneRequest_cancel = Utils.castView(view, R.id.dialogNotDoneRequest_cancel, "field 'dialogNotDoneRequest_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View view) {
        target.onClick(view);
      }
    });
    // These three views have no listeners. They are bound so the dialog can toggle visibility,
    // read text and check the stylist option.
    target.dialogNotDoneRequest_editText = Utils.castView(Utils.findRequiredView(source, R.id.dialogNotDoneRequest_editText, "field 'dialogNotDoneRequest_editText'"), R.id.dialogNotDoneRequest_editText, "field 'dialogNotDoneRequest_editText'", EditText.class);
    target.dialogNotDoneRequest_radioGroup = Utils.castView(Utils.findRequiredView(source, R.id.dialogNotDoneRequest_radioGroup, "field 'dialogNotDoneRequest_radioGroup'"), R.id.dialogNotDoneRequest_radioGroup, "field 'dialogNotDoneRequest_radioGroup'", RadioGroup.class);
    target.dialogNotDoneRequest_radioButtonStylist = Utils.castView(Utils.findRequiredView(source, R.id.dialogNotDoneRequest_radioButtonStylist, "field 'dialogNotDoneRequest_radioButtonStylist'"), R.id.dialogNotDoneRequest_radioButtonStylist, "field 'dialogNotDoneRequest_radioButtonStylist'", RadioButton.class);
  }

  @Override
  public void unbind() {
  }
}
