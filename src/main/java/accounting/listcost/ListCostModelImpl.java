/*
 * Empty model that ListCostPresenter creates and casts its model field to.
 */
package accounting.listcost;

public class ListCostModelImpl implements ListCostModel {

}
