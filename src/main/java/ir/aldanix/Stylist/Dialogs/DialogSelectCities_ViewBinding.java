/*
 * Binds the list, title, search box and close view of `DialogSelectCities` to its fields. Clicking
 * the close view dismisses the dialog. `findRequiredView` throws if any id is missing, and
 * `castView` throws if a view has the wrong type. The close click goes through a
 * `DebouncingOnClickListener`, so a repeat tap that arrives before the first has been handled is
 * ignored. `unbind()` does nothing.
 */
package ir.aldanix.Stylist.Dialogs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class DialogSelectCities_ViewBinding implements Unbinder {
  public View closeDialogView;

  public DialogSelectCities_ViewBinding(final DialogSelectCities target, View source) {
    View view;
    target.dialogSelectCities_recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.dialogSelectCities_recyclerView, "field 'dialogSelectCities_recyclerView'"), R.id.dialogSelectCities_recyclerView, "field 'dialogSelectCities_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialogSelectCities_closeDialog, "field 'dialogSelectCities_closeDialog' and method 'onClick'");
    // The close view is stored as a plain `View` on the target and also kept here as
    // `closeDialogView`.
    target.dialogSelectCities_closeDialog = view;
    closeDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View view) {
        // The listener is attached only to the close view, so this check matches on every click it
        // receives.
        if (view.getId() == R.id.dialogSelectCities_closeDialog) {
          target.dismiss();
        }
      }
    });
    target.dialogSelectCities_txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.dialogSelectCities_txtTitle, "field 'dialogSelectCities_txtTitle'"), R.id.dialogSelectCities_txtTitle, "field 'dialogSelectCities_txtTitle'", TextView.class);
    // This search box is the view that `DialogSelectCities` later registers itself on as text
    // watcher.
    target.dialogSelectCities_edtSearchNameCity = Utils.castView(Utils.findRequiredView(source, R.id.dialogSelectCities_edtSearchNameCity, "field 'dialogSelectCities_edtSearchNameCity'"), R.id.dialogSelectCities_edtSearchNameCity, "field 'dialogSelectCities_edtSearchNameCity'", EditText.class);
  }

  @Override
  public void unbind() {
  }
}
