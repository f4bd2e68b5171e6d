// Stand-in for Pushe's FCM handler (co.ronash.pushe.fcm.FcmHandler, from Pushe.getFcmHandler), not served
// here: it takes the FCM callbacks of the app's own FirebaseMessagingService. A push sent through Pushe
// is an FCM data message with "courier" = "pushe"; here its "json" entry is the custom JSON and its
// other entries the notification content. It is handed to the app's PusheListenerService subclasses
// (the services of this package that extend it).
package co.ronash.pushe.fcm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import co.ronash.pushe.PusheListenerService;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FcmHandler {

    private static final String PREFS_NAME = "pushe_stand_in";
    private static final String KEY_FCM_TOKEN = "fcm_token";

    private final Context context;

    public FcmHandler(Context context) {
        this.context = context;
    }

    /** True when the message was a Pushe push (and was handed on), false when it is the app's own. */
    public boolean onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        if (data == null || !"pushe".equals(data.get("courier"))) {
            return false;
        }
        Map<String, String> content = new HashMap<>(data);
        content.remove("courier");
        String json = content.remove(PusheListenerService.EXTRA_JSON);
        String contentJson = new JSONObject(content).toString();
        for (String service : listenerServices()) {
            Intent intent = new Intent().setClassName(context, service)
                    .putExtra(PusheListenerService.EXTRA_JSON, json)
                    .putExtra(PusheListenerService.EXTRA_CONTENT, contentJson);
            context.startService(intent);
        }
        return true;
    }

    /** Keeps the device's FCM token, which Pushe registers with its servers. */
    public void onNewToken(String token) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_FCM_TOKEN, token).apply();
    }

    /** The stand-in sends no upstream messages, so there is no pending one to drop. */
    public void onMessageSent(String messageId) {
    }

    /** The stand-in sends no upstream messages, so there is none to send again. */
    public void onSendError(String messageId, Exception exception) {
    }

    public void onDeletedMessages() {
    }

    private List<String> listenerServices() {
        List<String> names = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services != null) {
                for (ServiceInfo service : info.services) {
                    try {
                        if (PusheListenerService.class.isAssignableFrom(Class.forName(service.name))) {
                            names.add(service.name);
                        }
                    } catch (ClassNotFoundException ignored) {
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return names;
    }
}
