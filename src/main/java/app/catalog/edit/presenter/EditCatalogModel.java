package app.catalog.edit.presenter;

/**
 * Model contract for editing a catalog. It declares no methods.
 */
public interface EditCatalogModel
{
}
