/*
 * Reserve-list contract whose nested callback type declares no methods.
 */
package app.reserve.inboxlist;

public interface ReserveListContract {
    interface ReserveListCallback {

    }
}
