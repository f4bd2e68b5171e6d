/*
 * An empty ReserveCallbacks implementation that the presenter creates as its default and hands to
 * each response callback.
 */
package app.reserve.manageusers.callbacks;

public class DefaultReserveCallbacks implements ReserveCallbacks
{}
