/*
 * Empty model holder; the presenter creates it and passes it to the callbacks, which ignore it.
 */
package support.ticket.details;

public class DetailsModel implements DetailsContract {
}
