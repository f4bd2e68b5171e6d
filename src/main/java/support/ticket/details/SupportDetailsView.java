/*
 * Empty interface typing the details screen that the presenter holds.
 */
package support.ticket.details;

public interface SupportDetailsView {
}
