/*
 * Models one reservation time slot and derives its display state (title, alpha, colors and
 * drawables) from its status code and from its date compared with now. The constructor that takes
 * a code and an index calls refreshState. refreshState picks today's first unpassed slot for
 * special styling through the static lastSlotIndex shared by all instances, so slots must be built
 * in index order. getFreeDrawable and getPastDrawable return a drawable and, as side effects, also
 * set title, accentColor, topBackground and sometimes alpha and textColor. getStatusCode maps the
 * slot to a replacement code depending on isToday.
 */
package app.reservation;

import android.graphics.drawable.Drawable;

import ir.aldanix.Stylist.AppDelegate;

import java.io.Serializable;

public class ReservationSlot implements Serializable {
    /**
     * Shared by every slot. It is set to index + 1 whenever a slot of today has passed. Example:
     * slots 0 and 1 passed leave it at 2, so slot 2, if not passed, gets the first-slot styling.
     */
    public static int lastSlotIndex;

    public Drawable background;
    public Drawable topBackground;
    public String title;
    /**
     * 0.4 for passed or closed slots and 1 for active ones. It stays 0 after the date-only
     * constructor, because refreshState does not run there.
     */
    public float alpha;
    public int accentColor;
    public int textColor;
    public PersianDate persianDate;
    public String code;
    public String date;
    /**
     * Position in the day's list, compared against lastSlotIndex to find today's first unpassed
     * slot.
     */
    public int index;

    /**
     * date must be "year-month-day hour:minute" text. refreshState runs last because it reads
     * code, date, index and persianDate.
     */
    public ReservationSlot(String code, String date, int i) {
        textColor = AppDelegate.instance.colorWhite;
        int colorBackground = AppDelegate.instance.colorBackground;
        int colorDivider2 = AppDelegate.instance.colorDivider2;

        this.code = code;
        this.date = date;
        index = i;
        persianDate = new PersianDate(date);
        refreshState();
    }

    /**
     * Leaves code null and skips refreshState. Calling refreshState, getFreeDrawable,
     * getPastDrawable or getStatusCode on such a slot throws NullPointerException at the string
     * switch or at code.length.
     */
    public ReservationSlot(String date) {
        textColor = AppDelegate.instance.colorWhite;
        int colorBackground = AppDelegate.instance.colorBackground;
        int colorDivider2 = AppDelegate.instance.colorDivider2;

        this.date = date;
        persianDate = new PersianDate(date);
    }

    public final void refreshState() {
        // Slots of today are decided by their time; slots of other days only by whether the date
        // is before today.
        if (PersianDate.isSameDay(date)) {
            // A passed slot today moves the mark to the next index and returns early, so it skips
            // the first-slot check.
            if (PersianDate.isTimePassed(persianDate.getTimeString())) {
                alpha = 0.4f;
                lastSlotIndex = index + 1;
                background = getPastDrawable();
                return;
            } else if (index == lastSlotIndex) {
                // first slot of today that has not passed yet
                alpha = 1f;
                // Uses the same code groups as getFreeDrawable, but 20, 120 and unknown codes get
                // the accent "first" styling instead of blue.
                switch (code) {
                    case "20":
                    case "120":
                        accentColor = AppDelegate.instance.colorAccent;
                        textColor = AppDelegate.instance.colorPrimary;
                        title = "اولین نوبت";
                        topBackground = AppDelegate.instance.background_corner_top_accent;
                        background = AppDelegate.instance.background_corner_white_border_accent;
                        break;
                    case "50":
                    case "150":
                        accentColor = AppDelegate.instance.colorGreen;
                        title = "انجام شده";
                        topBackground = AppDelegate.instance.background_corner_top_green;
                        background = AppDelegate.instance.background_corner_white_border_green;
                        break;
                    case "60":
                    case "160":
                        // A cancelled first slot hands the mark on: with index 3 here,
                        // lastSlotIndex becomes 4, so the next slot is styled as first.
                        lastSlotIndex++;
                        textColor = AppDelegate.instance.colorWhite;
                        accentColor = AppDelegate.instance.colorBlack;
                        title = "لغو کردم";
                        alpha = 0.4f;
                        topBackground = AppDelegate.instance.background_corner_top_black;
                        background = AppDelegate.instance.background_corner_white_border_black;
                        break;
                    case "81":
                    case "191":
                    case "80":
                    case "90":
                    case "190":
                    case "91":
                        // These codes leave lastSlotIndex unchanged, so the mark is not handed on.
                        accentColor = AppDelegate.instance.colorRed;
                        title = "انجام نشده";
                        alpha = 0.4f;
                        topBackground = AppDelegate.instance.background_corner_top_red;
                        background = AppDelegate.instance.background_corner_white_border_red;
                        break;
                    case "70":
                        // Same hand-off as for 60 and 160.
                        lastSlotIndex++;
                        textColor = AppDelegate.instance.colorWhite;
                        accentColor = AppDelegate.instance.colorBlack;
                        title = "لغو مشتری";
                        alpha = 0.4f;
                        topBackground = AppDelegate.instance.background_corner_top_black;
                        background = AppDelegate.instance.background_corner_white_border_black;
                        break;
                    default:
                        accentColor = AppDelegate.instance.colorAccent;
                        textColor = AppDelegate.instance.colorPrimary;
                        title = "اولین نوبت";
                        topBackground = AppDelegate.instance.background_corner_top_accent;
                        background = AppDelegate.instance.background_corner_white_border_accent;
                        break;
                }
            } else {
                // Unpassed slots of today other than the first use the free styling.
                alpha = 1f;
                background = getFreeDrawable();
            }
        } else if (PersianDate.isDatePassed(date)) {
            alpha = 0.4f;
            background = getPastDrawable();
        } else {
            alpha = 1f;
            background = getFreeDrawable();
        }
    }

