package app.main.guide;

import android.content.SharedPreferences;
import android.view.View;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;

/**
 * Last listener in the tip sequence. It shows nothing further.
 */
public class GuideDismissListener implements n.a.a.a.h.a {
    public GuideDismissListener(MainActivity activity) {
    }

    // Marks the main screen guide as already shown.
    @Override
    public void a(View view) {
        SharedPreferences.Editor editor = AppState.sharedPreferences.edit();
        editor.putBoolean("isFirstTimeOpenGuideViewMain", false);
        // apply() updates the in-memory preferences at once and writes to disk later.
        editor.apply();
    }
}
