package ir.aldanix.Stylist.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import b.b.h.b.b_2;

import butterknife.Unbinder;

import d.a.c_2;

import ir.aldanix.Stylist.R;

/**
 * Fills the views, the two ticket backgrounds and the margin size for a ticket row.
 */
public class RVAdapterDetailsTicket$ViewHolder_ViewBinding implements Unbinder {
    public RVAdapterDetailsTicket$ViewHolder_ViewBinding(RVAdapterDetailsTicket.ViewHolder t, View view) {
        t.rowItemDetailsTicket_rootView = c_2.b(view, R.id.rowItemDetailsTicket_rootView, "field 'rowItemDetailsTicket_rootView'");
        t.rowItemDetailsTicket_txtMessage = c_2.a(c_2.b(view, R.id.rowItemDetailsTicket_txtMessage, "field 'rowItemDetailsTicket_txtMessage'"), R.id.rowItemDetailsTicket_txtMessage, "field 'rowItemDetailsTicket_txtMessage'", TextView.class);
        t.rowItemDetailsTicket_txtDateTime = c_2.a(c_2.b(view, R.id.rowItemDetailsTicket_txtDateTime, "field 'rowItemDetailsTicket_txtDateTime'"), R.id.rowItemDetailsTicket_txtDateTime, "field 'rowItemDetailsTicket_txtDateTime'", TextView.class);
        t.rowItemDetailsTicket_txtSenderMessage = c_2.a(c_2.b(view, R.id.rowItemDetailsTicket_txtSenderMessage, "field 'rowItemDetailsTicket_txtSenderMessage'"), R.id.rowItemDetailsTicket_txtSenderMessage, "field 'rowItemDetailsTicket_txtSenderMessage'", TextView.class);
        Context context = view.getContext();
        Resources res = context.getResources();
        res.getDimensionPixelSize(R.dimen._16sdp);
        // Converted to whole pixels for use as a setMargins value.
        t._32sdp = res.getDimensionPixelSize(R.dimen._32sdp);
        b_2.c(context, R.drawable.background_circle_client);
        b_2.c(context, R.drawable.background_circle_purple);
        // The drawables are loaded through the row's context, one set per holder.
        t.background_ticket_admin = b_2.c(context, R.drawable.background_ticket_admin);
        t.background_ticket_me = b_2.c(context, R.drawable.background_ticket_me);
    }
}
