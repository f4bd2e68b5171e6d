// Stand-in for the Jalali (Persian, Solar Hijri) date class that the app bundles under the shrunk name m.a.a.a
// (a "PersianDate" library class; its public name cannot be told from the code, so it keeps the name and the
// members the code uses). It holds one moment both as a Jalali and as a Gregorian date, with real
// Gregorian <-> Jalali conversion arithmetic (the Borkowski / jalaali algorithm, valid for Jalali years
// -61..3177).
//   b_4, c, d   Jalali year, month (1..12), day of month
//   e, f_4, g   Gregorian year, month (1..12), day of month
//   h, i        hour of day, minute
//   m           Persian week-day names, Saturday first (indexed by b(date))
//   j(y), i(mo), h(d)   set the Jalali year / month / day and recompute the Gregorian date
//   f()         recompute the Gregorian date (and the moment) from the Jalali fields and h, i
//   l()         the moment as a java.util.Date
//   b(date)     day of the week of date, 0 = Saturday .. 6 = Friday
//   e()         Persian name of the Jalali month
package m.a.a;

import java.util.Calendar;
import java.util.Date;

public class a {

    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097,
            2192, 2262, 2324, 2394, 2456, 3178};

    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر",
            "آبان", "آذر", "دی", "بهمن", "اسفند"};

    public long a;
    public int b_4;
    public int c;
    public int d;
    public int e;
    public int f_4;
    public int g;
    public int h;
    public int i;
    public int j;
    public String[] m = {"شنبه", "یک\u200cشنبه", "دو\u200cشنبه", "سه\u200cشنبه", "چهارشنبه", "پنج\u200cشنبه", "جمعه"};

    public a() {
        this(new Date());
    }

    public a(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        a = date.getTime();
        e = calendar.get(Calendar.YEAR);
        f_4 = calendar.get(Calendar.MONTH) + 1;
        g = calendar.get(Calendar.DAY_OF_MONTH);
        h = calendar.get(Calendar.HOUR_OF_DAY);
        i = calendar.get(Calendar.MINUTE);
        j = calendar.get(Calendar.SECOND);
        int[] jalali = toJalali(e, f_4, g);
        b_4 = jalali[0];
        c = jalali[1];
        d = jalali[2];
    }

    /** Sets the Jalali year. */
    public a j(int year) {
        b_4 = year;
        f();
        return this;
    }

    /** Sets the Jalali month (1..12). */
    public a i(int month) {
        c = month;
        f();
        return this;
    }

    /** Sets the Jalali day of the month. */
    public a h(int day) {
        d = day;
        f();
        return this;
    }

    /** Recomputes the Gregorian date and the moment from the Jalali date and the time fields. */
    public void f() {
        int[] gregorian = fromJdn(jalaliToJdn(b_4, c, d));
        e = gregorian[0];
        f_4 = gregorian[1];
        g = gregorian[2];
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(e, f_4 - 1, g, h, i, j);
        a = calendar.getTimeInMillis();
    }

    /** The moment as a Date. */
    public Date l() {
        return new Date(a);
    }

    /** Day of the week of the given date: 0 = Saturday, 1 = Sunday, ... 6 = Friday. */
    public int b(a date) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date.e, date.f_4 - 1, date.g);
        return calendar.get(Calendar.DAY_OF_WEEK) % 7;
    }

    /** Persian name of the Jalali month. */
    public String e() {
        return MONTH_NAMES[c - 1];
    }

    // ---- conversion arithmetic ----

    /** {leap, gregorian year of Farvardin 1, day in March of Farvardin 1} for Jalali year jy. */
    private static int[] jalCal(int jy) {
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        int jump = 0;
        if (jy < jp || jy >= BREAKS[BREAKS.length - 1]) {
            throw new IllegalArgumentException("Invalid Jalali year " + jy);
        }
        for (int k = 1; k < BREAKS.length; k++) {
            int jm = BREAKS[k];
            jump = jm - jp;
            if (jy < jm) {
                break;
            }
            leapJ = leapJ + jump / 33 * 8 + (jump % 33) / 4;
            jp = jm;
        }
        int n = jy - jp;
        leapJ = leapJ + n / 33 * 8 + ((n % 33) + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) {
            leapJ += 1;
        }
        int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) {
            n = n - jump + (jump + 4) / 33 * 33;
        }
        int leap = (((n + 1) % 33) - 1) % 4;
        if (leap == -1) {
            leap = 4;
        }
        return new int[]{leap, gy, march};
    }

    /** Julian day number of a Gregorian date. */
    private static int toJdn(int gy, int gm, int gd) {
        int jdn = (gy + (gm - 8) / 6 + 100100) * 1461 / 4 + (153 * ((gm + 9) % 12) + 2) / 5 + gd - 34840408;
        return jdn - (gy + 100100 + (gm - 8) / 6) / 100 * 3 / 4 + 752;
    }

    /** Gregorian {year, month, day} of a Julian day number. */
    private static int[] fromJdn(int jdn) {
        int jj = 4 * jdn + 139361631;
        jj = jj + (4 * jdn + 183187720) / 146097 * 3 / 4 * 4 - 3908;
        int ii = (jj % 1461) / 4 * 5 + 308;
        int gd = (ii % 153) / 5 + 1;
        int gm = (ii / 153) % 12 + 1;
        int gy = jj / 1461 - 100100 + (8 - gm) / 6;
        return new int[]{gy, gm, gd};
    }

    private static int jalaliToJdn(int jy, int jm, int jd) {
        int[] r = jalCal(jy);
        return toJdn(r[1], 3, r[2]) + (jm - 1) * 31 - jm / 7 * (jm - 7) + jd - 1;
    }

    private static int[] toJalali(int gy, int gm, int gd) {
        int jdn = toJdn(gy, gm, gd);
        int jy = fromJdn(jdn)[0] - 621;
        int[] r = jalCal(jy);
        int k = jdn - toJdn(gy, 3, r[2]);
        if (k >= 0) {
            if (k <= 185) {
                return new int[]{jy, 1 + k / 31, k % 31 + 1};
            }
            k -= 186;
        } else {
            jy -= 1;
            k += 179;
            if (r[0] == 1) {
                k += 1;
            }
        }
        return new int[]{jy, 7 + k / 30, k % 30 + 1};
    }
}
