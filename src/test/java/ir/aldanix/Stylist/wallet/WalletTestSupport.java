package ir.aldanix.Stylist.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import ir.aldanix.Stylist.AppTestSupport;

/** Screen helpers for the wallet and ticket tests. */
final class WalletTestSupport {

    private WalletTestSupport() {
    }

    /** Robolectric's WebView loads nothing: this one also keeps what the page posted, as a browser would send it. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        String postedUrl;
        byte[] postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    /** Starts a screen from another one with a plain Intent, as the home screen's drawer does. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(from, screen)).setup();
    }

    /** Starts the screen that `from` asked for, pausing and then stopping `from` around it as Android does. */
    static <T extends Activity> ActivityController<T> follow(ActivityController<?> from, Class<T> screen) {
        Intent next = Shadows.shadowOf(from.get()).getNextStartedActivity();
        if (next == null || !screen.getName().equals(next.getComponent().getClassName()))
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + next);
        from.pause();
        ActivityController<T> controller = Robolectric.buildActivity(screen, next).setup();
        from.stop();
        return controller;
    }

    /** The screen on top finished: the one below it comes back. */
    static void back(ActivityController<?> top, ActivityController<?> below) {
        if (!top.get().isFinishing()) throw new AssertionError(top.get().getClass().getSimpleName() + " did not finish");
        top.pause();
        below.restart().resume();
        top.stop().destroy();
    }

    /** A click, then the main looper runs (the click debouncer re-arms there). */
    static void click(View view) {
        if (!view.performClick()) throw new AssertionError("not clickable: " + view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the shown text (a snackbar, a row) appears on the activity's window. */
    static View waitForText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> AppTestSupport.findText(root, text) != null);
        return AppTestSupport.findText(root, text);
    }

    /** The first view of this type under root. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
