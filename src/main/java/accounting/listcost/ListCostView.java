/*
 * Empty view type that the presenter always casts to ListCostActivity.
 */
package accounting.listcost;

public interface ListCostView {


}
