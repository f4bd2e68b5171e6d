/*
 * Empty model holder; the presenter creates it and the callback ignores it.
 */
package support.ticket.list;

public class TicketListModel implements TicketListContract {
}
