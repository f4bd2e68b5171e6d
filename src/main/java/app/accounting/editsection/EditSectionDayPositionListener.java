/*
 * Rebuilds the edit dialog's day spinner each time the watched spinner changes, for the cost
 * record being edited. It chooses AppState.days31 or days30 by position and installs a new adapter
 * on dialogEditAccountancy_spinnerDay. It then reselects the record's day by looking up
 * costModel.getD() in the chosen array.
 */
package app.accounting.editsection;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Accounting.EditSectionAccountancy.EditSectionAccountancyActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.R;

public class EditSectionDayPositionListener implements AdapterView.OnItemSelectedListener {
    public final EditSectionAccountancyActivity activity;

    public EditSectionDayPositionListener(EditSectionAccountancyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {

        String[] days;
        ArrayAdapter<String> arrayAdapterDays;

        // Positions 0 through 5 take days31 and later positions take days30. The array is also
        // kept in days so the later lookup searches the list that is actually shown.
        if (position < 6) {
            days = AppState.days31;

            arrayAdapterDays = new ArrayAdapter<>(AppDelegate.context,
                    R.layout.simple_spinner_item, days);
        } else {
            days = AppState.days30;

            arrayAdapterDays = new ArrayAdapter<>(AppDelegate.context,
                    R.layout.simple_spinner_item, days);
        }

        activity.dialogEditAccountancy_spinnerDay.setAdapter(arrayAdapterDays);
        // The selection is found by matching the value in days, not by offset arithmetic, so it
        // tracks whichever list was just installed.
        activity.dialogEditAccountancy_spinnerDay.setSelection(
                activity.indexOfItem(days, activity.costModel.getD()));

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }
}
