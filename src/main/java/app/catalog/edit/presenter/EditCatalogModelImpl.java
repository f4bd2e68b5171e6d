/*
 * Empty model implementation; the edit presenter creates it and hands it to each callback.
 */
package app.catalog.edit.presenter;

public class EditCatalogModelImpl implements EditCatalogModel
{

}
