package app.torvanix.handlers;

/**
 * Passed to the constructors of the page's response handlers.
 */
public class PageCallbackBase implements PageCallbacks {
}
