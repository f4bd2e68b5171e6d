/*
 * Empty model implementation; the presenter creates it and hands it to each callback.
 */
package app.catalog.add.presenter;

public class AddCatalogModelImpl implements AddCatalogModel {
}
