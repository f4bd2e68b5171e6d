/*
 * Robolectric tests of TorvaNixActivity as the salon owner sees it. They cover the stored data
 * shown on the page and the grey icons and messages when fields are empty. They also cover the
 * active switch sent to the server and its retry, and deleting a photo from the image sheet. Each
 * test seeds a fresh Salon with set, photo, catalog and comment, opens the page, and checks
 * widgets first and then what the server holds.
 */
package ir.aldanix.Stylist.salon;

import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Calendar;

import ir.aldanix.Stylist.Activities.AldaNixPage.Comment.CommentsActivity;
import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;
import ir.aldanix.Stylist.BottomSheets.BottomSheetShowImages;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static ir.aldanix.Stylist.salon.Salon.*;
import static org.junit.Assert.*;

/** The salon page: what it shows, its on/off switch and its photos. */
@RunWith(RobolectricTestRunner.class)
public class PageTest {

    private Salon salon;

    @Before
    public void setUp() throws Exception {
        salon = new Salon();
    }

    @Test
    public void pageShowsTheStoredPage() {
        // Opening at 0:00 and closing at 23:59 keeps the shop open at any time the test runs,
        // which the later "open now" message relies on.
        salon.set("description", "Best cuts in town", "phone1", "09121111111", "phone3", "09353333333",
                "telegramChannel", "sara_salon", "move", "1", "lat", "35.7", "lon", "51.4",
                "openHour", "0", "openMinute", "0", "closeHour", "23", "closeMinute", "59");
        salon.photo("a.jpg");
        salon.photo("b.jpg");
        salon.catalog("Haircut", "150,000", "0");
        // Ratings 1 to 4 give 2.5 over 4 comments; the dates are on consecutive days, so Comment 4
        // is the newest.
        for (int i = 1; i <= 4; i++)
            salon.comment("Customer " + i, String.valueOf(i), "Comment " + i, "2024-05-0" + i + " 10:30:00");
        TorvaNixActivity page = salon.openPage();

        assertTrue(shows(page, "Best cuts in town"));
        assertTrue(shows(page, "تهران - شهریار - خیابان اول"));
        assertTrue(shows(page, "Salon Sara"));
        assertTrue(shows(page, "23:59"));
        assertTrue(shows(page, "2.5 از 4 نظر"));
        assertEquals(2.5f, page.torvaNix_ratingBar.getRating(), 0.01f);
        // Two stored photos give the pager two pages.
        assertEquals(2, count(page.torvaNix_viewPager));
        assertTrue(shows(page, "Haircut"));
        assertTrue(shows(page, "150,000 تومان"));
        // Newest first, at most three on the page.
        assertEquals(3, count(page.torvaNix_recyclerViewComments));
        assertTrue(shows(page, "Comment 4") && !shows(page, "Comment 1"));
        // Instagram is empty: grey icon.
        assertNotNull(page.torvaNix_imgInstagram.getColorFilter());
        assertNull(page.torvaNix_imgCall.getColorFilter());
        assertNull(page.torvaNix_imgTelegram.getColorFilter());
        // The map shows the salon where the page says it is.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) page.getSupportFragmentManager().findFragmentById(R.id.torvaNix_map)).getMapAsync(m -> map[0] = m);
        waitFor(() -> map[0] != null);
        // The page's map fragment centres on the stored 35.7, 51.4.
        assertEquals("lat/lng: (35.7,51.4)", map[0].getCameraPosition().target.toString());

        // With phone1 and phone3 stored, the call button asks which number to use; picking one
        // starts a dial with a tel: URI of that number.
        click(page, R.id.torvaNix_btnCall);
        clickInDialog("09353333333");
        assertEquals("tel:09353333333", Shadows.shadowOf(page).getNextStartedActivity().getDataString());

        click(page, R.id.torvaNix_imgOpenBarber);
        waitForText(page, "آرایشگاه الان بازه");

        click(page, R.id.torvaNix_gotoReviewUsers);
        CommentsActivity comments = next(page, CommentsActivity.class).get();
        // The comments screen lists all four, while the page shows three.
        assertEquals(4, count(comments.comments_recyclerView));
    }

    @Test
    public void emptyPageShowsPlaceholdersGreyIconsAndClosedShop() {
        // farHour is 12 hours from now, for example 3 when the test runs at 15:00. Opening and
        // closing at that hour keeps the shop closed now.
        int farHour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 12) % 24;
        // A move value of "0" means no mobile service, so that icon is grey too.
        salon.set("openHour", String.valueOf(farHour), "closeHour", String.valueOf(farHour), "move", "0");
        TorvaNixActivity page = salon.openPage();

