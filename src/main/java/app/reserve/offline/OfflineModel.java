/*
 * Has no state or behaviour; it is created by the presenter and passed to OfflineCallback, which
 * does not keep it.
 */
package app.reserve.offline;

public class OfflineModel implements OfflineContract {
}