    /**
     * Returns the border drawable for the code and also sets title, accentColor and topBackground.
     * Closed codes also get alpha 0.4, which overrides the 1 that refreshState sets just before.
     * Unknown codes fall back to the same styling as 20 and 120.
     */
    public final Drawable getFreeDrawable() {
        switch (code) {
            case "20":
            case "120":
                accentColor = AppDelegate.instance.colorBlue;
                title = "در نوبت";
                topBackground = AppDelegate.instance.background_corner_top_blue;
                return AppDelegate.instance.background_corner_white_border_blue;
            case "50":
            case "150":
                accentColor = AppDelegate.instance.colorGreen;
                title = "انجام شده";
                topBackground = AppDelegate.instance.background_corner_top_green;
                return AppDelegate.instance.background_corner_white_border_green;
            case "60":
            case "160":
                accentColor = AppDelegate.instance.colorBlack;
                textColor = AppDelegate.instance.colorWhite;
                title = "لغو کردم";
                alpha = 0.4f;
                topBackground = AppDelegate.instance.background_corner_top_black;
                return AppDelegate.instance.background_corner_white_border_black;
            case "70":
                accentColor = AppDelegate.instance.colorBlack;
                title = "لغو مشتری";
                alpha = 0.4f;
                topBackground = AppDelegate.instance.background_corner_top_black;
                return AppDelegate.instance.background_corner_white_border_black;
            case "91":
            case "191":
            case "80":
            case "81":
            case "90":
            case "190":
                accentColor = AppDelegate.instance.colorRed;
                title = "انجام نشده";
                alpha = 0.4f;
                topBackground = AppDelegate.instance.background_corner_top_red;
                return AppDelegate.instance.background_corner_white_border_red;
            default:
                accentColor = AppDelegate.instance.colorBlue;
                title = "در نوبت";
                topBackground = AppDelegate.instance.background_corner_top_blue;
                return AppDelegate.instance.background_corner_white_border_blue;
        }
    }

    /**
     * Never changes alpha; the caller has already set it to 0.4. For 20, 120 and unknown codes it
     * sets no topBackground, so any earlier value or null remains.
     */
    public final Drawable getPastDrawable() {
        switch (code) {
            case "20":
            case "120":
                accentColor = AppDelegate.instance.colorSilverRoman;
                textColor = AppDelegate.instance.colorBlack;
                title = "تاریخ گذشته";
                int colorBackground = AppDelegate.instance.colorBackground;
                return AppDelegate.instance.background_corner_white_border_gray;
            case "50":
            case "150":
                accentColor = AppDelegate.instance.colorGreen;
                title = "انجام شده";
                topBackground = AppDelegate.instance.background_corner_top_green;
                return AppDelegate.instance.background_corner_white_border_green;
            case "60":
            case "160":
                textColor = AppDelegate.instance.colorWhite;
                accentColor = AppDelegate.instance.colorBlack;
                title = "لغو کردم";
                topBackground = AppDelegate.instance.background_corner_top_black;
                return AppDelegate.instance.background_corner_white_border_black;
            case "70":
                accentColor = AppDelegate.instance.colorBlack;
                title = "لغو مشتری";
                topBackground = AppDelegate.instance.background_corner_top_black;
                return AppDelegate.instance.background_corner_white_border_black;
            case "91":
            case "191":
            case "80":
            case "81":
            case "90":
            case "190":
                accentColor = AppDelegate.instance.colorRed;
                title = "انجام نشده";
                topBackground = AppDelegate.instance.background_corner_top_red;
                return AppDelegate.instance.background_corner_white_border_red;
            default:
                accentColor = AppDelegate.instance.colorSilverRoman;
                textColor = AppDelegate.instance.colorBlack;
                title = "تاریخ گذشته";
                int defaultColorBackground = AppDelegate.instance.colorBackground;
                return AppDelegate.instance.background_corner_white_border_gray;
        }
    }

    /**
     * Chooses the replacement code by the length of code: three-character codes map to the 1xx
     * family and others to the two-digit one. When isToday is true, isDayMode gives 190 or 90 and
     * its absence 191 or 91; otherwise the result is 160 or 60 whatever isDayMode is. Example:
     * code "120", already passed, isDayMode false gives "191".
     */
    public String getStatusCode(boolean isDayMode) {
        if (isToday()) {
            if (code.length() == 3)
                return isDayMode ? "190" : "191";
            else
                return isDayMode ? "90" : "91";
        } else {
            if (code.length() == 3)
                return "160";
            else
                return "60";
        }
    }

    /**
     * True when the slot has already passed: for a slot today, once its time has passed; for other
     * days, when the date is before today.
     */
    public boolean isToday() {
        if (PersianDate.isSameDay(date)) {
            return PersianDate.isTimePassed(persianDate.getTimeString());
        } else {
            return PersianDate.isDatePassed(date);
        }
    }
}
