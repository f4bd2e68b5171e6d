/*
 * Stateless model that AboutPresenter creates and hands to each AboutResponseCallback.
 */
package app.calrotro;

public class AboutModel implements AboutContract {
}
