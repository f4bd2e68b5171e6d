/*
 * Finds the single text view of a title row by id in the given root and stores it in
 * RVAdapterListTitleAccountancy.ViewHolder, failing with an exception that names the field if the
 * view is absent or not a TextView; unbind does nothing.
 */
package ir.aldanix.Stylist.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class RVAdapterListTitleAccountancy$ViewHolder_ViewBinding implements Unbinder {
  public RVAdapterListTitleAccountancy$ViewHolder_ViewBinding(
      RVAdapterListTitleAccountancy.ViewHolder target, View source) {
    target.rowItemTitleIncome_textView = Utils.castView(Utils.findRequiredView(source, R.id.rowItemTitleIncome_textView, "field 'rowItemTitleIncome_textView'"), R.id.rowItemTitleIncome_textView, "field 'rowItemTitleIncome_textView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
