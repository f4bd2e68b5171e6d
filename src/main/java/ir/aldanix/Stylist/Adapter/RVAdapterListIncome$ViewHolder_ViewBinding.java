/*
 * Looks up each view of an income row inside the given root view and stores it into the matching
 * field of RVAdapterListIncome.ViewHolder. It then resolves the 12sdp dimension to whole pixels
 * for the same holder. All of this runs in the constructor, so the fields are filled as soon as an
 * instance exists, and unbind clears nothing.
 */
package ir.aldanix.Stylist.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class RVAdapterListIncome$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Takes the holder to fill and the inflated row view. Each lookup searches the tree under source
   * by id, and a missing view or a view of the wrong class stops construction with an exception
   * whose message carries the given field string.
   */
  public RVAdapterListIncome$ViewHolder_ViewBinding(RVAdapterListIncome.ViewHolder target,
      View source) {
    target.rowItemIncome_title = Utils.castView(Utils.findRequiredView(source, R.id.rowItemIncome_title, "field 'rowItemIncome_title'"), R.id.rowItemIncome_title, "field 'rowItemIncome_title'", TextView.class);
    target.rowItemIncome_type = Utils.castView(Utils.findRequiredView(source, R.id.rowItemIncome_type, "field 'rowItemIncome_type'"), R.id.rowItemIncome_type, "field 'rowItemIncome_type'", TextView.class);
    target.rowItemIncome_amount = Utils.castView(Utils.findRequiredView(source, R.id.rowItemIncome_amount, "field 'rowItemIncome_amount'"), R.id.rowItemIncome_amount, "field 'rowItemIncome_amount'", TextView.class);
    target.rowItemIncome_date = Utils.castView(Utils.findRequiredView(source, R.id.rowItemIncome_date, "field 'rowItemIncome_date'"), R.id.rowItemIncome_date, "field 'rowItemIncome_date'", TextView.class);
    target.rowItemIncome_description = Utils.castView(Utils.findRequiredView(source, R.id.rowItemIncome_description, "field 'rowItemIncome_description'"), R.id.rowItemIncome_description, "field 'rowItemIncome_description'", TextView.class);
    target.rowItemIncome_insertDate = Utils.castView(Utils.findRequiredView(source, R.id.rowItemIncome_insertDate, "field 'rowItemIncome_insertDate'"), R.id.rowItemIncome_insertDate, "field 'rowItemIncome_insertDate'", TextView.class);
    target.rowItemIncome_rowPosition = Utils.castView(Utils.findRequiredView(source, R.id.rowItemIncome_rowPosition, "field 'rowItemIncome_rowPosition'"), R.id.rowItemIncome_rowPosition, "field 'rowItemIncome_rowPosition'", TextView.class);
    target.rowItemIncome_textViewSale = Utils.castView(Utils.findRequiredView(source, R.id.rowItemIncome_textViewSale, "field 'rowItemIncome_textViewSale'"), R.id.rowItemIncome_textViewSale, "field 'rowItemIncome_textViewSale'", TextView.class);
    target.rowItemIncome_textViewBuy = Utils.castView(Utils.findRequiredView(source, R.id.rowItemIncome_textViewBuy, "field 'rowItemIncome_textViewBuy'"), R.id.rowItemIncome_textViewBuy, "field 'rowItemIncome_textViewBuy'", TextView.class);
    // The two container views are kept as plain View, so no cast is made and any view class with
    // these ids is accepted.
    target.rowItemIncome_rootViewSale = Utils.findRequiredView(source, R.id.rowItemIncome_rootViewSale, "field 'rowItemIncome_rootViewSale'");
    target.rowItemIncome_rootView = Utils.findRequiredView(source, R.id.rowItemIncome_rootView, "field 'rowItemIncome_rootView'");
    Context context = source.getContext();
    // Resolved once per holder rather than on each bind. getDimensionPixelSize gives a whole pixel
    // count, which the adapter uses as the margin on all four sides of the last income row.
    target._12sdp = context.getResources().getDimensionPixelSize(R.dimen._12sdp);
  }

  @Override
  public void unbind() {
  }
}
