/*
 * Simulates Firebase delivering data messages to the app's messaging service and checks which of
 * them are passed on to the push listener service and shown on the open screen. The test logs in
 * first so that a screen is open to show the message, then empties the queue of started services
 * so each later delivery can be checked by what it starts. Robolectric only records services that
 * are started, so the test starts the recorded listener service itself.
 */
package ir.aldanix.Stylist.launch;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import apiserver.ApiServer;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.AppTestSupport;
import ir.aldanix.Stylist.FCM.MyFCMService;
import ir.aldanix.Stylist.FCM.MyPushListener;

import static ir.aldanix.Stylist.AppTestSupport.findText;
import static ir.aldanix.Stylist.launch.LaunchSupport.waitForText;
import static org.junit.Assert.*;

/** A push message: Firebase hands it to MyFCMService, Pushe to MyPushListener, which shows it. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /** Firebase delivers a data message to the app's messaging service. */
    private static void deliver(String... data) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("from", "sender-1");
        // Arguments come as key and value pairs; an odd count makes the last key read past the
        // array and throw.
        for (int i = 0; i < data.length; i += 2) intent.putExtra(data[i], data[i + 1]);
        Robolectric.buildService(MyFCMService.class, intent).create().startCommand(0, 1);
    }

    private static Intent nextService() {
        // Robolectric returns the oldest recorded service start and removes it from its record, or
        // returns null once none are left.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    @Test
    public void pusheMessageIsShownOnTheOpenScreenOthersAreNot() throws Exception {
        ApiServer server = AppTestSupport.server();
        MainActivity main = AppTestSupport.startLoggedIn(server.addAccount("09121234567", "secret1", "Sara", "1"), "secret1");
        // Empties the record so the later null and non-null checks see only what each delivery
        // starts.
        while (nextService() != null) {
            // services the start itself started
        }

        // Without the "courier" key set to "pushe", the message is not passed on, so no service is
        // started.
        deliver("title", "not from Pushe", "content", "ignored");
        assertNull(nextService());

        deliver("courier", "pushe", "title", "زیباکده", "content", "درخواست رزرو جدید دارید");
        Intent push = nextService();
        assertEquals(MyPushListener.class.getName(), push.getComponent().getClassName());
        // The recorded intent is only a record, so the listener service is built and started here
        // with it.
        Robolectric.buildService(MyPushListener.class, push).create().startCommand(0, 1);
        waitForText(main, "درخواست رزرو جدید دارید");
        // The message is shown with a dismiss button, found by its label in the main window.
        assertNotNull(findText(main.getWindow().getDecorView(), "متوجه شدم"));

        // A message carrying only custom JSON data is passed on as well but must not be shown,
        // even though it has content.
        deliver("courier", "pushe", "json", "{\"action\":\"refresh\"}", "content", "custom data only");
        Robolectric.buildService(MyPushListener.class, nextService()).create().startCommand(0, 1);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(findText(main.getWindow().getDecorView(), "custom data only"));
    }
}
