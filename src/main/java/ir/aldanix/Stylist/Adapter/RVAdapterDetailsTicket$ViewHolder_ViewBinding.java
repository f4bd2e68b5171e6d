/*
 * Fills a ticket message holder from its inflated row. It finds the root, message, date and sender
 * views by id and reads resources from the row's context. Besides the views, it stores one
 * dimension and two background drawables on the holder, which the adapter uses to place and style
 * each message.
 */
package ir.aldanix.Stylist.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class RVAdapterDetailsTicket$ViewHolder_ViewBinding implements Unbinder {
    public RVAdapterDetailsTicket$ViewHolder_ViewBinding(RVAdapterDetailsTicket.ViewHolder t, View view) {
        // Each lookup throws when its id is missing, and castView also throws when the view is not
        // a TextView.
        t.rowItemDetailsTicket_rootView = Utils.findRequiredView(view, R.id.rowItemDetailsTicket_rootView, "field 'rowItemDetailsTicket_rootView'");
        t.rowItemDetailsTicket_txtMessage = Utils.castView(Utils.findRequiredView(view, R.id.rowItemDetailsTicket_txtMessage, "field 'rowItemDetailsTicket_txtMessage'"), R.id.rowItemDetailsTicket_txtMessage, "field 'rowItemDetailsTicket_txtMessage'", TextView.class);
        t.rowItemDetailsTicket_txtDateTime = Utils.castView(Utils.findRequiredView(view, R.id.rowItemDetailsTicket_txtDateTime, "field 'rowItemDetailsTicket_txtDateTime'"), R.id.rowItemDetailsTicket_txtDateTime, "field 'rowItemDetailsTicket_txtDateTime'", TextView.class);
        t.rowItemDetailsTicket_txtSenderMessage = Utils.castView(Utils.findRequiredView(view, R.id.rowItemDetailsTicket_txtSenderMessage, "field 'rowItemDetailsTicket_txtSenderMessage'"), R.id.rowItemDetailsTicket_txtSenderMessage, "field 'rowItemDetailsTicket_txtSenderMessage'", TextView.class);
        Context context = view.getContext();
        Resources res = context.getResources();
        res.getDimensionPixelSize(R.dimen._16sdp);
        // A pixel size read from resources, which the adapter uses as the side margin that indents
        // a message.
        t._32sdp = res.getDimensionPixelSize(R.dimen._32sdp);
        ContextCompat.getDrawable(context, R.drawable.background_circle_client);
        ContextCompat.getDrawable(context, R.drawable.background_circle_purple);
        // Both backgrounds are fetched once per holder here, so each bind only swaps references.
        t.background_ticket_admin = ContextCompat.getDrawable(context, R.drawable.background_ticket_admin);
        t.background_ticket_me = ContextCompat.getDrawable(context, R.drawable.background_ticket_me);
    }

    @Override
    public void unbind() {
    }
}
