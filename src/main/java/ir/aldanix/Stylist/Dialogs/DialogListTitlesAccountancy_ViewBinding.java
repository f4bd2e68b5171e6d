/*
 * Binds the `RecyclerView` of `DialogListTitlesAccountancy` and makes its cancel view close the
 * dialog. The cancel view has no field on the target. It is kept in `cancelView` and only receives
 * a debounced click listener. `unbind()` is empty, so nothing is released here.
 */
package ir.aldanix.Stylist.Dialogs;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class DialogListTitlesAccountancy_ViewBinding implements Unbinder {
  public View cancelView;

  public DialogListTitlesAccountancy_ViewBinding(final DialogListTitlesAccountancy target, View source) {
    View view;
    target.dialogListTitlesAccountancy_RecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.dialogListTitlesAccountancy_RecyclerView, "field 'dialogListTitlesAccountancy_RecyclerView'"), R.id.dialogListTitlesAccountancy_RecyclerView, "field 'dialogListTitlesAccountancy_RecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialogListTitlesAccountancy_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View view) {
        // The listener is attached only to the cancel view, so this id check matches on every
        // click it receives.
        if (view.getId() == R.id.dialogListTitlesAccountancy_cancel) {
          target.dismiss();
        }
      }
    });
  }

  @Override
  public void unbind() {
  }
}
