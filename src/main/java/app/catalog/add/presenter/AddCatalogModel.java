/*
 * Empty model type for the add-catalog screen; the presenter casts it to AddCatalogModelImpl.
 */
package app.catalog.add.presenter;

public interface AddCatalogModel
{
}
