/*
 * Wraps one Joda DateTime and converts it to a Jalali date in the constructor. The Gregorian
 * fields are parsed from the date's ISO text and turned into a day number with CalendarDate. The
 * loop then walks a table of jump periods to find the March day of Nowruz and the year's leap
 * position, and the offset from Nowruz gives the Jalali month and day. The result is kept in
 * convertDate and copied to day, month1 and year1, which DayAdapter reads together with the
 * selected flag.
 */
package app.calendar;

public class CalendarDay {

    public String monthPattern = "MMMM YYYY";

    public org.joda.time.DateTime date;
    public boolean selected;

    public CalendarDay(org.joda.time.DateTime date) {
        this.date = date;
        String dateString = date.toString();
        // The ISO text splits at T into the date part, which is read in the DateTime's own zone,
        // e.g. 2024-03-20 gives y 2024, month 3, d 20.
        String[] parse = dateString.split("T");
        String[] splitt = parse[0].split("-");
        int y = Integer.parseInt(splitt[0]);
        int month = Integer.parseInt(splitt[1]);
        int d = Integer.parseInt(splitt[2]);

        convertDate = new CalendarDate();
        int jdn = convertDate.toJulianDayNumber(y, month, d, 0);

        // Gregorian year and month of the Julian day number
        int fourJdn = jdn * 4;
        int julian = (fourJdn + 183187720) / 146097 * 3 / 4 * 4 + (139361631 + fourJdn) - 3908;
        int i = julian % 1461 / 4 * 5 + 308;
        int dayIndex = i % 153 / 5;
        convertDate.gregorianMonth = i / 153 % 12 + 1;
        convertDate.gregorianYear = (8 - convertDate.gregorianMonth) / 6 + (julian / 1461 - 100100);
        // This is the Jalali year if the date is on or after Nowruz; otherwise it is lowered by
        // one further down.
        int jy = convertDate.gregorianYear - 621;
        convertDate.jalaliYear = jy;
        convertDate.nowruzDay = 0;
        convertDate.leapPosition = 0;

        // These are ascending Jalali years that bound the jump periods. If jy is at or past the
        // last entry, the loop runs through without a break and nowruzDay and leapPosition stay 0.
        int[] breaks = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};
        convertDate.gregorianYear = jy + 621;
        int jumpStart = breaks[0];
        int leapJ = -14;

        // Find the jump period containing the Jalali year jy.
        int index = 1;
        while (index <= 19) {
            int jump = breaks[index];
            int diff = jump - jumpStart;
            if (jy >= jump) {
                // For each whole period that jy passes, this adds 8 leap years per full 33 years
                // and one per remaining 4 years.
                leapJ = leapJ + ((diff / 33) * 8) + ((diff % 33) / 4);
                index++;
                jumpStart = jump;
                continue;
            }

            int n = jy - jumpStart;

            // Find the number of leap years up to jy.
            leapJ = leapJ + ((n / 33) * 8) + (((n % 33) + 3) / 4);
            // In a period whose length leaves 4 modulo 33, a year exactly 4 before the period's
            // end counts one more leap.
            if ((diff % 33) == 4 && diff - n == 4) {
                leapJ = leapJ + 1;
            }

            // And the same in the Gregorian calendar.
            int gy = convertDate.gregorianYear;
            int leapG = (gy / 4) - ((gy / 100) + 1) * 3 / 4 - 150;
            // Determine the March day of Farvardin the 1st.
            convertDate.nowruzDay = 20 + (leapJ - leapG);

            // In the last 5 years of a period, n is re-based against the period's end so that the
            // 33-year cycle below lines up with it.
            if (diff - n < 6) {
                n = n - diff + ((diff + 4) / 33) * 33;
            }
            // Java's % keeps the sign, so n = 32 gives (33 % 33) - 1 = -1 and then -1 % 4 = -1,
            // which is mapped to 4. n = 0 gives 0.
            int leap = (((n + 1) % 33) - 1) % 4;
            if (leap == -1) {
                leap = 4;
            }
            convertDate.leapPosition = leap;
            break;
        }

        // Uses the same format 0 as jdn, so k is the plain count of days since 1 Farvardin.
        int f = convertDate.toJulianDayNumber(convertDate.gregorianYear, 3, convertDate.nowruzDay, 0);
        int k = jdn - f;
        if (k >= 0) {
            if (k <= 185) {
                // The first 186 days are six 31-day months. For example, k = 40 gives month 2, day
                // 10.
                convertDate.jalaliMonth = 1 + k / 31;
                convertDate.jalaliDay = (k % 31) + 1;
            } else {
                // After that come 30-day months from month 7. For example, k = 200 becomes 14,
                // giving month 7, day 15.
                k -= 186;
                convertDate.jalaliMonth = 7 + (k / 30);
                convertDate.jalaliDay = (k % 30) + 1;
            }
        } else {
            // Before Nowruz the date belongs to the previous Jalali year, and k + 179 counts from
            // that year's month 7. For example, k = -1 gives 178, which is month 12, day 29. With
            // leapPosition 1 it gives 179, which is month 12, day 30.
            convertDate.jalaliYear = convertDate.jalaliYear - 1;
            k += 179;
            if (convertDate.leapPosition == 1) {
                k = k + 1;
            }
            convertDate.jalaliMonth = 7 + (k / 30);
            convertDate.jalaliDay = (k % 30) + 1;
        }
        convertDate.year = convertDate.jalaliYear;
        convertDate.month = convertDate.jalaliMonth;
        convertDate.day = convertDate.jalaliDay;

        day = convertDate.day;
        month1 = convertDate.month;
        year1 = convertDate.year;
    }

    public boolean isToday() {

        // Compares midnight of the date in its own zone with midnight today in the default zone.
        org.joda.time.DateTime today = new org.joda.time.DateTime().withTime(0, 0, 0, 0);
        return date.withTime(0, 0, 0, 0).getMillis() == today.getMillis();
    }


    public String toString() {
        return "Day{" +
                "date=" + date +
                ", selected=" + selected +
                ", monthPattern='" + monthPattern + '\'' +
                ", convertDate=" + convertDate +
                ", dayJalai=" + day +
                ", monthJalai=" + month1 +
                ", yearJalai=" + year1 +
                '}';
    }

    public int day;
    public int month1;
    public int year1;
    public CalendarDate convertDate;
}
