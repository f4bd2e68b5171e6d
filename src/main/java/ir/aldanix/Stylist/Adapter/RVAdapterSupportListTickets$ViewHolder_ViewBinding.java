package ir.aldanix.Stylist.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import d.a.c_2;

import ir.aldanix.Stylist.R;

/**
 * Fills the view fields of RVAdapterSupportListTickets.ViewHolder from row_item_list_tickets. Each
 * id must exist there with the type passed.
 */
public class RVAdapterSupportListTickets$ViewHolder_ViewBinding implements Unbinder {
  public RVAdapterSupportListTickets$ViewHolder_ViewBinding(
      RVAdapterSupportListTickets.ViewHolder target, View source) {
    // rootView is a plain View, so no type argument is passed.
    target.rowItemListTicket_rootView = c_2.b(source, R.id.rowItemListTicket_rootView, "field 'rowItemListTicket_rootView'");
    target.rowItemListTicket_rowPosition = c_2.a(c_2.b(source, R.id.rowItemListTicket_rowPosition, "field 'rowItemListTicket_rowPosition'"), R.id.rowItemListTicket_rowPosition, "field 'rowItemListTicket_rowPosition'", TextView.class);
    target.rowItemListTicket_subject = c_2.a(c_2.b(source, R.id.rowItemListTicket_subject, "field 'rowItemListTicket_subject'"), R.id.rowItemListTicket_subject, "field 'rowItemListTicket_subject'", TextView.class);
    target.rowItemListTicket_txtDateTime = c_2.a(c_2.b(source, R.id.rowItemListTicket_txtDateTime, "field 'rowItemListTicket_txtDateTime'"), R.id.rowItemListTicket_txtDateTime, "field 'rowItemListTicket_txtDateTime'", TextView.class);
    target.rowItemListTicket_txtStatus = c_2.a(c_2.b(source, R.id.rowItemListTicket_txtStatus, "field 'rowItemListTicket_txtStatus'"), R.id.rowItemListTicket_txtStatus, "field 'rowItemListTicket_txtStatus'", TextView.class);
  }
}
