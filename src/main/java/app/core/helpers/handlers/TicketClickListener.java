/*
 * Each ticket row gets its own listener holding that row's ticket. A click copies the ticket's id,
 * subject and status into an extras map. It then asks AppDelegate.instance to start
 * SupportDetailsActivity with that map.
 */
package app.core.helpers.handlers;

import android.view.View;

import ir.aldanix.Stylist.Activities.Ticket.SupportDetails.SupportDetailsActivity;
import ir.aldanix.Stylist.Adapter.RVAdapterSupportListTickets;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.Support.SupportModelResponseData;

import java.util.HashMap;

/**
 * Opens the details of the ticket in this row. SupportDetailsActivity reads the ticket_id, subject
 * and status extras.
 */
public class TicketClickListener implements View.OnClickListener {

	public final RVAdapterSupportListTickets adapter;
	public final SupportModelResponseData ticket;

	public TicketClickListener(RVAdapterSupportListTickets adapter, SupportModelResponseData ticket) {
		this.adapter = adapter;
		this.ticket = ticket;
	}

	@Override
	public void onClick(View view) {
		HashMap<String, Object> extras = new HashMap<>();
		// The id comes from getTicketStylistList_id, not from a plain ticket id getter.
		extras.put("ticket_id", ticket.getTicketStylistList_id());
		extras.put("subject", ticket.getSubject());
		extras.put("status", ticket.getStatus());
		AppDelegate.instance.startActivityWithExtras(new SupportDetailsActivity(), extras, false);
	}

}
