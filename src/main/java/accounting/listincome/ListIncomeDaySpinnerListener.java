package accounting.listincome;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.helpers.AppState;
import app.reservation.PersianDate;

import ir.aldanix.Stylist.Activities.Accounting.ListIncome.ListIncomeActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.R;

/**
 * Rebuilds the day list when a new position is picked; the position is read as a 0-based month
 * index.
 */
public class ListIncomeDaySpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ListIncomeActivity activity;
    public final PersianDate dateHelper;

    public ListIncomeDaySpinnerListener(ListIncomeActivity activity, PersianDate dateHelper) {
        this.activity = activity;
        this.dateHelper = dateHelper;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The first six months get the 31-day list, the others the 30-day list
        ArrayAdapter<String> dateAdapter;
        if (position < 6) {
            dateAdapter = new ArrayAdapter<>(AppDelegate.context,
                    R.layout.simple_spinner_item, AppState.days31);
        } else {
            dateAdapter = new ArrayAdapter<>(AppDelegate.context,
                    R.layout.simple_spinner_item, AppState.days30);
        }
        activity.listIncome_spinnerDay.setAdapter(dateAdapter);
        // A new adapter starts at its first entry, so the current day (or the list's last day if
        // shorter) is selected again; 1-based day 15 becomes index 14.
        activity.listIncome_spinnerDay.setSelection(
                Math.min(dateHelper.getDay() - 1, dateAdapter.getCount() - 1));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
