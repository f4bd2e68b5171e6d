/*
 * Marker contracts for the offline reserve model and presenter; they declare no members, so
 * callers cast to the concrete classes.
 */
package app.reserve.offline;

public interface OfflineContract {
    interface OfflinePresenterContract {

    }
}
