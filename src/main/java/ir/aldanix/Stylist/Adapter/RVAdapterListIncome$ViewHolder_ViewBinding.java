package ir.aldanix.Stylist.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import d.a.c_2;

import ir.aldanix.Stylist.R;

/**
 * Fills every bound field of an income row holder from the inflated row, matching each field to
 * the view id in its annotation.
 */
public class RVAdapterListIncome$ViewHolder_ViewBinding implements Unbinder {
  public RVAdapterListIncome$ViewHolder_ViewBinding(RVAdapterListIncome.ViewHolder target,
      View source) {
    target.rowItemIncome_title = c_2.a(c_2.b(source, R.id.rowItemIncome_title, "field 'rowItemIncome_title'"), R.id.rowItemIncome_title, "field 'rowItemIncome_title'", TextView.class);
    target.rowItemIncome_type = c_2.a(c_2.b(source, R.id.rowItemIncome_type, "field 'rowItemIncome_type'"), R.id.rowItemIncome_type, "field 'rowItemIncome_type'", TextView.class);
    target.rowItemIncome_amount = c_2.a(c_2.b(source, R.id.rowItemIncome_amount, "field 'rowItemIncome_amount'"), R.id.rowItemIncome_amount, "field 'rowItemIncome_amount'", TextView.class);
    target.rowItemIncome_date = c_2.a(c_2.b(source, R.id.rowItemIncome_date, "field 'rowItemIncome_date'"), R.id.rowItemIncome_date, "field 'rowItemIncome_date'", TextView.class);
    target.rowItemIncome_description = c_2.a(c_2.b(source, R.id.rowItemIncome_description, "field 'rowItemIncome_description'"), R.id.rowItemIncome_description, "field 'rowItemIncome_description'", TextView.class);
    target.rowItemIncome_insertDate = c_2.a(c_2.b(source, R.id.rowItemIncome_insertDate, "field 'rowItemIncome_insertDate'"), R.id.rowItemIncome_insertDate, "field 'rowItemIncome_insertDate'", TextView.class);
    target.rowItemIncome_rowPosition = c_2.a(c_2.b(source, R.id.rowItemIncome_rowPosition, "field 'rowItemIncome_rowPosition'"), R.id.rowItemIncome_rowPosition, "field 'rowItemIncome_rowPosition'", TextView.class);
    target.rowItemIncome_textViewSale = c_2.a(c_2.b(source, R.id.rowItemIncome_textViewSale, "field 'rowItemIncome_textViewSale'"), R.id.rowItemIncome_textViewSale, "field 'rowItemIncome_textViewSale'", TextView.class);
    target.rowItemIncome_textViewBuy = c_2.a(c_2.b(source, R.id.rowItemIncome_textViewBuy, "field 'rowItemIncome_textViewBuy'"), R.id.rowItemIncome_textViewBuy, "field 'rowItemIncome_textViewBuy'", TextView.class);
    // The two container views are kept as plain View, with no TextView type attached.
    target.rowItemIncome_rootViewSale = c_2.b(source, R.id.rowItemIncome_rootViewSale, "field 'rowItemIncome_rootViewSale'");
    target.rowItemIncome_rootView = c_2.b(source, R.id.rowItemIncome_rootView, "field 'rowItemIncome_rootView'");
    // _12sdp is read once per holder as whole pixels, so the margins set from it are pixel values
    // rather than dp.
    Context context = source.getContext();
    target._12sdp = context.getResources().getDimensionPixelSize(R.dimen._12sdp);
  }

  /**
   * Nothing is released here; the holder keeps its views after unbind.
   */
  @Override
  public void unbind() {
  }
}
