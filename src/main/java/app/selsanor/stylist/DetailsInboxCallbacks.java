/*
 * Empty marker interfaces; DetailsInboxPresenter implements all three, and each response handler
 * casts back to it.
 */
package app.selsanor.stylist;

public interface DetailsInboxCallbacks {

    interface ReserveStateChangeView {}

    interface ReserveStateChangeAltView {}

    interface BlockUserView {}
}
