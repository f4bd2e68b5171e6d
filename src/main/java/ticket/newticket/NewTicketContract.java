/*
 * Contract with an empty ContractView, which NewTicketPresenter implements.
 */
package ticket.newticket;

public interface NewTicketContract {

	interface ContractView {

	}

}
