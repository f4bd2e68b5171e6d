/*
 * Holds one date in Gregorian and Jalali form, filled in by CalendarDay, together with the
 * day-number arithmetic used for the conversion. toString prints year, month and day, which
 * CalendarDay sets to the Jalali values.
 */
package app.calendar;

public class CalendarDate {

    public int gregorianYear;
    public int gregorianMonth;

    public int jalaliYear;
    public int jalaliMonth;
    public int jalaliDay;

    public int year;
    public int month;
    public int day;

    public int nowruzDay;
    public int leapPosition;

    /**
     * Gives an integer day number for a Gregorian date and relies on Java's truncating division.
     * For example, 2000-01-01 gives 2451545. With format 0 it then subtracts a further century
     * term and adds 752, giving 2436547. Any other format returns the plain value.
     */
    public final int toJulianDayNumber(int y, int m, int d, int format) {
        int a = (m - 14) / 12;
        int yearDays = (y + 4800 + a) * 1461 / 4;
        int jdn = (m - 2 - a * 12) * 367 / 12 + yearDays - (y + 4900 + a) / 100 * 3 / 4 + d - 32075;
        if ((format == 0)) {
            return jdn - ((m - 8) / 6 + (y + 100100)) / 100 * 3 / 4 + 752;
        } else
            return jdn;
    }

    @Override
    public String toString() {
        return String.format("%04d-%02d-%02d", year, month, day);
    }
}
