/*
 * Looks up the one text view of a filter-title row inside the inflated row and stores it in the
 * holder's field, so the holder can set its text without repeated lookups.
 */
package ir.aldanix.Stylist.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class RVAdapterDialogFilterTitleSection$ViewHolder_ViewBinding implements Unbinder {
  public RVAdapterDialogFilterTitleSection$ViewHolder_ViewBinding(final RVAdapterDialogFilterTitleSection.ViewHolder target,
      View source) {
    // findRequiredView throws if the id is absent from the row, and castView throws if the view
    // found is not a TextView.
    target.rowItemDialogFilterTitle_checkBox = Utils.castView(Utils.findRequiredView(source, R.id.rowItemDialogFilterTitle_checkBox, "field 'rowItemDialogFilterTitle_checkBox'"), R.id.rowItemDialogFilterTitle_checkBox, "field 'rowItemDialogFilterTitle_checkBox'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
