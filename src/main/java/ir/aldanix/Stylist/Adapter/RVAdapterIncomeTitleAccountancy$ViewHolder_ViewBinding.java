/*
 * Finds the income-title row's text view in the inflated row and assigns it to the holder's field,
 * throwing if the id is missing or the view is not a TextView.
 */
package ir.aldanix.Stylist.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class RVAdapterIncomeTitleAccountancy$ViewHolder_ViewBinding implements Unbinder {
  public RVAdapterIncomeTitleAccountancy$ViewHolder_ViewBinding(
      final RVAdapterIncomeTitleAccountancy.ViewHolder target, View source) {
    target.rowItemTitleIncome_textView = Utils.castView(Utils.findRequiredView(source, R.id.rowItemTitleIncome_textView, "field 'rowItemTitleIncome_textView'"), R.id.rowItemTitleIncome_textView, "field 'rowItemTitleIncome_textView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
