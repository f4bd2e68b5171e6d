/*
 * Starts the home screen after a log-in against a fake API server, using the Home helpers. It
 * checks what the profile fills in: name, salon, badges, credit, the blocked banner and the wallet
 * item. It also checks which screen each button, the header and each drawer item starts, reading
 * the started intents one by one. The guide test runs with the seen flag unset, dismisses four
 * guides in turn, and checks the stored flag and a relaunch through the splash screen.
 */
package ir.aldanix.Stylist.home;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.GravityCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;
import ir.aldanix.Stylist.Activities.Accounting.Accountancy.AccountancySystemActivity;
import ir.aldanix.Stylist.Activities.MainPages.CalroTro.CalroTroActivity;
import ir.aldanix.Stylist.Activities.MainPages.Law.LawActivity;
import ir.aldanix.Stylist.Activities.MainPages.ListBlockUser.ListBlockUsersActivity;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.Activities.MainPages.Messages.MessagesActivity;
import ir.aldanix.Stylist.Activities.MainPages.Profile.ProfileActivity;
import ir.aldanix.Stylist.Activities.Reserve.InboxListReserveRequests.ListReserveStylistActivity;
import ir.aldanix.Stylist.Activities.Reserve.ManageReserveUser.ManageReserveUserActivity;
import ir.aldanix.Stylist.Activities.Reserve.ReserveOffline.ReserveOfflineActivity;
import ir.aldanix.Stylist.Activities.Ticket.Support.SupportMoFeriFeriActivity;
import ir.aldanix.Stylist.Activities.Wallet.WalletActivity;
import ir.aldanix.Stylist.R;
import smartdevelop.ir.eram.showcaseviewlib.GuideView;

