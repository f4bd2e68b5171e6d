package app.reserve.fromstylist;

import android.content.SharedPreferences;
import android.view.View;

import app.stylist.core.UserSession;

import ir.aldanix.Stylist.Activities.Reserve.ManageReserveUser.ManageReserveUserActivity;

import n.a.a.a.h.a;

/**
 * The activity passed in is not kept; calling a only stores false under the first-time guide key,
 * so the guide can be skipped on later opens.
 */
public class GuideDismissListener implements a {

    public GuideDismissListener(ManageReserveUserActivity activity) {
    }

    // Remember that the guide of the manage screen has been shown
    @Override
    public void a(View view) {
        SharedPreferences.Editor editor = UserSession.preferences.edit();
        editor.putBoolean("isFirstTimeOpenGuideViewManageUser", false);
        editor.apply();
    }
}
