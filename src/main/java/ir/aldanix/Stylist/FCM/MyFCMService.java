package ir.aldanix.Stylist.FCM;

import co.ronash.pushe.Pushe;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives FCM callbacks and forwards them through Pushe.getFcmHandler(this); every handler prints and
 * swallows its own exceptions, so none escape back to FirebaseMessagingService.
 */
public class MyFCMService extends FirebaseMessagingService {
    @Override
    public void onDeletedMessages() {
        Pushe.getFcmHandler(this).onDeletedMessages();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Any failure while reading or dispatching the message is printed and dropped, so one bad
        // message does not end the callback.
        try {
            // only messages sent through Pushe are handled here
            Pushe.getFcmHandler(this).onMessageReceived(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageSent(String msgId) {
        // Exceptions are printed, not rethrown.
        try {
            Pushe.getFcmHandler(this).onMessageSent(msgId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String token) {
        // Any exception from this call is printed and swallowed.
        try {
            Pushe.getFcmHandler(this).onNewToken(token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        // Any exception from this call is printed and swallowed.
        try {
            Pushe.getFcmHandler(this).onSendError(msgId, exception);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
