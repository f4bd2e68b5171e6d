package app.accountancy.fetch;

import android.content.SharedPreferences;
import android.view.View;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Accounting.Accountancy.AccountancySystemActivity;

import n.a.a.a.h.a;

/**
 * Implements a; the constructor ignores the activity it is given.
 */
public class AccountancyGuideListener implements a {
    public AccountancyGuideListener(AccountancySystemActivity activity) { }

    @Override
    public void a(View view) {
        // The guide has been seen, so it is not shown again
        SharedPreferences.Editor editor = AppState.preferences.edit();
        editor.putBoolean("isFirstTimeOpenGuideViewAccountancy", false);
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, reporting no result.
        editor.apply();
    }
}
