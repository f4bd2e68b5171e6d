/*
 * Handles Pushe messages whose data object is empty. It shows the "content" string from userData
 * in an indefinite snackbar with a fixed action label. Messages that carry data are ignored.
 */
package ir.aldanix.Stylist.FCM;

import co.ronash.pushe.PusheListenerService;

import ir.aldanix.Stylist.AppDelegate;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPushListener extends PusheListenerService {

    @Override
    public void onMessageReceived(JSONObject data, JSONObject userData) {
        // Only messages with no data keys go on. If userData has no "content" key, getString
        // throws JSONException, which is printed and not rethrown.
        if (data.length() == 0) {
            try {
                if (!userData.getString("content").equals("null") && userData.getString("content") != null) {
                    AppDelegate.notifier.showIndefiniteSnackbarWithAction(userData.getString("content"), "متوجه شدم", null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        }
    }

}
