/*
 * Empty view marker; the presenter casts it to DetailsInboxReserveStylistActivity.
 */
package app.selsanor.stylist;

public interface DetailsInboxView {}
