package ir.aldanix.Stylist.FCM;

import b.b.i.a.t;

import co.ronash.pushe.Pushe;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import e.a.a.k.a.c_2;
import e.a.a.m.b_2;
import e.a.a.o.a;
import e.a.a.q.i_2;
import e.a.a.r.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Receives FCM callbacks and forwards them through Pushe.h(this).a; every handler prints and
 * swallows its own exceptions, so none escape back to FirebaseMessagingService.
 */
public class MyFCMService extends FirebaseMessagingService {
    @Override
    public void e() {
        Pushe.h(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        b_2 core = Pushe.h(this).a;
        // Any failure while reading or dispatching the message is printed and dropped, so one bad
        // message does not end the callback.
        try {
            Map<String, String> data = message.y();
            // only messages sent through Pushe are handled here
            if (data != null && "pushe".equals(data.get("courier"))) {
                a handler = core.b;
                message.b.getString("from");
                i_2 messageMap = t.e(message.y());
                new StringBuilder("Message Received from GCM. msg=").append(messageMap.e().toString());
                handler.b(messageMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void g(String msgId) {
        b_2 core = Pushe.h(this).a;
        // h(msgId) returns a count, and exactly 1 is the expected result; exceptions are printed,
        // not rethrown.
        try {
            int removed = c_2.b(core.b.a_4).h(msgId);
            if (removed != 1) {
                new StringBuilder("Removing sent upstream message with msgId=").append(msgId).append(" from DB affected ")
                        .append(removed).append(" row instead of expected 1 row.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void h(String token) {
        b_2 core = Pushe.h(this).a;
        // Any exception from this call is printed and swallowed.
        try {
            g_2.b(core.a).e(e.a.a.r.h.a.class, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        b_2 core = Pushe.h(this).a;
        // getMessage() may be null; contains then throws, the catch below absorbs it, and neither
        // branch runs.
        try {
            a handler = core.b;
            String errorMessage = exception.getMessage();
            // These are two separate ifs, so a message text that matches both kinds goes through
            // both branches.
            if (errorMessage.contains("SERVICE_NOT_AVAILABLE") || errorMessage.contains("TooManyMessages")) {
                i_2 messageMap = c_2.b(handler.a_4).f(msgId);
                // When f(msgId) finds nothing, the method returns before the MessageTooBig check
                // is reached.
                if (messageMap == null) {
                    return;
                }
                a.a(messageMap, handler.a_4);
                c_2.b(handler.a_4).h(msgId);
                messageMap.e().toString();
            }
            if (errorMessage.contains("MessageTooBig")) {
                i_2 messageMap = c_2.b(handler.a_4).f(msgId);
                if (messageMap != null) {
                    c_2.b(handler.a_4).h(msgId);
                    Object[] keys = messageMap.keySet().toArray();
                    ArrayList<String> foundKeys = new ArrayList<>();
                    // Only keys listed in a.c are kept; any other key in the entry goes into
                    // neither part.
                    ArrayList allowedKeys = new ArrayList<>(Arrays.asList(a.c));
                    int maxLength = 0;
                    for (Object key : keys) {
                        String name = (String) key;
                        if (allowedKeys.contains(name)) {
                            foundKeys.add(name);
                        }
                    }
                    // With zero or one allowed key, nothing is passed to a.a, so the entry is not
                    // split.
                    if (foundKeys.size() < 2) {
                        if (foundKeys.size() > 0) {
                            String largestKey = foundKeys.get(0);
                        }
                    } else {
                        // the longest allowed field goes alone, the other allowed fields go together
                        String largestKey = "";
                        // The strict > keeps the first of equal lengths in foundKeys order. For
                        // example, lengths x=10, y=40, z=40 send y alone and x with z. If every
                        // length is 0, largestKey stays "".
                        for (String key : foundKeys) {
                            int length = messageMap.m(key).k().length();
                            if (length > maxLength) {
                                largestKey = key;
                                maxLength = length;
                            }
                        }
                        i_2 largestPart = new i_2();
                        largestPart.put(largestKey, messageMap.m(largestKey));
                        a.a(largestPart, handler.a_4);
                        i_2 restPart = new i_2();
                        for (String key : foundKeys) {
                            if (!key.equals(largestKey) && allowedKeys.contains(key)) {
                                restPart.put(key, messageMap.m(key));
                            }
                        }
                        a.a(restPart, handler.a_4);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
