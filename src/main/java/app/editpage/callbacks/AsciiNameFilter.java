package app.editpage.callbacks;

import android.text.InputFilter;
import android.text.Spanned;

import ir.aldanix.Stylist.BaseActivity;

/**
 * Input filter for Telegram ids and channels: keeps English letters, digits and "_" and drops
 * every other character, telling the user once per rejected input.
 */
public class AsciiNameFilter implements InputFilter {

    public final BaseActivity activity;
    /** Characters kept besides English letters, digits and "_". */
    public final String alsoKept;
    public final String warning;

    public AsciiNameFilter(BaseActivity activity) {
        this(activity, "", "فقط حروف انگلیسی، عدد و _ مجاز است");
    }

    protected AsciiNameFilter(BaseActivity activity, String alsoKept, String warning) {
        this.activity = activity;
        this.alsoKept = alsoKept;
        this.warning = warning;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || alsoKept.indexOf(c) >= 0)
                kept.append(c);
        }
        // null keeps the input as typed
        if (kept.length() == end - start) return null;
        activity.showSnackbar(warning);
        return kept.toString();
    }
}
