/*
 * Parses date-time text of the form "year-month-day hour:minute" into text fields, builds a
 * calendar object from them, then formats it for display and tests it against the current time.
 * parseFields splits dateText and must run before the getters that parse those fields. The
 * Gregorian constructors pass the parsed date through java.util.Calendar, while the flag
 * constructor with jalali true sets the numbers on the calendar directly. The static helpers
 * compare a date or time string with the device clock without creating an instance.
 */
package app.reservation;

import android.text.format.Time;

import app.helpers.AppUtils;

import java.util.Calendar;
import java.util.Date;

public class PersianDate {

    public String day;
    public String month;
    public String year;
    public String hour;
    public String minute;
    public m.a.a.a calendar;
    public String dateText;

    /**
     * With jalali false the text is read as Gregorian and handed over as a Date; with true, hour
     * and minute are also set on the calendar.
     */
    public PersianDate(String date, boolean jalali) {
        dateText = date;
        parseFields();
        if (!jalali) {
            Calendar gregorianCalendar = Calendar.getInstance();
            // Calendar months are zero-based, so a text month of 3 is passed as 2. Hour and minute
            // keep the current clock time rather than the parsed ones.
            gregorianCalendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
            calendar = new m.a.a.a(gregorianCalendar.getTime());
        } else {
            // the parsed fields are taken as they are, without conversion
            calendar = new m.a.a.a();
            calendar.j(Integer.parseInt(year));
            calendar.i(Integer.parseInt(month));
            calendar.h(Integer.parseInt(day));
            calendar.h = Integer.parseInt(hour);
            calendar.f();
            calendar.i = Integer.parseInt(minute);
            calendar.f();
        }
    }

    /**
     * Reads only the date part before the first space. It must be Gregorian, because Time holds
     * the device's Gregorian date. Time.month is zero-based, hence the +1. Returns true only for
     * days strictly before today, so today itself is not passed.
     */
    public static boolean isDatePassed(String date) {
        String[] split = date.split(" ")[0].split("-");
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[2]);

        Time now = new Time();
        now.setToNow();

        return now.year > year ||
                (now.year == year && now.month + 1 > month) ||
                (now.year == year && now.month + 1 == month && now.monthDay > day);
    }

    /**
     * Parses the same way as isDatePassed and is true only when the year, month and day all equal
     * today's.
     */
    public static boolean isSameDay(String date) {
        String[] split = date.split(" ")[0].split("-");
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[2]);

        Time now = new Time();
        now.setToNow();

        return now.year == year &&
                now.month + 1 == month &&
                now.monthDay == day;
    }

    /**
     * Compares with the current hour and minute only, ignoring the date. An equal minute is not
     * passed: "14:30" gives false at 14:30 and true at 14:31.
     */
    public static boolean isTimePassed(String timeString) {
        String[] split = timeString.split(":");
        int hour = Integer.parseInt(split[0]);
        int minute = Integer.parseInt(split[1]);

        Date now = new Date();
        return now.getHours() > hour ||
                now.getHours() == hour &&
                        now.getMinutes() > minute;
    }

    /**
     * Behaves the same as the flag constructor with jalali false.
     */
    public PersianDate(String date) {
        dateText = date;
        parseFields();

        Calendar gregorianCalendar = Calendar.getInstance();
        gregorianCalendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        calendar = new m.a.a.a(gregorianCalendar.getTime());
    }

    /**
     * Today: year, month and day hold today's Jalali date as text, and hour and minute stay null.
     */
    public PersianDate() {
        Calendar gregorianCalendar = Calendar.getInstance();
        calendar = new m.a.a.a(gregorianCalendar.getTime());
        year = getYearText();
        month = getMonthText();
        day = calendar.d + "";
    }

    public String toDisplayString() {
        String displayString = "";
        displayString += calendar.m[calendar.b(calendar)];
        String dayOfMonth = calendar.d + "";
        // Needs hour and minute from parseFields; after the no-argument constructor both are null
        // and print as the text null.
        displayString += "، " + dayOfMonth + " " + calendar.e() + " " + getYearText() + " " + "ساعت " + hour + ":" + minute;
        return displayString;
    }

    /**
     * Same as toDisplayString without the time, so it also works after the no-argument
     * constructor.
     */
    public String toShortString() {
        String shortString = "";
        shortString += calendar.m[calendar.b(calendar)];
        String dayOfMonth = calendar.d + "";
        shortString += "، " + dayOfMonth + " " + calendar.e() + " " + getYearText();
        return shortString;
    }

    /**
     * These getters throw NumberFormatException when the field is null or not numeric, for example
     * getHour after the no-argument constructor.
     */
    public int getDay() {
        return Integer.parseInt(day);
    }

    public int getHour() {
        return Integer.parseInt(hour);
    }

    public int getMinute() {
        return Integer.parseInt(minute);
    }

    public int getMonth() {
        return Integer.parseInt(month);
    }

    public int getYear() {
        return Integer.parseInt(year);
    }

    public String getYearText() {
        return calendar.b_4 + "";
    }

    public String getMonthText() {
        return calendar.c + "";
    }

    /**
     * This hour:minute text is what ReservationSlot hands to isTimePassed, which splits it on the
     * colon.
     */
    public String getTimeString() {
        return hour + ":" + minute;
    }

    /**
     * The calendar's Gregorian date with this time, as "year-month-day hour:minute", the form the
     * Gregorian constructor reads. For a Jalali date this is its Gregorian equivalent.
     */
    public String toGregorianString() {
        return calendar.e + "-" + calendar.f_4 + "-" + calendar.g + " " + getTimeString();
    }

    /**
     * Needs a space between date and time and hyphens inside the date. A missing time part throws
     * ArrayIndexOutOfBoundsException. Date parts stay as raw text, while hour and minute go
     * through Integer.parseInt, so non-numeric times throw NumberFormatException.
     */
    public final void parseFields() {
        String[] split = dateText.split(" ");

        String[] dateSplit = split[0].split("-");
        year = dateSplit[0];
        month = dateSplit[1];
        day = dateSplit[2];

        String[] timeSplit = split[1].split(":");
        hour = AppUtils.padTwoDigits(Integer.parseInt(timeSplit[0]));
        minute = AppUtils.padTwoDigits(Integer.parseInt(timeSplit[1]));
    }

    public boolean isPast() {
        Time now = new Time();
        now.setToNow();

        // Checks in order: an earlier day, then a later current hour on the same day, then a later
        // current minute in the same hour. A future day or a later time returns false.
        if (now.year > getYear() ||
                (now.year == getYear() && now.month + 1 > getMonth()) ||
                (now.year == getYear() && now.month + 1 == getMonth() && now.monthDay > getDay()))
            return true;
        else if (now.year == getYear() &&
                now.month + 1 == getMonth() &&
                now.monthDay == getDay() &&
                now.hour > getHour()) {
            // compares the slot time with the current time using a 30 minute margin
            int slotHour = getHour();
            int slotMinute = getMinute();
            Date date = new Date();
            boolean within30Mins = slotHour > date.getHours() + 1
                    || slotHour == date.getHours() + 1 && (date.getMinutes() < 30 || slotMinute >= date.getMinutes() - 30)
                    || slotHour == date.getHours() && slotMinute > date.getMinutes() + 30;
            if (!within30Mins)
                return true;
            else
                return false;
        } else if (now.year == getYear() &&
                now.month + 1 == getMonth() &&
                now.monthDay == getDay() &&
                now.hour == getHour() &&
                now.minute > getMinute()) {
            return true;
        } else
            return false;
    }

}
