/*
 * Empty DetailsInboxCallbacks implementation that DetailsInboxPresenter creates and passes to its
 * response handlers.
 */
package app.selsanor.stylist;

public class SelsaNorModel implements DetailsInboxCallbacks {}
