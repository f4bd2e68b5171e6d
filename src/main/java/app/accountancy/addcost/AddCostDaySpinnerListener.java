/*
 * Refills the day spinner on the add-cost screen whenever a month is picked, switching between a
 * 31-day and a 30-day list and keeping the day held by the date model wherever it still fits.
 */
package app.accountancy.addcost;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.helpers.AppState;
import app.reservation.PersianDate;

import ir.aldanix.Stylist.Activities.Accounting.AddInvoiceCost.AddCost2Activity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.R;

public class AddCostDaySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AddCost2Activity activity;
    /**
     * Supplies the day that is restored after the list is swapped; this listener only reads it and
     * never changes it.
     */
    public final PersianDate model;

    public AddCostDaySpinnerListener(AddCost2Activity activity, PersianDate model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ArrayAdapter dayAdapter;

        // The first six months have 31 days
        if (6 > position) {
            dayAdapter = new ArrayAdapter<>(AppDelegate.context, R.layout.simple_spinner_item, AppState.days31);
        } else {
            dayAdapter = new ArrayAdapter<>(AppDelegate.context, R.layout.simple_spinner_item, AppState.days30);
        }

        activity.activityAddCost2_spinnerDay.setAdapter(dayAdapter);

        // Clamps the model's one-based day to the new list. For day 31 with a 30-entry list,
        // min(30, 29) gives index 29, which is the last day.
        activity.activityAddCost2_spinnerDay.setSelection(Math.min(model.getDay() - 1, dayAdapter.getCount() - 1));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