import static ir.aldanix.Stylist.AppTestSupport.startLoggedIn;
import static ir.aldanix.Stylist.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home screen after log-in: profile, badges, banner, drawer header and menu, first-launch guides. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private static String nextScreen(Activity from) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees the
        // screen started after the previous check. It returns null when nothing was started.
        android.content.Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeShowsTheStylistBadgesAndHeaderAndItsButtonsOpenTheirScreens() throws Exception {
        // Passing true marks the home guides as seen, so no guide covers the buttons the test
        // clicks.
        ApiServer.Account account = Home.stylist(true);
        // These profile fields feed the reserve badge and the credit line; 1234567 should be shown
        // grouped as 1,234,567.
        account.profile.addProperty("countNewReserve", "3");
        account.profile.addProperty("credit", "1234567");
        // One unseen message gives the toolbar badge a count of 1.
        Home.server.main.addMessage(account, "پیام اول", "پشتیبانی", "<p>سلام</p>", "2024-01-05 10:00:00", "m1.jpg");
        MainActivity main = startLoggedIn(account, Home.PASSWORD);

        assertEquals("Sara", main.main_txtNameStylist.getText().toString());
        assertEquals("Sara Salon", main.main_txtNameBarber.getText().toString());
        assertTrue(main.main_txtCountNewReserve.isShown());
        assertEquals("3", main.main_txtCountNewReserve.getText().toString());
        assertTrue(main.main_circleNumberToolbarMessages.isShown());
        assertEquals("1", main.main_circleNumberToolbarMessages.getText().toString());
        // With no authority field in the profile, the blocked banner stays INVISIBLE.
        assertEquals(View.INVISIBLE, main.main_rootViewAuthority.getVisibility());
        assertEquals("Sara", main.drawerNameView.getText().toString());
        View header = main.main_navigationView.getHeaderView(0);
        assertTrue(visibleTexts(header).contains("09121112233"));
        assertEquals("اعتبار: 1,234,567 تومان", main.creditView.getText().toString());
        assertEquals(View.VISIBLE, main.creditView.getVisibility());

        // buttons and screens are parallel arrays: the view at index i must start the activity at
        // index i.
        int[] buttons = {R.id.main_btnToolbarMessages, R.id.main_gotoAccountancy, R.id.main_gotoAddReserveOffline,
                R.id.main_gotoReserve, R.id.main_gotoMangeUser, R.id.main_rootViewImageIcon};
        Class<?>[] screens = {MessagesActivity.class, AccountancySystemActivity.class, ReserveOfflineActivity.class,
                ListReserveStylistActivity.class, ManageReserveUserActivity.class, ProfileActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Home.click(main.findViewById(buttons[i]));
            assertEquals(screens[i].getName(), nextScreen(main));
        }
        // The drawer header opens the profile as well, and none of these taps finishes the home
        // screen.
        Home.click(header.findViewById(R.id.drawerMain_rootView));
        assertEquals(ProfileActivity.class.getName(), nextScreen(main));
        assertFalse(main.isFinishing());
    }

    @Test
    public void blockedStylistSeesTheBannerWhoseTapTellsWhyAndNoCreditOrEmptyBadges() throws Exception {
        ApiServer.Account account = Home.stylist(true);
        // A non-empty authority marks the stylist as blocked and becomes the reason the banner's
        // dialog shows. The two flags set to "0" hide the credit line and the wallet item.
        account.profile.addProperty("authority", "بدهی پرداخت نشده");
        account.profile.addProperty("showCreditStylist", "0");
        account.profile.addProperty("showDargahStylist", "0");
        MainActivity main = startLoggedIn(account, Home.PASSWORD);

        assertEquals(View.VISIBLE, main.main_rootViewAuthority.getVisibility());
        // No new reserves and no messages are stored, so both badges are hidden instead of showing
        // zero.
        assertEquals(View.GONE, main.main_txtCountNewReserve.getVisibility());
        assertFalse(main.main_circleNumberToolbarMessages.isShown());
        assertEquals(View.GONE, main.creditView.getVisibility());
        assertFalse(main.main_navigationView.getMenu().findItem(R.id.action_wallet).isVisible());
        Home.click(main.findViewById(R.id.main_txtAuthority));
        assertTrue(Home.dialogText().contains("علت مسدودیت حساب شما"));
        assertTrue(Home.dialogText().contains("بدهی پرداخت نشده"));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() throws Exception {
        MainActivity main = startLoggedIn(Home.stylist(true), Home.PASSWORD);
        // With the default profile, the wallet item stays visible, unlike in the blocked case.
        assertTrue(main.main_navigationView.getMenu().findItem(R.id.action_wallet).isVisible());
        int[] items = {R.id.action_torvaNix, R.id.action_wallet, R.id.action_blockUsers, R.id.action_support,
                R.id.action_law, R.id.action_about};
        Class<?>[] screens = {TorvaNixActivity.class, WalletActivity.class, ListBlockUsersActivity.class,
                SupportMoFeriFeriActivity.class, LawActivity.class, CalroTroActivity.class};
        for (int i = 0; i < items.length; i++) {
            // Each item closes the drawer, so it is opened again on every pass. settle draws
            // frames until the slide ends, because isDrawerOpen is only true once the slide has
            // finished.
            Home.click(main.main_btnToolbarNavigation);
            Home.settle(main);
            assertTrue(main.main_drawer_layout.isDrawerOpen(GravityCompat.START));
            // The title is read from the menu itself, so the match does not depend on a hard-coded
            // label.
            String title = main.main_navigationView.getMenu().findItem(items[i]).getTitle().toString();
            Home.clickMenuItem(main.main_navigationView, title);
            assertEquals(screens[i].getName(), nextScreen(main));
            Home.settle(main);
            assertFalse(main.main_drawer_layout.isDrawerOpen(GravityCompat.START));
        }
    }

    private static List<String> guideTitles(Activity activity) {
        // Collects the first visible text of each GuideView attached directly to the decor view,
        // one title per guide shown.
        List<String> titles = new ArrayList<>();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++)
            if (decor.getChildAt(i) instanceof GuideView) titles.add(visibleTexts(decor.getChildAt(i)).get(0));
        return titles;
    }

    private static void touchGuide(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The latest guide is expected as the decor's last child; a touch down at 5,5 dismisses
        // it, and idle lets the next guide appear.
        GuideView guide = (GuideView) decor.getChildAt(decor.getChildCount() - 1);
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Home.idle();
    }

    @Test
    public void firstLaunchGuidesWalkThroughFourButtonsOnce() throws Exception {
        // Passing false leaves the seen flag unset, so the guides run on this first launch.
        ApiServer.Account account = Home.stylist(false);
        MainActivity main = startLoggedIn(account, Home.PASSWORD);
        String[] titles = {"درخواست های نوبت", "برنامه نوبت ها", "نوبت سلفی", "حسابداری"};
        for (String title : titles) {
            // Exactly one guide shows at a time, in this order, and each touch moves to the next.
            assertEquals(java.util.Collections.singletonList(title), guideTitles(main));
            touchGuide(main);
        }
        assertTrue(guideTitles(main).isEmpty());
        // After the last guide, the flag in shared preferences is false, which is what keeps the
        // guides from coming back.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("firstTimeOpenGuideViewMain", Context.MODE_PRIVATE)
                .getBoolean("isFirstTimeOpenGuideViewMain", true));
        // A full relaunch through the launcher and splash with the saved session must reach home
        // without any guide.
        assertTrue(guideTitles(Home.relaunch()).isEmpty());
    }
}
