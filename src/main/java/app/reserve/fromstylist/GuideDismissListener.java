package app.reserve.fromstylist;

import android.content.SharedPreferences;
import android.view.View;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Reserve.ManageReserveUser.ManageReserveUserActivity;

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * The activity passed in is not kept; calling onDismiss only stores false under the first-time guide key,
 * so the guide can be skipped on later opens.
 */
public class GuideDismissListener implements GuideListener {

    public GuideDismissListener(ManageReserveUserActivity activity) {
    }

    // Remember that the guide of the manage screen has been shown
    @Override
    public void onDismiss(View view) {
        SharedPreferences.Editor editor = AppState.preferences.edit();
        editor.putBoolean("isFirstTimeOpenGuideViewManageUser", false);
        editor.apply();
    }
}
