package app.torvanix.handlers;

/**
 * Marker interface for the page view.
 */
public interface PageView {

}
