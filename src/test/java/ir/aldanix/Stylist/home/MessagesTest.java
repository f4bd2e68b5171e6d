/*
 * Checks the messages screen reached from the home toolbar, for a stylist whose messages arrive
 * with the log-in. Unseen messages must be listed newest first with their number, sender, body
 * text and date. They must be marked seen on the fake server and in AppState, and the home badge
 * must hide once the user returns. Messages seen in advance must show no mark and send no request;
 * no messages at all must show the empty view with no adapter set.
 */
package ir.aldanix.Stylist.home;

import android.app.Instrumentation;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import app.helpers.AppState;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.Activities.MainPages.Messages.MessagesActivity;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.startLoggedIn;
import static ir.aldanix.Stylist.AppTestSupport.visibleTexts;
import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The messages the log-in carries: listed newest first, marked seen on the server, badge cleared. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private static MessagesActivity openMessages(MainActivity main) {
        // Opening by the toolbar button goes through the same click and intent path a user takes;
        // the extra idle lets the list bind its rows.
        MessagesActivity messages = Home.open(main, main.findViewById(R.id.main_btnToolbarMessages), MessagesActivity.class);
        Home.idle();
        return messages;
    }

    private static View row(MessagesActivity messages, int position) {
        // Returns the row the layout manager has laid out at that position, or null if it is not
        // on screen.
        return messages.messages_RecyclerView.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void unseenMessagesListNewestFirstAreMarkedSeenAndTheBadgeHides() throws Exception {
        ApiServer.Account account = Home.stylist(true);
        Home.server.main.addMessage(account, "خوش آمدید", "پشتیبانی", "<p>به <b>برنامه</b> خوش آمدید</p>", "2024-01-05 09:30:00", "a.jpg");
        // The second message has the later timestamp, so it must head the list.
        Home.server.main.addMessage(account, "تخفیف", "مدیریت", "<p>کد تخفیف</p>", "2024-02-10 18:05:00", "b.jpg");
        MainActivity main = startLoggedIn(account, Home.PASSWORD);
        // Both messages start unseen, so the badge counts 2.
        assertEquals("2", main.main_circleNumberToolbarMessages.getText().toString());

        MessagesActivity messages = openMessages(main);
        assertEquals(View.GONE, messages.message_txtEmptyList.getVisibility());
        assertEquals(2, messages.messages_RecyclerView.getAdapter().getItemCount());
        String newest = String.join("|", visibleTexts(row(messages, 0)));
        // The "|" separators around 1 match the row's number as a whole text. The stored timestamp
        // 2024-02-10 18:05:00 is expected as its time, followed by a weekday and a date in the
        // Persian calendar.
        for (String text : new String[]{"|1|", "تخفیف|مدیریت", "کد تخفیف", "18:05    شنبه، 21 بهمن 1402"})
            assertTrue(newest, newest.contains(text));
        String oldest = String.join("|", visibleTexts(row(messages, 1)));
        for (String text : new String[]{"|2|", "خوش آمدید|پشتیبانی", "به برنامه خوش آمدید", "09:30"})
            assertTrue(oldest, oldest.contains(text));
        assertTrue(row(messages, 0).findViewById(R.id.rowItemMessages_imgNewMessage).isShown());

        // Opening the list sends the seen request asynchronously. Afterwards the server's unseen
        // count is 0, no message keeps "s":"0", and AppState agrees.
        waitFor(() -> ApiServer.text(account.profile, "numberMessagesNotSeen").equals("0"));
        assertFalse(ApiServer.text(account.profile, "message").contains("\"s\":\"0\""));
        assertEquals("0", AppState.profile.getNumberMessagesNotSeen());
        // The messages screen is paused and finished, then home goes through onRestart, onStart
        // and onResume, where the badge is refreshed from the new count.
        new Instrumentation().callActivityOnPause(messages);
        messages.finish();
        Home.returnTo(main);
        assertEquals(View.GONE, main.main_circleNumberToolbarMessages.getVisibility());
    }

    @Test
    public void seenMessagesSendNoSeenRequestAndShowNoMark() throws Exception {
        ApiServer.Account account = Home.stylist(true);
        Home.server.main.addMessage(account, "خوش آمدید", "پشتیبانی", "<p>سلام</p>", "2024-01-05 09:30:00", "a.jpg");
        // seenAll marks the message seen before log-in, so the screen has nothing to report.
        Home.server.main.seenAll(account);
        MessagesActivity messages = openMessages(startLoggedIn(account, Home.PASSWORD));
        assertEquals(1, messages.messages_RecyclerView.getAdapter().getItemCount());
        assertFalse(row(messages, 0).findViewById(R.id.rowItemMessages_imgNewMessage).isShown());
        // A null presenter call means no seen request was made.
        assertNull(messages.presenter.call);
    }

    @Test
    public void noMessagesShowTheEmptyView() throws Exception {
        MessagesActivity messages = openMessages(startLoggedIn(Home.stylist(true), Home.PASSWORD));
        assertEquals(View.VISIBLE, messages.message_txtEmptyList.getVisibility());
        RecyclerView list = messages.messages_RecyclerView;
        // With no messages the adapter is never set, so the list has none and only the empty text
        // shows.
        assertNull(list.getAdapter());
    }
}
