// Stand-in for SunDatePicker's com.alirezaafkar.sundatepicker.interfaces.DateSetListener (not served here):
// receives the Persian (Jalali) date picked in a DatePicker, with the same day as a Gregorian Calendar.
package com.alirezaafkar.sundatepicker.interfaces;

import java.util.Calendar;

public interface DateSetListener {
    void onDateSet(int id, Calendar calendar, int day, int month, int year);
}
