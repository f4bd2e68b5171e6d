/*
 * Empty marker type, which ProfitPresenter casts to ListProfitActivity.
 */
package app.accounting.profit;

public interface ProfitView {
}
