package ir.aldanix.Stylist.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.Activities.Launch.PageTutorials.PageTutorialActivity;
import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.AppTestSupport;

import static ir.aldanix.Stylist.AppTestSupport.findText;
import static ir.aldanix.Stylist.AppTestSupport.visibleTexts;
import static ir.aldanix.Stylist.AppTestSupport.waitFor;

/** Screen steps shared by the launch tests: the app's start as a person goes through it. */
final class LaunchSupport {

    private LaunchSupport() {
    }

    /** A later start (tutorial seen): launcher, then the splash. */
    static SplashActivity openSplash() {
        RuntimeEnvironment.getApplication().getSharedPreferences("firstTimeOpenAppStylist", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstTimeOpenAppStylist", false).commit();
        PageTutorialActivity launcher = Robolectric.buildActivity(PageTutorialActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return AppTestSupport.follow(launcher, SplashActivity.class);
    }

    /** The log-in screen as the app opens it with no saved session. */
    static LoginActivity openLogin() {
        return next(openSplash(), LoginActivity.class);
    }

    /** Waits until the activity starts another one (replies come on the main looper), then follows it. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return AppTestSupport.follow(from, expected);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the text (a snackbar's, a message's) shows on the activity's window. */
    static void waitForText(Activity activity, String text) {
        waitFor(() -> visibleTexts(activity).contains(text));
    }

    /** The dialog in front, or null. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static boolean dialogShows(String text) {
        return dialog() != null && visibleTexts(dialog().getWindow().getDecorView()).contains(text);
    }

    /** Taps the dialog's button (or text) with this label. */
    static void clickInDialog(String label) {
        View root = dialog().getWindow().getDecorView();
        TextView button = findText(root, label);
        if (button == null) throw new AssertionError("no '" + label + "' in " + visibleTexts(root));
        button.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static String error(TextView field) {
        return field.getError() == null ? null : field.getError().toString();
    }
}
