/*
 * Empty view type; the presenter casts it to the add-catalog activity.
 */
package app.catalog.add.presenter;

public interface AddCatalogView
{
}
