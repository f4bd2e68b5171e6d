/*
 * Empty interface typing the list screen that the presenter holds.
 */
package support.ticket.list;

public interface TicketListView {
}
