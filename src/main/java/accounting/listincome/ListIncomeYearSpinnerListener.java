/*
 * Any selection on this spinner triggers refreshList on the activity's presenter so the list and
 * total follow the new choice; position is not read.
 */
package accounting.listincome;

import android.view.View;
import android.widget.AdapterView;

import ir.aldanix.Stylist.Activities.Accounting.ListIncome.ListIncomeActivity;

public class ListIncomeYearSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ListIncomeActivity activity;

    public ListIncomeYearSpinnerListener(ListIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.presenter.refreshList();
    }

    /**
     * Nothing happens when the selection is cleared; the previous list stays.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
