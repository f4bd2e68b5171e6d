package ir.aldanix.Stylist.home;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import apiserver.ApiServer;
import ir.aldanix.Stylist.Activities.Launch.PageTutorials.PageTutorialActivity;
import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.AppTestSupport;

import static ir.aldanix.Stylist.AppTestSupport.follow;
import static ir.aldanix.Stylist.AppTestSupport.waitFor;

/** Small helpers of the home-area tests: a stylist, clicks as a person makes them, dialogs. */
final class Home {

    static final String PASSWORD = "secret1";
    static ApiServer server;

    private Home() {
    }

    /** A fresh server with one stylist, Sara; the home guides count as seen unless a test wants them. */
    static ApiServer.Account stylist(boolean guidesSeen) throws Exception {
        server = AppTestSupport.server();
        if (guidesSeen)
            RuntimeEnvironment.getApplication().getSharedPreferences("firstTimeOpenGuideViewMain", Context.MODE_PRIVATE)
                    .edit().putBoolean("isFirstTimeOpenGuideViewMain", false).commit();
        ApiServer.Account account = server.addAccount("09121112233", PASSWORD, "Sara", "1");
        account.profile.addProperty("nameBarber", "Sara Salon");
        return account;
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the drawer's slide run to its end: it moves a step on each frame drawn. */
    static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 40; frame++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            decor.draw(canvas);
        }
    }

    /** Clicks and lets the looper run (butterknife's clicks re-arm on the looper). */
    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Clicks the view, then starts the screen it opened. */
    static <T extends Activity> T open(Activity from, View view, Class<T> screen) {
        click(view);
        return follow(from, screen);
    }

    /** The launcher, splash and auto-login with the saved session, to the home screen. */
    static MainActivity relaunch() {
        PageTutorialActivity launcher = Robolectric.buildActivity(PageTutorialActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        SplashActivity splash = follow(launcher, SplashActivity.class);
        waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        return follow(splash, MainActivity.class);
    }

    /** The user comes back to a screen left under another one (onRestart, onStart, onResume). */
    static void returnTo(Activity activity) {
        Instrumentation instrumentation = new Instrumentation();
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
        idle();
    }

    static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    static String dialogText() {
        View root = dialogRoot();
        return root == null ? null : String.join("\n", AppTestSupport.visibleTexts(root));
    }

    /** Clicks the dialog's button with this text. */
    static void clickInDialog(String button) {
        TextView view = AppTestSupport.findText(dialogRoot(), button);
        if (view == null) throw new AssertionError("no button " + button + " in " + dialogText());
        click(view);
    }

    /** Types into the dialog's (first) field. */
    static void typeInDialog(String text) {
        EditText field = find(dialogRoot(), EditText.class);
        field.setText(text);
    }

    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** The shown text view under root with this text. */
    static TextView findShown(View root, String text) {
        TextView view = AppTestSupport.findText(root, text);
        if (view == null) throw new AssertionError("not shown: " + text + " in " + AppTestSupport.visibleTexts(root));
        return view;
    }

    /** Scrolls the drawer's menu until the item with this title shows, and taps it. */
    static void clickMenuItem(View navigationView, String title) {
        android.support.v7.widget.RecyclerView list = find(navigationView, android.support.v7.widget.RecyclerView.class);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View item = AppTestSupport.findText(navigationView, title);
            if (item != null) {
                // The row, not its text, takes the tap.
                while (!item.hasOnClickListeners()) item = (View) item.getParent();
                click(item);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** Whether the activity's window shows this text (snackbars included). */
    static boolean shows(Activity activity, String text) {
        return AppTestSupport.findText(activity.getWindow().getDecorView(), text) != null;
    }
}
