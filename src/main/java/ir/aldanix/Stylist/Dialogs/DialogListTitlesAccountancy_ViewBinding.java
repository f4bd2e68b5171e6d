package ir.aldanix.Stylist.Dialogs;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import binding.internal.ClickAction;
import binding.internal.ViewBinder;

import ir.aldanix.Stylist.R;

/**
 * Binds the recycler view and makes the cancel view close the dialog. The dialog itself has no
 * click method for it.
 */
public class DialogListTitlesAccountancy_ViewBinding implements Unbinder {
  public View cancelView;

  public DialogListTitlesAccountancy_ViewBinding(final DialogListTitlesAccountancy target, View source) {
    View view;
    target.dialogListTitlesAccountancy_RecyclerView = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.dialogListTitlesAccountancy_RecyclerView, "field 'dialogListTitlesAccountancy_RecyclerView'"), R.id.dialogListTitlesAccountancy_RecyclerView, "field 'dialogListTitlesAccountancy_RecyclerView'", RecyclerView.class);
    view = ViewBinder.findRequiredView(source, R.id.dialogListTitlesAccountancy_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new ClickAction() {
      @Override
      public void perform(
        android.view.View view) {
        // Dismisses only when the clicked view has the cancel id.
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
