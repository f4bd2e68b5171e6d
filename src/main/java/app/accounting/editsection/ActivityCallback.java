package app.accounting.editsection;

/**
 * Marker type for the screen that EditSectionPresenter drives; the presenter casts it to
 * EditSectionAccountancyActivity.
 */
public interface ActivityCallback {
}
