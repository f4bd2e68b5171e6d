package app.helpers;

import android.content.SharedPreferences;

import b.b.i.a.SessionStore;

import ir.aldanix.Stylist.Models.Login.LoginModelResponseData;

import java.util.Calendar;

/**
 * App-wide state read statically by the screens: the signed-in stylist and the credentials of the
 * session (set by t.e0 and t.P), the device values sent with requests (set in AppDelegate.onCreate),
 * the preferences a screen opened last, and the Jalali date lists of the date spinners.
 */
public final class AppState {

    /** The signed-in stylist, as the log-in call returned it. Null until a session is saved or loaded. */
    public static LoginModelResponseData profile;
    /** The signed-in mobile number (09xxxxxxxxx). */
    public static String username;
    /** The signed-in password, as sent to the API (already hashed). */
    public static String password;

    /** The preferences that the current screen opened (guide flags and the like). */
    public static SharedPreferences preferences;

    public static String deviceId;
    public static String deviceModel;
    public static String osVersion;
    public static String appVersion;

    /** Whether the splash screen posted an update notification. */
    public static boolean updateNotification;

    /** Jalali month names, Farvardin first. */
    public static final String[] months = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    /** Day numbers of the first six Jalali months, which have 31 days. */
    public static final String[] days31 = dayNumbers(31);
    /** Day numbers of the later Jalali months, which have 30 days (Esfand at most). */
    public static final String[] days30 = dayNumbers(30);
    /** Jalali years from 1397 up to the current one and the next. */
    public static final String[] years = yearNumbers(1397);

    /**
     * Keeps the new password for the session; with save set, the stored session is rewritten too,
     * so the next start logs in with it.
     */
    public static void savePassword(String newPassword, boolean save) {
        password = newPassword;
        if (save) SessionStore.saveSession(profile, username, newPassword);
    }

    static String[] dayNumbers(int count) {
        String[] days = new String[count];
        for (int i = 0; i < count; i++) days[i] = String.valueOf(i + 1);
        return days;
    }

    static String[] yearNumbers(int first) {
        Calendar now = Calendar.getInstance();
        // The Jalali year starts around March 21 (day 80 of the Gregorian year).
        int current = now.get(Calendar.YEAR) - (now.get(Calendar.DAY_OF_YEAR) >= 80 ? 621 : 622);
        int last = Math.max(current + 1, first);
        String[] years = new String[last - first + 1];
        for (int i = 0; i < years.length; i++) years[i] = String.valueOf(first + i);
        return years;
    }
}
