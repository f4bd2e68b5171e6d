/*
 * Empty view type that the presenter always casts to ListIncomeActivity.
 */
package accounting.listincome;

public interface ListIncomeView {

}
