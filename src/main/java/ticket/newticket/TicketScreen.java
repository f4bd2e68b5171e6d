/*
 * Empty marker type for the new-ticket screen; the presenter casts it to
 * SupportAddNewTicketActivity.
 */
package ticket.newticket;

public interface TicketScreen {

}
