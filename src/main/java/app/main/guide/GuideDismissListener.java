/*
 * Ends the main screen guide chain by setting the isFirstTimeOpenGuideViewMain preference to false
 * when the last guide is dismissed.
 */
package app.main.guide;

import android.content.SharedPreferences;
import android.view.View;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideDismissListener implements GuideListener {
    /**
     * The activity argument is not kept; only AppState.preferences is needed.
     */
    public GuideDismissListener(MainActivity activity) {
    }

    // Marks the main screen guide as already shown.
    @Override
    public void onDismiss(View view) {
        SharedPreferences.Editor editor = AppState.preferences.edit();
        editor.putBoolean("isFirstTimeOpenGuideViewMain", false);
        // apply() writes to disk in the background; in-memory reads see false right after this
        // call.
        editor.apply();
    }
}
