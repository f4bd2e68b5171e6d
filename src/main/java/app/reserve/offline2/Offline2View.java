/*
 * Marker type for the offline2 form; the presenter and callbacks cast it to
 * ReserveOffline2Activity.
 */
package app.reserve.offline2;

public interface Offline2View {
}
