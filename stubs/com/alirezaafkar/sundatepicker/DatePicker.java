// Stand-in for SunDatePicker's com.alirezaafkar.sundatepicker.DatePicker (not served here): a DialogFragment
// in which the user picks a Persian (Jalali) year, month and day, starting at today; "OK" reports the date to
// the DateSetListener together with the builder's id and the same day as a Gregorian Calendar.
package com.alirezaafkar.sundatepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.alirezaafkar.sundatepicker.interfaces.DateSetListener;

import java.util.Calendar;

public class DatePicker extends DialogFragment {

    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر",
            "آبان", "آذر", "دی", "بهمن", "اسفند"};

    public static class Builder {
        private int id;
        private boolean showYearFirst = true;

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder showYearFirst(boolean showYearFirst) {
            this.showYearFirst = showYearFirst;
            return this;
        }

        public DatePicker build(DateSetListener callback) {
            DatePicker picker = new DatePicker();
            picker.builder = this;
            picker.callback = callback;
            return picker;
        }
    }

    private Builder builder = new Builder();
    private DateSetListener callback;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        m.a.a.a today = new m.a.a.a();

        yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(today.b_4 - 50);
        yearPicker.setMaxValue(today.b_4 + 10);
        yearPicker.setValue(today.b_4);

        monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(MONTH_NAMES);
        monthPicker.setValue(today.c);

        dayPicker = new NumberPicker(context);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(daysInMonth(today.b_4, today.c));
        dayPicker.setValue(today.d);

        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dayPicker.setMaxValue(daysInMonth(yearPicker.getValue(), monthPicker.getValue()));
            }
        };
        yearPicker.setOnValueChangedListener(monthLength);
        monthPicker.setOnValueChangedListener(monthLength);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        NumberPicker[] order = builder.showYearFirst
                ? new NumberPicker[]{yearPicker, monthPicker, dayPicker}
                : new NumberPicker[]{dayPicker, monthPicker, yearPicker};
        for (NumberPicker picker : order) {
            layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }

        return new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onDateSelected(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** Reports the picked Jalali date (month 1..12) to the listener. */
    void onDateSelected(int year, int month, int day) {
        m.a.a.a date = new m.a.a.a();
        date.j(year);
        date.i(month);
        date.h(day);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date.e, date.f_4 - 1, date.g);
        if (callback != null) {
            callback.onDateSet(builder.id, calendar, day, month, year);
        }
    }

    /** 31 days in months 1-6, 30 in months 7-11, and 29 or (in a leap year) 30 in month 12. */
    static int daysInMonth(int year, int month) {
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        m.a.a.a day30 = new m.a.a.a();
        day30.j(year);
        day30.i(12);
        day30.h(30);
        m.a.a.a check = new m.a.a.a(day30.l());
        return check.c == 12 && check.d == 30 ? 30 : 29;
    }
}
