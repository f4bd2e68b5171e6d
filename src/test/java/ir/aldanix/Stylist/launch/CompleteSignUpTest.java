/*
 * Walks through the six complete-sign-up screens against the fake server. Each test reaches its
 * step with the `SignUpSteps` helpers, which fill in every earlier step. Each step validates its
 * input, shows errors on fields or as messages, and starts the next activity only when valid,
 * carrying the collected values in the next activity's params object. The `PlacesGeocoder` shadow
 * configured on the class serves the geocoding step 5 does to centre the map. Step 6 saves the
 * profile on the server and leads to home. A later start from the splash then reaches home without
 * the sign-up.
 */
package ir.aldanix.Stylist.launch;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apiserver.ApiServer;
import app.helpers.AppState;
import b.b.i.a.SessionStore;
import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp1Activity;
import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp2Activity;
import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp3Activity;
import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp4Activity;
import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp5Activity;
import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp6Activity;
import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.AppTestSupport;
import ir.aldanix.Stylist.Models.GetProvinceCity.City;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.findText;
import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static ir.aldanix.Stylist.launch.LaunchSupport.*;
import static ir.aldanix.Stylist.launch.SignUpSteps.*;
import static org.junit.Assert.*;

/** Complete sign-up, steps 1 to 6, each reached through the steps before it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesGeocoder.class)
public class CompleteSignUpTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
    }

    /**
     * Peeks rather than takes the next started activity, so later `next` calls can still follow
     * it.
     */
    private static boolean started(android.app.Activity activity) {
        return Shadows.shadowOf(activity).peekNextStartedActivity() != null;
    }

    @Test
    public void step1ChecksShopNameGenderAndServiceTypeThenPassesTheirTags() {
        CompleteSignUp1Activity step1 = SignUpSteps.step1(server);
        click(step1, R.id.completeRegister1_GotoPage2);
        // The empty name gets one field error and a one-letter name gets another, both set with
        // `setError` on the name field.
        assertEquals("نام آرایشگاه را وارد کنید", error(step1.completeSignUp1_nameBarber));
        step1.completeSignUp1_nameBarber.setText("س");
        click(step1, R.id.completeRegister1_GotoPage2);
        assertEquals("نام آرایشگاه کوتاه است", error(step1.completeSignUp1_nameBarber));
        step1.completeSignUp1_nameBarber.setText("سالن ززز");
        assertEquals("", text(step1.completeSignUp1_nameBarber));

        step1.completeSignUp1_nameBarber.setText("سالن زیبا");
        click(step1, R.id.completeRegister1_GotoPage2);
        waitForText(step1, "جنسیت آریشگاه را انتخاب کنید");
        // Gender and service mode are checked in order. Each missing choice shows its own message,
        // and no activity starts until both are set.
        check(step1.completeSignUp1_radioGroupGender, 1);
        click(step1, R.id.completeRegister1_GotoPage2);
        waitForText(step1, "حالت سیار آریشگاه را انتخاب کنید");
        assertFalse(started(step1));

        check(step1.completeSignUp1_radioGroupMove, 0);
        click(step1, R.id.completeRegister1_GotoPage2);
        CompleteSignUp2Activity step2 = next(step1, CompleteSignUp2Activity.class);
        assertEquals("سالن زیبا", step2.signUpParams.getNameBarber());
        // Shows that the radio index differs from the value passed on: the second gender option
        // sends `"2"`, while the first service mode option sends `"0"`.
        assertEquals("2", step2.signUpParams.getGenderBarber());
        assertEquals("0", step2.signUpParams.getMove());
    }

    @Test
    public void step1ExitDialogStaysOrGoesBackToLogInWithoutTheSession() {
        CompleteSignUp1Activity step1 = SignUpSteps.step1(server);
        click(step1, R.id.completeRegister1_exit);
        clickInDialog("بیخیال");
        // Cancelling closes the dialog and leaves the user on step 1.
        assertNull(dialog());
        assertFalse(started(step1));

        click(step1, R.id.completeRegister1_exit);
        assertTrue(dialogShows("خروج از برنامه"));
        clickInDialog("برگشت به صفحه ورود");
        // Going back clears the saved session first. Navigation then passes through the splash,
        // which, with no session, opens the log-in screen.
        assertNull(SessionStore.loadSession());
        assertNotNull(next(next(step1, SplashActivity.class), LoginActivity.class));
    }

    @Test
    public void step2NeedsBothTimesAndPassesThemZeroPadded() {
        CompleteSignUp2Activity step2 = SignUpSteps.step2(server);
        click(step2, R.id.completeRegister2_GotoPage3);
        waitForText(step2, "ساعت شروع و پایان کار آرایشگاه را وارد کنید");
        pickTime(step2, R.id.completeRegister2_openTime, 7, 5);
        assertEquals("07:05", text(step2.completeRegister2_openTime));
        click(step2, R.id.completeRegister2_GotoPage3);
        // A start time alone is not enough, so nothing is started.
        assertFalse(started(step2));

        pickTime(step2, R.id.completeRegister2_closeTime, 21, 0);
        assertEquals("21:00", text(step2.completeRegister2_closeTime));
        click(step2, R.id.completeRegister2_GotoPage3);
        CompleteSignUp3Activity step3 = next(step2, CompleteSignUp3Activity.class);
        // Each part is zero padded to two digits: 7:05 and 21:00 become `07`, `05`, `21`, `00`.
        assertEquals("07 05 21 00", step3.modelParams.getOpenHour() + " " + step3.modelParams.getOpenMinute() + " "
                + step3.modelParams.getCloseHour() + " " + step3.modelParams.getCloseMinute());
    }

    @Test
    public void step3ListsTheServersProvincesAfterARetryAndKeepsTheTappedOnesCities() {
        CompleteSignUp2Activity step2 = SignUpSteps.step2(server);
        pickTime(step2, R.id.completeRegister2_openTime, 9, 0);
        pickTime(step2, R.id.completeRegister2_closeTime, 20, 0);
        // While the server is unavailable, step 3's province request fails and the screen shows
        // the error text with a retry button. The retry, made after availability is restored,
        // loads the list and hides the progress view.
        server.available = false;
        click(step2, R.id.completeRegister2_GotoPage3);
        CompleteSignUp3Activity step3 = next(step2, CompleteSignUp3Activity.class);
        waitForText(step3, "Not Found");
        server.available = true;
        findText(step3.getWindow().getDecorView(), "تلاش مجدد").performClick();
        waitFor(() -> findText(step3.completeRegister3_RecyclerView, "فارس") != null);
        assertEquals(View.GONE, step3.progressView.getVisibility());

        tapRow(step3.completeRegister3_RecyclerView, "اصفهان");
        CompleteSignUp4Activity step4 = next(step3, CompleteSignUp4Activity.class);
        assertEquals("اصفهان", step4.modelParams.getProvince());
        List<String> names = new ArrayList<>();
        // The tapped province's cities travel to step 4 as a serializable list extra. Here there
        // are three cities, in the order the server lists them.
        for (Object city : (ArrayList<?>) step4.getIntent().getSerializableExtra("listCity")) names.add(((City) city).getCityName());
        assertEquals("[اصفهان, کاشان, نجف آباد]", names.toString());
    }

    @Test
    public void step4ListsTheProvincesCitiesAndKeepsTheTappedOne() {
        CompleteSignUp4Activity step4 = SignUpSteps.step4(server);
        assertEquals("انتخاب شهر از استان اصفهان", text(step4.completeRegister4_titleCity));
        waitFor(() -> findText(step4.completeRegister4_RecyclerView, "نجف آباد") != null);
        // Only the chosen province's cities are listed. A city of another province is absent.
        assertNull(findText(step4.completeRegister4_RecyclerView, "شیراز"));
        tapRow(step4.completeRegister4_RecyclerView, "کاشان");
        CompleteSignUp5Activity step5 = next(step4, CompleteSignUp5Activity.class);
        assertEquals("کاشان", step5.modelParams.getCity());
        // The address label joins the province and the city with a dash.
        assertEquals("آدرس: اصفهان - کاشان", text(step5.completeSignUp5_addressProvince));
    }

    @Test
    public void step5CentresTheMapOnTheCityChecksTheAddressAndKeepsTheMapsCentre() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Errors thrown on the geocoding thread would not fail the test, so they are collected by
        // a default handler. The `finally` restores the earlier handler for later tests.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        CompleteSignUp5Activity step5 = SignUpSteps.step5(server);
        try {
            // the map is centred on the geocoded "province city", and the geocoding thread ends cleanly
            waitFor(() -> step5.completeRegister5_prgMap.getVisibility() == View.GONE);
            // The progress bar hides before the geocoding thread may have fully ended. The pause
            // lets any late exception reach the handler before the list is checked.
            Thread.sleep(200);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals("[]", crashes.toString());
        // The centre and zoom asserted here come from geocoding the province and city through the
        // shadow geocoder.
        CameraPosition camera = step5.googleMap.getCameraPosition();
        assertEquals(33.985, camera.target.latitude, 1e-9);
        assertEquals(51.41, camera.target.longitude, 1e-9);
        assertEquals(15f, camera.zoom, 0);

        click(step5, R.id.completeRegister5_GotoPage6);
        // The address error first sits on the button that reveals the address field. Only after
        // tapping it is the field shown and checked, and it rejects Latin text.
        assertEquals("آدرس آرایشگاه خود را وارد کنید", error(step5.completeSignUp5_nextAddress));
        click(step5, R.id.completeSignUp5_nextAddress);
        assertTrue(step5.completeSignUp5_address.isShown());
        step5.completeSignUp5_address.setText("Amir Kabir St");
        click(step5, R.id.completeRegister5_GotoPage6);
        assertEquals("آدرس آرایشگاه خود را فارسی وارد کنید", error(step5.completeSignUp5_address));

        step5.completeSignUp5_address.setText(SignUpSteps.ADDRESS);
        click(step5, R.id.completeRegister5_GotoPage6);
        // Declining the confirmation keeps step 5 open, so the camera can still be moved.
        clickInDialog("نه، بررسی میکنم");
        assertFalse(started(step5));
        // Step 6 receives the map's centre at confirmation time, 33.99 and 51.43, not the geocoded
        // centre.
        step5.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(33.99, 51.43), 17f));
        click(step5, R.id.completeRegister5_GotoPage6);
        clickInDialog("بله، مطمعنم");
        CompleteSignUp6Activity step6 = next(step5, CompleteSignUp6Activity.class);
        assertEquals("33.99 51.43 " + SignUpSteps.ADDRESS, step6.signUpParams.getLat() + " "
                + step6.signUpParams.getLon() + " " + step6.signUpParams.getAddress());
    }

    @Test
    public void step6ShowsTheTermsNeedsThemTickedThenSavesTheProfileAndLogsIn() {
        CompleteSignUp6Activity step6 = SignUpSteps.step6(server);
        waitFor(() -> step6.progressView.getVisibility() == View.GONE);
        String terms = text(step6.ActiveRegister_txtLaw);
        assertTrue(terms.startsWith("قوانین و مقررات زیباکده آرایشگر"));
        // The terms are shown as rendered text, with no HTML tags left.
        assertFalse(terms.contains("<p>"));

        click(step6, R.id.ActiveRegister_btnSendCompleteRegister);
        waitForText(step6, "لطفا قوانین را تایید کنید");
        // Until the terms are ticked the server profile stays unfinished at `"0"`.
        assertEquals("0", ApiServer.text(server.accounts.get(MOBILE).profile, "completeInfo"));

        step6.ActiveRegister_checkBox.setChecked(true);
        click(step6, R.id.ActiveRegister_btnSendCompleteRegister);
        assertNotNull(next(step6, MainActivity.class));
        // Saving sets `completeInfo` to `"1"` and copies the values from the earlier steps into
        // both `AppState` and the server record.
        assertEquals("1", AppState.profile.getCompleteInfo());
        assertEquals("آرایشگاه سارا", AppState.profile.getNameBarber());
        assertEquals("07", AppState.profile.getOpenHour());
        ApiServer.Account account = server.accounts.get(MOBILE);
        assertEquals("کاشان 33.985 " + SignUpSteps.ADDRESS, ApiServer.text(account.profile, "city") + " "
                + ApiServer.text(account.profile, "lat") + " " + ApiServer.text(account.profile, "address"));

        // Clearing the in-memory profile makes the splash rebuild it from the saved session and
        // the server. Reaching home with the saved salon name proves the sign-up persisted.
        AppState.profile = null;
        assertNotNull(next(openSplash(), MainActivity.class));
        assertEquals("آرایشگاه سارا", AppState.profile.getNameBarber());
    }
}
