/*
 * Drives the stylist's reserve-request screens with Robolectric against the stub server set up in
 * ReserveTestBase. Each test seeds reserves with reserve() and starts the logged-in home screen.
 * It then walks into the inbox, a request's details or the work plan by tapping and calling
 * follow(). Last, it checks the shown views and the state the server holds for each reserve. The
 * steps depend on their order: each tap must have started the activity that the next follow()
 * takes.
 */
package ir.aldanix.Stylist.reserve;

import android.Manifest;
import android.content.*;
import android.location.*;
import android.net.*;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import java.time.LocalDateTime;
import app.helpers.AppState;
import app.reservation.PersianDate;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.Activities.Reserve.DetailsInboxReserveStylist.DetailsInboxReserveStylistActivity;
import ir.aldanix.Stylist.Activities.Reserve.DetailsReserveInboxShowWorkPlan.ReserveInboxShowWorkPlanActivity;
import ir.aldanix.Stylist.Activities.Reserve.InboxListReserveRequests.ListReserveStylistActivity;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The request inbox, a request's details, accept, reject, block, and the work plan. */
@RunWith(RobolectricTestRunner.class)
public class ReserveInboxTest extends ReserveTestBase {

    /** The inbox's first (latest) request, opened. */
    private DetailsInboxReserveStylistActivity openDetails(JsonObject request) {
        // Taps the first row and relies on the list putting the newest request first, so the
        // caller must seed the wanted request so that it lands on top.
        ListReserveStylistActivity inbox = openInbox(home());
        tap(inbox.inbox_recyclerView.getChildAt(0));
        DetailsInboxReserveStylistActivity details = follow(inbox, DetailsInboxReserveStylistActivity.class);
        // Checks at once that the tapped row belongs to the given request, so a wrong ordering
        // fails here and not in a later, less clear assertion.
        assertEquals(id(request), details.reserveData.getReserve_id());
        return details;
    }

    private static String shortDate(LocalDateTime at) {
        // Formats the time with FORMAT and turns it into the short Persian date that the rows
        // show, giving the expected text for the assertions.
        return new PersianDate(at.format(FORMAT)).toShortString();
    }

