/*
 * Any selection on this spinner triggers refreshList on the activity's filterHelper so the list
 * and total follow the new choice; position is not read.
 */
package accounting.listcost;

import android.view.View;
import android.widget.AdapterView;

import ir.aldanix.Stylist.Activities.Accounting.ListCost.ListCostActivity;

public class ListCostYearSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ListCostActivity activity;

    public ListCostYearSpinnerListener(ListCostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.filterHelper.refreshList();
    }

    /**
     * Nothing happens when the selection is cleared; the previous list stays.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
