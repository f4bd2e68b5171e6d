/*
 * Income counterpart of the cost day listener. Each change of the watched spinner installs a new
 * adapter over AppState.days31 (positions 0–5) or days30 (all later positions) on the dialog's day
 * spinner. It then reselects the day by looking up incomeModel.getD() in that same array.
 */
package app.accounting.editsection;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Accounting.EditSectionAccountancy.EditSectionAccountancyActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.R;

public class EditSectionDaySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final EditSectionAccountancyActivity activity;

    public EditSectionDaySpinnerListener(EditSectionAccountancyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {

        ArrayAdapter<String> arrayAdapterDays;
        String days[];

        // The chosen array is kept in days so that indexOfItem searches exactly the entries the
        // new adapter shows.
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
        // The lookup reads incomeModel rather than costModel, so it only reflects an income record
        // the activity has already loaded.
        activity.dialogEditAccountancy_spinnerDay.setSelection(activity.indexOfItem(days,
                activity.incomeModel.getD()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }
}
