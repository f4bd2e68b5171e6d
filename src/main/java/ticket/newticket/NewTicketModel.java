/*
 * Empty model type; the presenter creates one and passes it to the response callback.
 */
package ticket.newticket;

public class NewTicketModel implements NewTicketContract {

}
