/*
 * Keeps the add-income day spinner in step with the spinner this listener watches. Each selection
 * installs a new adapter over one of two shared day arrays from AppState, then reselects the day
 * held by the PersianDate. The activity and the date object are set at construction and only read
 * here.
 */
package app.accounting.addincome;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.helpers.AppState;
import app.reservation.PersianDate;

import ir.aldanix.Stylist.Activities.Accounting.AddInvoiceIncome.AddIncome2Activity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.R;

/**
 * Picks the day list whenever the watched spinner changes. Positions 0–5 get AppState.days31
 * and every later position gets AppState.days30, so the day spinner is rebuilt each time.
 */
public class AddIncomeDaySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AddIncome2Activity activity;
    public final PersianDate presenter;

    public AddIncomeDaySpinnerListener(AddIncome2Activity activity, PersianDate presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        ArrayAdapter<String> arrayAdapterDays;

        if (position < 6) {
            arrayAdapterDays = new ArrayAdapter<>(AppDelegate.context,
                    R.layout.simple_spinner_item, AppState.days31);
        } else {
            arrayAdapterDays = new ArrayAdapter<>(AppDelegate.context,
                    R.layout.simple_spinner_item, AppState.days30);
        }

        activity.activityAddIncome2_spinnerDay.setAdapter(arrayAdapterDays);
        // getDay() is reduced by one for the zero-based setSelection, so a stored day of 15
        // selects position 14. Without this call the day spinner would not show the stored date
        // after its list is swapped.
        activity.activityAddIncome2_spinnerDay.setSelection(presenter.getDay() - 1);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
