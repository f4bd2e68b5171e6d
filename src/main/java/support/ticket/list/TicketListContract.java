/*
 * Empty marker interface typing the list presenter for its callback.
 */
package support.ticket.list;

public interface TicketListContract {

    interface TicketListPresenter {
    }

}
