/*
 * Runs when the reserve inbox guide overlay is dismissed. It stores false under
 * isFirstTimeOpenGuideViewReserveInbox in the shared app preferences.
 */
package app.reserve.inboxlist;

import android.content.SharedPreferences;
import android.view.View;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Reserve.InboxListReserveRequests.ListReserveStylistActivity;

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideViewDismissListener implements GuideListener {
    /**
     * The activity argument is ignored, and the listener keeps no state.
     */
    public GuideViewDismissListener(ListReserveStylistActivity listReserveStylistActivity) {
    }

    @Override
    public void onDismiss(View view) {
        SharedPreferences.Editor editor = AppState.preferences.edit();
        editor.putBoolean("isFirstTimeOpenGuideViewReserveInbox", false);
        editor.apply();
    }
}