        assertTrue(shows(page, "لیست کاتالوگ ها خالی است"));
        assertTrue(text(page.torvaNix_txtDescription).startsWith("واسه مشتریا از کار خودت تعریف نمیکنی"));
        assertFalse(page.torvaNix_viewPager.isShown());
        assertFalse(page.torvaNix_rootViewComments.isShown());
        // Every contact icon and the mobile service icon gets a colour filter when its value is
        // missing.
        for (ImageView icon : new ImageView[]{page.torvaNix_imgCall, page.torvaNix_imgTelegram, page.torvaNix_imgInstagram, page.torvaNix_imgShowMoveBarber})
            assertNotNull(icon.getColorFilter());

        // Tapping a grey item shows a message saying why, instead of acting.
        click(page, R.id.torvaNix_btnCall);
        waitForText(page, "شماره تماسی ثبت نشده");
        click(page, R.id.torvaNix_imgOpenBarber);
        waitForText(page, "آرایشگاه الان بسته است");
        click(page, R.id.torvaNix_imgShowMoveBarber);
        waitForText(page, "خدمات سیار ارائه نمی\u200cدهید");
    }

    @Test
    public void switchTakesThePageOutOfReachAndBack() {
        TorvaNixActivity page = salon.openPage();
        assertTrue(shows(page, "صفحه شما در دسترس مشتریان است"));

        // The image and the text both toggle the switch. Each tap is sent to the server, which
        // stores "0" or "1", and turning off greys the image.
        click(page, R.id.torvaNix_imgActivePage);
        waitForText(page, "صفحه شما خارج از دسترس مشتریان است");
        assertEquals("0", salon.get("active"));
        assertNotNull(page.torvaNix_imgActivePage.getColorFilter());

        click(page, R.id.torvaNix_txtActivePage);
        waitForText(page, "صفحه شما در دسترس مشتریان است");
        assertEquals("1", salon.get("active"));
    }

    @Test
    public void refusedSwitchKeepsTheFlagAndItsRetrySwitches() {
        TorvaNixActivity page = salon.openPage();
        // With the account gone, the toggle is refused. The page keeps its current state and
        // offers a retry.
        salon.server.accounts.remove(salon.account.mobile);

        click(page, R.id.torvaNix_imgActivePage);
        waitForText(page, "آرایشگاه پیدا نشد");
        assertTrue(shows(page, "صفحه شما در دسترس مشتریان است"));

        // Restoring the account and retrying switches the page off, as the first tap meant to.
        salon.server.accounts.put(salon.account.mobile, salon.account);
        findAndClick(page, "تلاش مجدد");
        waitForText(page, "صفحه شما خارج از دسترس مشتریان است");
        assertEquals("0", salon.get("active"));
    }

    @Test
    public void deletingAPhotoSendsTheRestAndThePagerShowsThem() {
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"})
            salon.photo(name);
        TorvaNixActivity page = salon.openPage();
        // Moving the pager to the middle photo before tapping it opens the sheet on that photo.
        page.torvaNix_viewPager.setCurrentItem(1);
        idle();
        // Pages are the pager's children in the order they were made: 0, 1, then 2.
        page.torvaNix_viewPager.getChildAt(1).findViewById(R.id.rowListPhotosTorvaNix_img).performClick();

        BottomSheetShowImages sheet = sheet(page, BottomSheetShowImages.class);
        // The sheet numbers photos from 1, so index 1 is shown as 2.
        assertEquals("تصویر شماره 2", sheet.bottomSheetShowImages_titlePageNumber.getText().toString());
        sheet.bottomSheetShowImages_viewPager.setCurrentItem(2);
        assertEquals("تصویر شماره 3", sheet.bottomSheetShowImages_titlePageNumber.getText().toString());
        sheet.bottomSheetShowImages_viewPager.setCurrentItem(1);

        // Deleting from sheet index 1 removes b.jpg only. The server's image list keeps a.jpg and
        // then c.jpg, and the page's data moves c.jpg to index 1.
        sheet.getDialog().findViewById(R.id.bottomSheetShowImages_imgDelete).performClick();
        clickInDialog("آره پاک شه");
        waitFor(() -> count(page.torvaNix_viewPager) == 2);
        // The progress view must hide before the server state is read, so the delete has finished.
        waitFor(() -> !page.progressView.isShown());
        assertTrue(salon.server.salon.images.get(salon.id).toString().matches(".*a\\.jpg.*c\\.jpg.*") && !salon.server.files.containsKey("b.jpg"));
        assertEquals("c.jpg", page.pageData.getImagesAndUrls().get(1).getImageName());
    }
}
