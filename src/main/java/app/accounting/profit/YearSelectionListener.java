/*
 * Spinner listener that redraws the profit screen for the chosen year. It passes the selected
 * item's text to the presenter's showYear, then stores that text in the activity's selectedYear
 * and shows it in the year label.
 */
package app.accounting.profit;

import android.view.View;
import android.widget.AdapterView;

import ir.aldanix.Stylist.Activities.Accounting.ListProfit.ListProfitActivity;

public class YearSelectionListener implements AdapterView.OnItemSelectedListener {
  public final ListProfitActivity activity;

  public YearSelectionListener(ListProfitActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    activity.presenter.showYear(activity.listProfit_spinnerYear.getSelectedItem().toString());
    activity.selectedYear = activity.listProfit_spinnerYear.getSelectedItem().toString();
    activity.listProfit_textViewNameYear.setText(activity.selectedYear);
  }

  /**
   * With nothing selected, the screen keeps the last year drawn.
   */
  @Override public void onNothingSelected(AdapterView<?> parent) {
  }
}
