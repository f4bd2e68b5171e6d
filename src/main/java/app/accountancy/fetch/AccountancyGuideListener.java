package app.accountancy.fetch;

import android.content.SharedPreferences;
import android.view.View;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Accounting.Accountancy.AccountancySystemActivity;

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Implements GuideListener; the constructor ignores the activity it is given.
 */
public class AccountancyGuideListener implements GuideListener {
    public AccountancyGuideListener(AccountancySystemActivity activity) { }

    @Override
    public void onDismiss(View view) {
        // The guide has been seen, so it is not shown again
        SharedPreferences.Editor editor = AppState.preferences.edit();
        editor.putBoolean("isFirstTimeOpenGuideViewAccountancy", false);
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, reporting no result.
        editor.apply();
    }
}
