/*
 * Tests the launch path for a user who has already seen the tutorial: the tutorial activity is the
 * launcher and hands over to the splash, whose version check against the stub server ends in
 * log-in or in a dialog. setUp marks the tutorial as seen before any activity is built. Each test
 * sets the server's fields before launchToSplash, so the splash's request sees them. dialogTitle
 * reads the newest showing dialog, and the tests poll it with waitFor because the server's answer
 * arrives asynchronously.
 */
package ir.aldanix.Stylist;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import apiserver.ApiServer;
import app.helpers.AppState;
import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.Activities.Launch.PageTutorials.PageTutorialActivity;
import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;

import static ir.aldanix.Stylist.AppTestSupport.follow;
import static ir.aldanix.Stylist.AppTestSupport.visibleTexts;
import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start: launcher, splash's version check against the stub server, then log-in or a dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The stub server from AppTestSupport; its fields forceUpdate, lastUpdate and available decide
     * how the version check is answered.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        // commit writes the flag synchronously, so the launcher built later already reads false
        // and starts the splash, which launchToSplash expects.
        RuntimeEnvironment.getApplication().getSharedPreferences("firstTimeOpenAppStylist", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstTimeOpenAppStylist", false).commit();
    }

    private SplashActivity launchToSplash() {
        PageTutorialActivity launcher = Robolectric.buildActivity(PageTutorialActivity.class).setup().get();
        // 300 ms of looper time lets the launcher run its posted work and start the splash before
        // follow reads the started intent.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return follow(launcher, SplashActivity.class);
    }

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when there is no dialog or the latest one was dismissed, which lets it serve as a
        // waitFor condition.
        if (dialog == null || !dialog.isShowing()) return null;
        // Despite the name, this joins every visible text in the dialog with newlines, so the
        // tests check it with contains.
        return String.join("\n", visibleTexts(dialog.getWindow().getDecorView()));
    }

    @Test
    public void seenTutorialGoesThroughVersionCheckToLogin() {
        // The server's codes equal the manifest's versionCode: this version needs no update.
        server.forceUpdate = server.lastUpdate = 1;
        SplashActivity splash = launchToSplash();
        waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        LoginActivity login = follow(splash, LoginActivity.class);
        assertTrue(login.findViewById(R.id.login_btnLoginAccount).isShown());
        assertFalse(AppState.updateNotification);
    }

    @Test
    public void forcedUpdateBlocksBehindTheUpdateDialog() {
        // A forced-update code one above the version code 1, so the splash must stop at the update
        // dialog.
        server.forceUpdate = 2;
        SplashActivity splash = launchToSplash();
        waitFor(() -> dialogTitle() != null);
        assertTrue(dialogTitle().contains("زیباکده خود را بروز رسانی کنید"));
        // Nothing was started: the dialog keeps the user on the splash.
        assertNull(Shadows.shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void failedVersionCheckShowsFailureDialogWhoseRetryAsksAgain() {
        // The version check fails while this is false; it is set back to true before the retry, so
        // the second request succeeds.
        server.available = false;
        SplashActivity splash = launchToSplash();
        waitFor(() -> dialogTitle() != null);
        assertTrue(dialogTitle().contains("عملیات ناموفق"));
        server.available = true;
        // The retry button is found by its shown text inside the failure dialog's view tree.
        TextView retry = AppTestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "تلاش مجدد");
        retry.performClick();
        waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        // Compared by class name, because the queued intent only names the component it starts.
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(splash).peekNextStartedActivity().getComponent().getClassName());
    }
}
