package app.helpers;

/**
 * The screen that a title list reports back to (EditSectionAccountancyActivity, which
 * EditTitleClickListener casts it to).
 */
public interface ViewCallback {
}
