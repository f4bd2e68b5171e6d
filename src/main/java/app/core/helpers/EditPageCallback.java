package app.core.helpers;

/**
 * The screen that sends the page edits (ListEditPageActivity): DialogEditMove keeps it as its host
 * and hands the chosen move value to its presenter.
 */
public interface EditPageCallback {
}
