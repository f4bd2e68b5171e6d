// Stand-in for Pushe's co.ronash.pushe.PusheListenerService (not served here): the app's service that gets
// the pushes. Pushe (here the stand-in FcmHandler) starts it with the push's custom JSON under "json" and
// its notification content under "content"; onStartCommand hands both to onMessageReceived on the main
// thread.
package co.ronash.pushe;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PusheListenerService extends Service {

    public static final String EXTRA_JSON = "json";
    public static final String EXTRA_CONTENT = "content";

    /**
     * message is the custom JSON sent with the push (empty when there is none); content holds the
     * notification fields (title, content, ...).
     */
    public abstract void onMessageReceived(JSONObject message, JSONObject content);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            try {
                onMessageReceived(toJson(intent.getStringExtra(EXTRA_JSON)), toJson(intent.getStringExtra(EXTRA_CONTENT)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private static JSONObject toJson(String text) throws JSONException {
        return text == null || text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }
}
