/*
 * Drives a first launch through Robolectric and prints the visible texts of each screen it
 * reaches, so a run shows the tour as well as checking it. The test starts the tutorial activity
 * and pages through its four pages. It then taps the button that leads on, follows the splash
 * screen that button starts, waits until the splash starts something, and follows that to log-in.
 * main runs the same class through JUnitCore, so it can be started outside a test runner and gives
 * an exit code.
 */
package ir.aldanix.Stylist;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.Activities.Launch.PageTutorials.PageTutorialActivity;
import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;

import static ir.aldanix.Stylist.AppTestSupport.follow;
import static ir.aldanix.Stylist.AppTestSupport.visibleTexts;
import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A first start as a person sees it, screen by screen: the tutorial's four pages, the splash, then
 * the log-in screen. The README's run command runs this through main(), with the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTour {

    public static void main(String[] args) {
        // Set before JUnitCore runs anything, so the Robolectric runner it starts sees the
        // property.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppTour.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Exit status 0 only when every test passed, so a script calling main can tell a failure
        // apart.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        // Newlines are replaced so each visible text takes one printed line under the screen's
        // name.
        for (String text : visibleTexts(screen)) System.out.println("   " + text.replace('\n', ' '));
    }

    @Test
    public void firstStartShowsTutorialThenSplashThenLogin() throws Exception {
        AppTestSupport.server();
        PageTutorialActivity tutorial = Robolectric.buildActivity(PageTutorialActivity.class).setup().get();
        // Runs 300 ms of main-looper time so work the tutorial posts at start-up has run before
        // its background colour is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(tutorial.colorPage1Tutorial, ((android.graphics.drawable.ColorDrawable) tutorial.pageTutorial_rootView.getBackground()).getColor());
        for (int page = 0; page < 4; page++) {
            // false switches page without a smooth scroll, and the idle that follows lets the
            // change be handled before the texts are printed.
            tutorial.pageTutorial_viewPager.setCurrentItem(page, false);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            print(tutorial);
        }
        // Checked before clicking because performClick runs the listener even on a view that is
        // not shown.
        assertTrue(tutorial.pageTutorial_btnGotoSplash.isShown());
        tutorial.pageTutorial_btnGotoSplash.performClick();
        SplashActivity splash = follow(tutorial, SplashActivity.class);
        print(splash);
        // The splash starts log-in asynchronously, so the test polls until an intent is queued
        // before following it.
        waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        print(follow(splash, LoginActivity.class));
    }
}
