// Stand-in for the Pushe push service (co.ronash.pushe.Pushe), which is not served here and needs Pushe's
// servers and Google Play services. It gives the device a stable Pushe id, kept in SharedPreferences, and
// hands FCM callbacks to the stand-in FcmHandler.
package co.ronash.pushe;

import android.content.Context;
import android.content.SharedPreferences;

import co.ronash.pushe.fcm.FcmHandler;

import java.util.UUID;

public class Pushe {

    static final String PREFS_NAME = "pushe_stand_in";
    static final String KEY_PUSHE_ID = "pushe_id";

    private Pushe() {
    }

    /**
     * Registers the app with the push service: the device gets its Pushe id on the first call.
     * showDialog (asking the user to install Play services when missing) has nothing to do here.
     */
    public static void initialize(Context context, boolean showDialog) {
        getPusheId(context);
    }

    /** The device's Pushe id: made once, then the same on every call and after restarts. */
    public static String getPusheId(Context context) {
        SharedPreferences prefs = preferences(context);
        String id = prefs.getString(KEY_PUSHE_ID, null);
        if (id == null) {
            String hex = UUID.randomUUID().toString().replace("-", "");
            id = "pid_" + hex.substring(0, 4) + "-" + hex.substring(4, 8) + "-" + hex.substring(8, 10);
            prefs.edit().putString(KEY_PUSHE_ID, id).apply();
        }
        return id;
    }

    /** The handler an app's own FirebaseMessagingService passes its FCM callbacks to. */
    public static FcmHandler getFcmHandler(Context context) {
        return new FcmHandler(context.getApplicationContext());
    }

    static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
