/*
 * Gives the reserve tests one stylist account on the stub server, plus helpers that seed reserves,
 * read back their server state, reach the inbox, schedule and slot screens, and drive views and
 * dialogs. The fields are set again before each test, and the app's static caches, reload flags
 * and stored alarms are cleared. Navigation helpers tap, take the started activity with follow()
 * and wait until its data has loaded, so a test can assert at once. Taps and the dialog back key
 * idle the main looper, so work posted by a click has run before the next check.
 */
package ir.aldanix.Stylist.reserve;

import android.app.*;
import android.content.Context;
import android.os.*;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import apiserver.ApiServer;
import app.reservation.ReserveDataHolder;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.Activities.Reserve.DetailsManageUsers.DetailsManageUsersActivity;
import ir.aldanix.Stylist.Activities.Reserve.InboxListReserveRequests.ListReserveStylistActivity;
import ir.aldanix.Stylist.Activities.Reserve.ManageReserveUser.ManageReserveUserActivity;
import ir.aldanix.Stylist.AppTestSupport;
import ir.aldanix.Stylist.Views.horizontalpicker.HorizontalPicker;

import static ir.aldanix.Stylist.AppTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

/** One stylist on the stub server, her reserves, the way to her screens, and taps. */
abstract class ReserveTestBase {

    /**
     * The date-time text form that reserves use on the server; it also builds expected dates in
     * the tests.
     */
    static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    ApiServer server;
    ApiServer.Account account;
    String stylistId;

    @Before
    public void setUpStylist() throws Exception {
        server = AppTestSupport.server();
        account = server.addAccount("09121111111", "secret1", "سارا", "1");
        // The stylist id under which reserve() files every seeded reserve.
        stylistId = ApiServer.text(account.profile, "stylist_id");
        // The device clock (android.text.format.Time, which the app reads) shows the real time.
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - SystemClock.uptimeMillis()));
        // A fresh install: no cached reserves, reload flags or stored alarms.
        ReserveDataHolder.instance.reserveData = null;
        ListReserveStylistActivity.needsReload = false;
        ManageReserveUserActivity.needsParamsReload = false;
        ManageReserveUserActivity.needsListReload = false;
        app().getSharedPreferences("telmeZoModelRoot", Context.MODE_PRIVATE).edit().clear().commit();
    }

    JsonObject reserve(String state, LocalDateTime at, String name) {
        // Stores the reserve on the server and returns the stored object, whose reserve_id later
        // lookups use.
        return server.reserves.addReserve(stylistId, state, at.format(FORMAT), name);
    }

    String state(JsonObject reserve) {
        // Looks the reserve up again by id, so the value reflects changes the app made after
        // seeding.
        return text(server.reserves.reserve(id(reserve)), "state");
    }

    static String id(JsonObject reserve) {
        return text(reserve, "reserve_id");
    }

    static String text(JsonObject object, String name) {
        return ApiServer.text(object, name);
    }

    static String started(Activity activity) {
        // Takes the next started activity off the queue, so repeated calls read successive
        // intents.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    /** That many days from today, at this time (today 00:00 has passed and 23:59 is ahead, but in those minutes). */
    static LocalDateTime days(int days, int hour, int minute) {
        // Sets the time on today's date first and adds the days last. For example, days(-1, 10, 0)
        // is yesterday at 10:00:00.
        return LocalDateTime.now().withHour(hour).withMinute(minute).withSecond(0).withNano(0).plusDays(days);
    }

    MainActivity home() {
        return startLoggedIn(account, "secret1");
    }

    ListReserveStylistActivity openInbox(MainActivity home) {
        tap(home.main_gotoReserve);
        ListReserveStylistActivity inbox = follow(home, ListReserveStylistActivity.class);
        // Waits for a selectedIndex above 0, which shows that the day picker has scrolled to
        // today; pickDay counts from that index.
        waitFor(() -> inbox.responseRoot != null && inbox.inbox_datePicker.recyclerView.selectedIndex > 0);
        return inbox;
    }

    ManageReserveUserActivity openSchedule(MainActivity home, int daysAhead) {
        tap(home.main_gotoMangeUser);
        ManageReserveUserActivity schedule = follow(home, ManageReserveUserActivity.class);
        waitFor(() -> schedule.response != null && !schedule.dateFilter.isEmpty());
        // A daysAhead of 0 keeps the schedule on today.
        if (daysAhead > 0) pickDay(schedule.mangeUser_datePicker, daysAhead);
        return schedule;
    }

    static DetailsManageUsersActivity openSlot(ManageReserveUserActivity schedule, int index) {
        tap(schedule.manageReserveUser_recyclerView.getChildAt(index));
        return follow(schedule, DetailsManageUsersActivity.class);
    }

    /** Taps the day this many days after the one the picker shows. */
    static void pickDay(HorizontalPicker picker, int daysAhead) {
        // The target position must already be laid out, or findViewHolderForAdapterPosition gives
        // null.
        tap(picker.recyclerView.findViewHolderForAdapterPosition(picker.recyclerView.selectedIndex + daysAhead).itemView);
    }

    static String row(RecyclerView list, int index) {
        return String.join(" ", visibleTexts(list.getChildAt(index)));
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed latest dialog counts as none, so the waits below only pass on a dialog that
        // is still on screen.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static String dialogText() {
        // Gives "" when no dialog is showing, so waitFor on contains() just keeps polling.
        return dialog() == null ? "" : String.join("\n", visibleTexts(dialog().getWindow().getDecorView()));
    }

    /** Taps the shown text on the dialog on top. */
    static void tapInDialog(String text) {
        // Waits for both the dialog and the text, because dialogs often appear only after a server
        // reply.
        waitFor(() -> dialog() != null && findText(dialog().getWindow().getDecorView(), text) != null);
        tap(findText(dialog().getWindow().getDecorView(), text));
    }

    static void typeInDialog(String text) {
        // Fills the first shown EditText of the dialog; it does not idle the looper.
        find(dialog().getWindow().getDecorView(), EditText.class).get(0).setText(text);
    }

    /** The shown views of this type under root. */
    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Walks the tree depth first, parent before children; views that are not shown are left
        // out, along with everything under a hidden parent.
        if (type.isInstance(root) && root.isShown()) found.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
            found.addAll(find(((ViewGroup) root).getChildAt(i), type));
        return found;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void backOnDialog() {
        // Sends only the key-down event, then idles so that the dialog's handling runs.
        dialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** A tap; butterknife takes the next one once the main looper has run. */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapText(Activity activity, String text) {
        tap(findText(activity.getWindow().getDecorView(), text));
    }

    static String str(TextView view) {
        return view.getText().toString();
    }

    static boolean shows(Activity activity, String text) {
        // Searches the visible texts of the whole activity window joined together, so a match can
        // fall in any shown view.
        return String.join("\n", visibleTexts(activity)).contains(text);
    }
}