    @Test
    public void listsRequestsLatestFirstDimsPastOnesFiltersByDayAndClearsBadge() {
        // Seeds two waiting requests (state 10), one tomorrow and one yesterday, plus one accepted
        // reserve (state 20), which is expected to stay out of the inbox and out of the badge
        // count.
        reserve("10", days(1, 10, 0), "علی");
        reserve("10", days(-1, 10, 0), "رضا");
        reserve("20", days(2, 10, 0), "مینا");
        MainActivity home = home();
        // The badge counts only the two state-10 requests, so it reads 2.
        assertEquals("2", str(home.main_txtCountNewReserve));

        ListReserveStylistActivity inbox = openInbox(home);
        RecyclerView list = inbox.inbox_recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        // Latest first: tomorrow's request is row 0 and yesterday's is row 1.
        assertTrue(row(list, 0).contains("نوبت برای " + shortDate(days(1, 10, 0))));
        assertTrue(row(list, 1).contains("نوبت برای " + shortDate(days(-1, 10, 0))));
        // A passed request is dimmed to half alpha while a future one stays fully opaque.
        assertEquals(1f, list.getChildAt(0).getAlpha(), 0f);
        assertEquals(0.5f, list.getChildAt(1).getAlpha(), 0f);
        // Tapping the passed row only shows a past-date message and must not open the details
        // screen.
        tap(list.getChildAt(1));
        assertTrue(shows(inbox, "تاریخ نوبت گذشته است!"));
        assertNull(shadowOf(inbox).getNextStartedActivity());

        // With the day filter on, the picker starts on today, which has no request, so the
        // empty-list text shows.
        inbox.inbox_switch.setChecked(true);
        assertTrue(inbox.inbox_txtEmptyList.isShown());
        // Moving the picker one day ahead leaves only tomorrow's request.
        pickDay(inbox.inbox_datePicker, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(row(list, 0).contains(shortDate(days(1, 10, 0))));
        // Turning the filter off brings back both waiting requests.
        inbox.inbox_switch.setChecked(false);
        assertEquals(2, list.getAdapter().getItemCount());

        // Coming back to home after the inbox has been seen hides the badge, and the server's
        // countNewReserve drops to "0".
        home.onRestart();
        assertEquals(View.GONE, home.main_txtCountNewReserve.getVisibility());
        assertEquals("0", text(account.profile, "countNewReserve"));
    }

    @Test
    public void detailsShowRequestMapDistanceAndHandOn() {
        // Location permission and both providers must be on, or the details screen cannot get a
        // fix and never shows the distance line.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        JsonObject request = reserve("10", days(2, 16, 30), "علی");
        // Adds the fields that the details screen reads for the customer's position, address,
        // request text and chosen catalogue items.
        request.addProperty("move", "1");
        request.addProperty("lastLatUsers", "35.7");
        request.addProperty("lastLonUsers", "51.4");
        request.addProperty("addressUsers", "تهران، خیابان ولیعصر");
        request.addProperty("descriptionRequestUsers", "کوتاهی مو");
        // The second catalogue item has price "0" and is expected to show the call-for-price
        // label, not an amount.
        request.addProperty("selectedCatalog", "{\"catalog\":[{\"n\":\"اصلاح\",\"p\":\"150000\",\"in\":\"\"},{\"n\":\"رنگ\",\"p\":\"0\",\"in\":\"\"}]}");
        DetailsInboxReserveStylistActivity details = openDetails(request);
        // The map loads asynchronously, so camera checks must wait until googleMap is set.
        waitFor(() -> details.googleMap != null);

        String texts = String.join("\n", visibleTexts(details));
        for (String shown : new String[]{shortDate(days(2, 16, 30)), "16:30", "کوتاهی مو", "تهران، خیابان ولیعصر",
                "اصلاح", "150000 تومان", "قیمت: تماس"})
            assertTrue(shown, texts.contains(shown));
        assertEquals(new LatLng(35.7, 51.4), details.googleMap.getCameraPosition().target);

        // Moves the device 0.01 degrees east of the customer. At latitude 35.7 that is about
        // 111320 × cos(35.7°) × 0.01 ≈ 904 m, which the regex accepts as 900 to 909 with an
        // optional decimal.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(35.7);
        here.setLongitude(51.41);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        waitFor(() -> details.detailsInboxReserve_distance.isShown());
        String distance = str(details.detailsInboxReserve_distance);
        assertTrue(distance, distance.matches("90\\d(\\.\\d)? متر فاصله محل مشتری تا محل کنونی شما"));

        // Each navigation button starts an intent; started() takes the next started activity and
        // reads its data URI.
        tap(details, R.id.detailsInboxReserve_openGoogleMap);
        assertEquals("http://maps.google.com/maps?daddr=35.7,51.4", started(details));
        tap(details, R.id.detailsInboxReserve_openWaze);
        // The second navigation button is expected to open a store page rather than the app
        // itself.
        assertEquals("https://play.google.com/store/apps/details?id=com.waze", started(details));
        tap(details, R.id.detailsInboxReserve_openDialogTaxiOnline);
        tapInDialog("اسنپ");
        assertEquals("bazaar://details?id=cab.snapp.passenger", started(details));
        // The call action goes through a confirmation dialog and ends in ACTION_DIAL with a tel:
        // URI.
        tap(details, R.id.detailsInboxReserve_viewCallUserToolbar);
        tapInDialog("تماس");
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09120000000", dial.getDataString());
    }

    @Test
    public void acceptOnceCreditCoversCommissionThenBlock() {
        // Sets a commission of 10000 that the account's starting credit cannot cover, so the first
        // accept is refused.
        server.reserves.commission = 10000;
        JsonObject request = reserve("10", days(1, 12, 0), "علی");
        ListReserveStylistActivity inbox = openInbox(home());
        tap(inbox.inbox_recyclerView.getChildAt(0));
        DetailsInboxReserveStylistActivity details = follow(inbox, DetailsInboxReserveStylistActivity.class);
        tap(details.detailsInboxReserve_btnAcceptReq);
        tapInDialog("ارسال");
        waitFor(() -> dialogText().contains("اعتبار شما برای پذیرفتن درخواست کافی نیست"));
        // The refused accept leaves the request waiting (10), and the accept and reject buttons
        // stay visible.
        assertEquals("10", state(request));
        assertTrue(details.detailsInboxReserve_linearLayoutButtons.isShown());

        // Raises the credit on the server profile before retrying. After the accept takes the
        // commission, 50000 − 10000 = 40000, as checked below.
        account.profile.addProperty("credit", "50000");
        tapInDialog("متوجه شدم");
        tap(details.detailsInboxReserve_btnAcceptReq);
        // The note typed in the accept dialog is stored in descriptionRequestStylist.
        typeInDialog("لطفا ده دقیقه زودتر بیایید");
        tapInDialog("ارسال");
        waitFor(() -> dialogText().contains("درخواست مشتری پذیرفته شد"));
        assertEquals("20", state(request));
        assertEquals("لطفا ده دقیقه زودتر بیایید", text(request, "descriptionRequestStylist"));
        assertEquals("40000", AppState.profile.getCredit());
        // After acceptance the action buttons give way to the request details, and the toolbar
        // shows the customer's name.
        assertFalse(details.detailsInboxReserve_linearLayoutButtons.isShown());
        assertTrue(details.detailsInboxReserve_viewDetailsRequest.isShown());
        assertEquals("علی", str(details.detailsInboxReserve_txtNameUserToolbar));

        // Blocking the customer; the alert's button leaves.
        tapInDialog("متوجه شدم");
        // Blocking adds the customer to the account's blocked list with the same users_id and
        // name.
        tap(details, R.id.detailsInboxReserve_viewBlockUsers);
        tapInDialog("بلاک میکنم");
        waitFor(() -> dialogText().contains("کاربر با موفقیت مسدود شد"));
        JsonObject blocked = account.blockedUsers.get(0).getAsJsonObject();
        assertEquals(text(request, "users_id"), text(blocked, "users_id"));
        assertEquals("علی", text(blocked, "nameUsers"));
        tapInDialog("متوجه شدم");
        assertTrue(details.isFinishing());
        // The inbox fetches its list again: the request has left it.
        inbox.onRestart();
        waitFor(() -> inbox.inbox_txtEmptyList.isShown());
    }

    @Test
    public void rejectAlertsButtonClosesTheDetails() {
        // A single waiting request; rejecting it with a reason should set state 30 and close the
        // details after the alert.
        JsonObject request = reserve("10", days(1, 12, 0), "علی");
        DetailsInboxReserveStylistActivity details = openDetails(request);
        tap(details.detailsInboxReserve_btnRejectReq);
        typeInDialog("تعطیل هستیم");
        tapInDialog("ارسال");
        waitFor(() -> dialogText().contains("عملیات موفق"));
        assertEquals("30", state(request));
        tapInDialog("متوجه شدم");
        assertTrue(details.isFinishing());
    }

    @Test
    public void acceptAndRejectSentOfflineAreRetriedWithTheirOwnStateAndText() {
        JsonObject first = reserve("10", days(1, 12, 0), "علی");
        JsonObject second = reserve("10", days(2, 12, 0), "رضا");
        // Keeps the connected network info so that it can be restored after each offline attempt.
        ConnectivityManager network = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = network.getActiveNetworkInfo();
        for (String[] step : new String[][]{{"تایید نوبت", "خوش آمدید"}, {"رد نوبت", "تعطیل هستیم"}}) {
            // The accept step works on the second request and the reject step works on the first,
            // so each ends with its own state and text.
            DetailsInboxReserveStylistActivity details = openDetails(step[1].equals("خوش آمدید") ? second : first);
            // With no active network the send fails, and the screen offers a retry button.
            shadowOf(network).setActiveNetworkInfo(null);
            tapText(details, step[0]);
            typeInDialog(step[1]);
            tapInDialog("ارسال");
            // Network restored before the retry, which must resend the same action and text.
            shadowOf(network).setActiveNetworkInfo(connected);
            tapText(details, "تلاش مجدد");
            waitFor(() -> dialogText().contains("عملیات موفق"));
            // A rejected request's screen closes with its alert.
            backOnDialog();
            // Only the reject leaves the details screen finishing; after an accept it stays open.
            assertEquals(step[0].equals("رد نوبت"), details.isFinishing());
        }
        // Each retried request ends with its own outcome: the accepted one at 20 with its welcome
        // note, the rejected one at 30 with its cancellation reason.
        assertEquals("20", state(second));
        assertEquals("خوش آمدید", text(second, "descriptionRequestStylist"));
        assertEquals("30", state(first));
        assertEquals("تعطیل هستیم", text(first, "descriptionCancellationBarber"));
    }

    @Test
    public void workPlanShowsTheDaysReserves() {
        // Tomorrow holds a waiting request at 10:00, an accepted reserve at 12:00 and an offline
        // one (state 120) at 15:30. The day after holds another accepted reserve that must not
        // appear.
        JsonObject request = reserve("10", days(1, 10, 0), "علی");
        reserve("20", days(1, 12, 0), "مینا");
        reserve("120", days(1, 15, 30), "نگار");
        reserve("20", days(2, 10, 0), "رضا");
        DetailsInboxReserveStylistActivity details = openDetails(request);
        tap(details, R.id.detailsInboxReserve_showWorkPlan);
        ReserveInboxShowWorkPlanActivity plan = follow(details, ReserveInboxShowWorkPlanActivity.class);
        // Waits until the plan has loaded and the day picker has settled on today, because pickDay
        // offsets from selectedIndex.
        waitFor(() -> plan.responseRoot != null && plan.workPlan_datePicker.recyclerView.selectedIndex > 0);
        // Today has no reserves, so the empty view shows first.
        assertTrue(plan.workPlan_viewNoReserve.isShown());
        // The header shows the time of the request being decided, 10:00.
        assertTrue(str(plan.workPlan_originDate).contains("ساعت: 10:00"));

        pickDay(plan.workPlan_datePicker, 1);
        // The day's accepted and offline reserves; the waiting request itself is no slot yet.
        assertEquals(2, plan.workPlan_recyclerView.getAdapter().getItemCount());
        String shown = String.join(" ", visibleTexts(plan.workPlan_recyclerView));
        // The two rows read as time and name, for 12:00 and 15:30.
        assertTrue(shown, shown.contains("12:00 مینا") && shown.contains("15:30 نگار"));
    }
}
