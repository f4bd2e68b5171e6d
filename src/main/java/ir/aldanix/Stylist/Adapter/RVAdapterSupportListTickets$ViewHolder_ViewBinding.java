/*
 * Finds the five views of a support ticket row by id and assigns them to
 * RVAdapterSupportListTickets.ViewHolder. The root stays a plain View and the other four are cast
 * to TextView. findRequiredView throws, naming the field, if the layout lacks any of the ids.
 * unbind does nothing, so the references stay on the holder.
 */
package ir.aldanix.Stylist.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class RVAdapterSupportListTickets$ViewHolder_ViewBinding implements Unbinder {
  public RVAdapterSupportListTickets$ViewHolder_ViewBinding(
      RVAdapterSupportListTickets.ViewHolder target, View source) {
    // The root needs no cast because the holder field is declared as View; the adapter only
    // attaches a click listener to it.
    target.rowItemListTicket_rootView = Utils.findRequiredView(source, R.id.rowItemListTicket_rootView, "field 'rowItemListTicket_rootView'");
    target.rowItemListTicket_rowPosition = Utils.castView(Utils.findRequiredView(source, R.id.rowItemListTicket_rowPosition, "field 'rowItemListTicket_rowPosition'"), R.id.rowItemListTicket_rowPosition, "field 'rowItemListTicket_rowPosition'", TextView.class);
    target.rowItemListTicket_subject = Utils.castView(Utils.findRequiredView(source, R.id.rowItemListTicket_subject, "field 'rowItemListTicket_subject'"), R.id.rowItemListTicket_subject, "field 'rowItemListTicket_subject'", TextView.class);
    target.rowItemListTicket_txtDateTime = Utils.castView(Utils.findRequiredView(source, R.id.rowItemListTicket_txtDateTime, "field 'rowItemListTicket_txtDateTime'"), R.id.rowItemListTicket_txtDateTime, "field 'rowItemListTicket_txtDateTime'", TextView.class);
    target.rowItemListTicket_txtStatus = Utils.castView(Utils.findRequiredView(source, R.id.rowItemListTicket_txtStatus, "field 'rowItemListTicket_txtStatus'"), R.id.rowItemListTicket_txtStatus, "field 'rowItemListTicket_txtStatus'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
