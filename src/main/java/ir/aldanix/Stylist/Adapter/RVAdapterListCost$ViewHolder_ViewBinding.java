/*
 * Resolves the seven views of a cost row from the inflated row into the holder's fields, and reads
 * one pixel size that the adapter uses for margins. Each lookup throws if its id is missing, and
 * for the six text views also if the view is not a TextView.
 */
package ir.aldanix.Stylist.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class RVAdapterListCost$ViewHolder_ViewBinding implements Unbinder {
  public RVAdapterListCost$ViewHolder_ViewBinding(final RVAdapterListCost.ViewHolder target, View source) {
    target.rowItemCost_title = Utils.castView(Utils.findRequiredView(source, R.id.rowItemCost_title, "field 'rowItemCost_title'"), R.id.rowItemCost_title, "field 'rowItemCost_title'", TextView.class);
    target.rowItemCost_amount = Utils.castView(Utils.findRequiredView(source, R.id.rowItemCost_amount, "field 'rowItemCost_amount'"), R.id.rowItemCost_amount, "field 'rowItemCost_amount'", TextView.class);
    target.rowItemCost_date = Utils.castView(Utils.findRequiredView(source, R.id.rowItemCost_date, "field 'rowItemCost_date'"), R.id.rowItemCost_date, "field 'rowItemCost_date'", TextView.class);
    target.rowItemCost_description = Utils.castView(Utils.findRequiredView(source, R.id.rowItemCost_description, "field 'rowItemCost_description'"), R.id.rowItemCost_description, "field 'rowItemCost_description'", TextView.class);
    target.rowItemCost_insertDate = Utils.castView(Utils.findRequiredView(source, R.id.rowItemCost_insertDate, "field 'rowItemCost_insertDate'"), R.id.rowItemCost_insertDate, "field 'rowItemCost_insertDate'", TextView.class);
    target.rowItemCost_rowPosition = Utils.castView(Utils.findRequiredView(source, R.id.rowItemCost_rowPosition, "field 'rowItemCost_rowPosition'"), R.id.rowItemCost_rowPosition, "field 'rowItemCost_rowPosition'", TextView.class);
    // Kept as a plain View; the adapter sets a click listener and swaps layout params on it.
    target.rowItemCost_rootView = Utils.findRequiredView(source, R.id.rowItemCost_rootView, "field 'rowItemCost_rootView'");
    Context context = source.getContext();
    Resources resources = context.getResources();
    // getDimensionPixelSize converts the dimension into whole pixels for the current screen;
    // RVAdapterListCost uses the value as the margin on all four sides of the last row.
    target._12sdp = resources.getDimensionPixelSize(R.dimen._12sdp);
  }

  /**
   * Does nothing, so the holder's fields keep their views after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
