/*
 * Checks the pages opened from the home screen's navigation drawer against a fake API server: the
 * terms page, the about page and the list of blocked customers. Each test logs in as a stylist
 * with `startLoggedIn`, puts data on `Home.server` or the account, and opens the page through
 * `fromDrawer`, which taps the toolbar button, lets the drawer settle, taps a menu item and
 * follows the started activity. Network loss is simulated by swapping the active network in
 * Robolectric's connectivity shadow. Server refusals are produced by clearing the server's
 * accounts before the request. Because responses arrive asynchronously, results are awaited with
 * `waitFor` and not asserted at once.
 */
package ir.aldanix.Stylist.home;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

import apiserver.ApiServer;
import ir.aldanix.Stylist.Activities.MainPages.CalroTro.CalroTroActivity;
import ir.aldanix.Stylist.Activities.MainPages.Law.LawActivity;
import ir.aldanix.Stylist.Activities.MainPages.ListBlockUser.ListBlockUsersActivity;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.follow;
import static ir.aldanix.Stylist.AppTestSupport.startLoggedIn;
import static ir.aldanix.Stylist.AppTestSupport.visibleTexts;
import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The drawer's pages: terms, about and the blocked customers. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Label of the retry button that both the offline terms page and the empty about page show.
     * Tests locate that button by this visible text.
     */
    private static final String RETRY = "تلاش مجدد";

    /**
     * The drawer must be open and settled before `clickMenuItem` can find the item. `follow` then
     * starts the activity the main screen launched and returns it cast to `screen`, so a wrong
     * class surfaces here.
     */
    private static <T extends android.app.Activity> T fromDrawer(MainActivity main, String item, Class<T> screen) {
        Home.click(main.main_btnToolbarNavigation);
        Home.settle(main);
        Home.clickMenuItem(main.main_navigationView, item);
        return follow(main, screen);
    }

    /**
     * A null active `NetworkInfo` is what makes the app see no connection. `true` installs a
     * connected Wi-Fi network instead.
     */
    private static void online(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void termsShowTheServersHtml() throws Exception {
        MainActivity main = startLoggedIn(Home.stylist(true), Home.PASSWORD);
        // The terms are set before the page opens because the page fetches them while opening. The
        // expected text shows how the markup is rendered: tags are dropped, so the heading begins
        // the text and the bold word is joined into the plain phrase.
        Home.server.launch.terms = "<h3>قوانین</h3><p>بند <b>یک</b></p>";
        LawActivity law = fromDrawer(main, "قوانین و مقررات", LawActivity.class);
        waitFor(() -> law.law_textView.getText().toString().contains("بند یک"));
        assertTrue(law.law_textView.getText().toString().startsWith("قوانین"));
    }

    @Test
    public void termsOfflineShowTheNetworkMessageWhoseRetryLoadsThem() throws Exception {
        MainActivity main = startLoggedIn(Home.stylist(true), Home.PASSWORD);
        online(false);
        LawActivity law = fromDrawer(main, "قوانین و مقررات", LawActivity.class);
        assertTrue(Home.shows(law, law.getString(R.string.errorTurnOffNetWork)));
        // While offline nothing is fetched, so the text view stays empty until the retry.
        assertEquals("", law.law_textView.getText().toString());
        online(true);
        Home.click(Home.findShown(law.getWindow().getDecorView(), RETRY));
        // The test never sets terms here, so the text that loads after the retry is the server's
        // default terms.
        waitFor(() -> law.law_textView.getText().toString().contains("قوانین و مقررات زیباکده آرایشگر"));
    }

    @Test
    public void aboutShowsTheServersHtml() throws Exception {
        MainActivity main = startLoggedIn(Home.stylist(true), Home.PASSWORD);
        // The view named like a RecyclerView is read with `getText`. The trimmed result must equal
        // the paragraph with its bold tag flattened.
        Home.server.main.aboutHtml = "<p>درباره <b>ما</b></p>";
        CalroTroActivity about = fromDrawer(main, "درباره ما", CalroTroActivity.class);
        waitFor(() -> about.calroTro_RecyclerView.getText().toString().trim().equals("درباره ما"));
    }

    @Test
    public void aboutNotWrittenYetShowsTheServersMessageWhoseRetryLoadsItOnceWritten() throws Exception {
        MainActivity main = startLoggedIn(Home.stylist(true), Home.PASSWORD);
        // An empty about text makes the server answer with a message in place of HTML. The page
        // shows that message and leaves the text view empty.
        Home.server.main.aboutHtml = "";
        CalroTroActivity about = fromDrawer(main, "درباره ما", CalroTroActivity.class);
        waitFor(() -> Home.shows(about, "متن درباره ما هنوز ثبت نشده است"));
        assertEquals("", about.calroTro_RecyclerView.getText().toString());
        // The about text is written between the first load and the retry, so the retry must ask
        // the server again and not reuse the first answer.
        Home.server.main.aboutHtml = "<p>آرایشگاه</p>";
        Home.click(Home.findShown(about.getWindow().getDecorView(), RETRY));
        waitFor(() -> about.calroTro_RecyclerView.getText().toString().trim().equals("آرایشگاه"));
    }

    /**
     * Builds one blocked-user entry in the JSON shape the server returns, with `"0"` as the icon
     * name. Entries are appended, so the server keeps them in the order they were blocked.
     */
    private static void block(ApiServer.Account account, String usersId, String name) {
        JsonObject user = new JsonObject();
        user.addProperty("users_id", usersId);
        user.addProperty("nameUsers", name);
        user.addProperty("iconName", "0");
        account.blockedUsers.add(user);
    }

    /**
     * Finds the row by its visible name, then opens the confirmation dialog and confirms the
     * unblock.
     */
    private static void unblock(ListBlockUsersActivity screen, String name) {
        View row = Home.findShown(screen.listBlockUsers_RecyclerView, name);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        Home.click(row);
        assertTrue(Home.dialogText().contains("این کاربر را از مسدودیت خارج میکنید؟"));
        Home.clickInDialog("از لیست خارج میکنم");
    }

    @Test
    public void blockedCustomersListAndTappedOnesAreUnblockedUntilTheListIsEmpty() throws Exception {
        ApiServer.Account account = Home.stylist(true);
        block(account, "101", "Ali");
        block(account, "102", "Reza");
        MainActivity main = startLoggedIn(account, Home.PASSWORD);
        ListBlockUsersActivity screen = fromDrawer(main, "کاربران مسدود شده", ListBlockUsersActivity.class);
        waitFor(() -> screen.listBlockUsers_RecyclerView.getChildCount() == 2);
        assertEquals(View.GONE, screen.listBlockUsers_txtEmptyList.getVisibility());

        unblock(screen, "Ali");
        // Waits for the server-side list to shrink first, then for the screen to drop the row.
        // After that, the remaining entry must be the second user, id 102.
        waitFor(() -> account.blockedUsers.size() == 1);
        waitFor(() -> !visibleTexts(screen.listBlockUsers_RecyclerView).contains("Ali"));
        assertEquals("102", ApiServer.text(account.blockedUsers.get(0).getAsJsonObject(), "users_id"));
        assertTrue(visibleTexts(screen.listBlockUsers_RecyclerView).contains("Reza"));

        unblock(screen, "Reza");
        waitFor(() -> account.blockedUsers.size() == 0);
        waitFor(() -> screen.listBlockUsers_txtEmptyList.getVisibility() == View.VISIBLE);
        // Lets pending UI work finish, so the check over the whole screen sees the final state
        // after the empty view appears.
        Home.idle();
        assertFalse(visibleTexts(screen).contains("Reza"));
    }

    @Test
    public void aRefusedUnblockShowsTheServersMessageAndKeepsTheCustomer() throws Exception {
        ApiServer.Account account = Home.stylist(true);
        block(account, "101", "Ali");
        MainActivity main = startLoggedIn(account, Home.PASSWORD);
        ListBlockUsersActivity screen = fromDrawer(main, "کاربران مسدود شده", ListBlockUsersActivity.class);
        waitFor(() -> screen.listBlockUsers_RecyclerView.getChildCount() == 1);
        // With no accounts the server cannot find the salon and refuses the unblock. The row must
        // stay, and the empty view must stay hidden.
        Home.server.accounts.clear();
        unblock(screen, "Ali");
        waitFor(() -> Home.shows(screen, "آرایشگاه یافت نشد"));
        assertTrue(visibleTexts(screen.listBlockUsers_RecyclerView).contains("Ali"));
        assertEquals(View.GONE, screen.listBlockUsers_txtEmptyList.getVisibility());
    }

    @Test
    public void noBlockedCustomersShowTheEmptyView() throws Exception {
        MainActivity main = startLoggedIn(Home.stylist(true), Home.PASSWORD);
        ListBlockUsersActivity screen = fromDrawer(main, "کاربران مسدود شده", ListBlockUsersActivity.class);
        waitFor(() -> screen.listBlockUsers_txtEmptyList.getVisibility() == View.VISIBLE);
        assertEquals(0, screen.listBlockUsers_RecyclerView.getChildCount());
    }
}
