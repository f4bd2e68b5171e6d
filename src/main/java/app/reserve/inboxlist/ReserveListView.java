/*
 * Type for the reserve-list screen; the presenter casts it to ListReserveStylistActivity.
 */
package app.reserve.inboxlist;

public interface ReserveListView {
}
