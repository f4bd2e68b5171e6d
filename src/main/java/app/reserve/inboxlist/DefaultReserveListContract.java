/*
 * Empty reserve-list contract; the presenter creates one as its interactor.
 */
package app.reserve.inboxlist;

public class DefaultReserveListContract implements ReserveListContract {


}
