/*
 * Marker type for the offline reserve screen; the presenter and callback cast it to
 * ReserveOfflineActivity.
 */
package app.reserve.offline;

public interface OfflineView {
}
