/*
 * Empty view type; the edit presenter casts it to the edit-catalog activity.
 */
package app.catalog.edit.presenter;

public interface EditCatalogView {
}
