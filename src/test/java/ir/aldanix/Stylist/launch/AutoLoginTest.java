/*
 * Checks the splash screen's automatic log-in with a session saved on the device. Each test
 * creates a fresh fake server, writes a session with `saveSession` the way the log-in screen
 * would, then opens the splash and follows the activity it starts. A finished profile leads to the
 * home screen and an unfinished one to sign-up step 1. A session the server refuses leads through
 * a dialog to the log-in screen and clears the saved session.
 */
package ir.aldanix.Stylist.launch;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import app.helpers.AppState;
import app.helpers.AppUtils;
import b.b.i.a.SessionStore;
import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp1Activity;
import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.AppTestSupport;
import ir.aldanix.Stylist.Models.Login.LoginModelResponseData;

import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static ir.aldanix.Stylist.launch.LaunchSupport.*;
import static org.junit.Assert.*;

/** Auto-login from the splash with the saved session. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    private static final String MOBILE = "09121234567";
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test, so accounts added in one test do not leak into another.
        server = AppTestSupport.server();
    }

    /** The session as the log-in screen saved it on an earlier start. */
    private static void saveSession(ApiServer.Account account, String password) {
        // Stores the profile parsed from the account's JSON, the mobile number and the salted
        // password hash. Passing a wrong password therefore saves a session the server will
        // refuse.
        SessionStore.saveSession(new Gson().fromJson(account.profile, LoginModelResponseData.class), account.mobile, AppUtils.hashWithSalt(password));
    }

    @Test
    public void savedSessionLogsInAgainAndOpensHomeOrTheUnfinishedSignUp() {
        ApiServer.Account done = server.addAccount(MOBILE, "secret1", "Sara", "1");
        saveSession(done, "secret1");
        assertNotNull(next(openSplash(), MainActivity.class));

        // `"0"` as the last `addAccount` argument gives an unfinished sign-up, so the splash opens
        // step 1 prefilled with the saved name and stylist id.
        ApiServer.Account unfinished = server.addAccount("09130000000", "secret2", "Mina", "0");
        saveSession(unfinished, "secret2");
        CompleteSignUp1Activity step1 = next(openSplash(), CompleteSignUp1Activity.class);
        assertEquals("Mina", step1.signUpParams.getNameStylist());
        assertEquals(ApiServer.text(unfinished.profile, "stylist_id"), step1.signUpParams.getStylist_id());
    }

    @Test
    public void refusedSessionAsksToLogInAgainAndClearsIt() {
        ApiServer.Account account = server.addAccount(MOBILE, "secret1", "Sara", "1");
        // The hash of a password the account does not have makes the server reject the auto-login.
        saveSession(account, "old-password");
        SplashActivity splash = openSplash();
        waitFor(() -> dialogShows("دوباره به حساب خود وارد شوید"));
        clickInDialog("متوجه شدم");
        assertNotNull(next(splash, LoginActivity.class));
        // After the log-in screen no further activity is queued, so the splash does not also open
        // home.
        assertNull(org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity());
        // The refusal wipes both the stored session and the in-memory username.
        assertNull(SessionStore.loadSession());
        assertNull(AppState.username);
    }
}
