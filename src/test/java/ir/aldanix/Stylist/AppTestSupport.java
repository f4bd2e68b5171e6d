package ir.aldanix.Stylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.helpers.AppUtils;
import b.b.i.a.SessionStore;
import ir.aldanix.Stylist.Activities.Launch.PageTutorials.PageTutorialActivity;
import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.Models.Login.LoginModelResponseData;

/** Shared by the tests and the run command: one stub API server for the JVM, and screen helpers. */
public final class AppTestSupport {

    private static ApiServer server;

    private AppTestSupport() {
    }

    /** Starts the stub server once (ApiClient keeps the first URL it reads) and empties its data. */
    public static synchronized ApiServer server() throws IOException {
        if (server == null) {
            server = new ApiServer().start(0);
            System.setProperty("stylist.api.url", server.baseUrl());
            System.setProperty("stylist.media.url", server.mediaUrl());
            System.setProperty("stylist.images.url", server.imagesUrl());
        }
        server.reset();
        dropSharedImageLoader();
        return server;
    }

    /**
     * AppUtils keeps one image loader for the app's life; each test is a new app, so the loader and
     * its memory cache (photo names come from the clock, so two tests may share one) are dropped.
     */
    private static void dropSharedImageLoader() throws IOException {
        try {
            java.lang.reflect.Field field = AppUtils.class.getDeclaredField("sharedPicasso");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    /**
     * The program's start for a stylist who has logged in before: the session is saved as the
     * log-in screen saves it, then launcher, splash and auto-login lead to the home screen.
     */
    public static MainActivity startLoggedIn(ApiServer.Account account, String password) {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        app.getSharedPreferences("firstTimeOpenAppStylist", android.content.Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstTimeOpenAppStylist", false).commit();
        LoginModelResponseData profile = new com.google.gson.Gson().fromJson(account.profile, LoginModelResponseData.class);
        SessionStore.saveSession(profile, account.mobile, AppUtils.hashWithSalt(password));
        PageTutorialActivity launcher = Robolectric.buildActivity(PageTutorialActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        SplashActivity splash = follow(launcher, SplashActivity.class);
        waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        return follow(splash, MainActivity.class);
    }

    /** Runs the main looper (where Retrofit delivers replies) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A real PNG image of this size, as a user's photo would be. */
    public static byte[] png(int width, int height) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** The width of the bitmap the view shows, or -1 when it shows no bitmap. */
    public static int bitmapWidth(android.widget.ImageView view) {
        android.graphics.drawable.Drawable shown = view.getDrawable();
        return shown instanceof android.graphics.drawable.BitmapDrawable
                ? ((android.graphics.drawable.BitmapDrawable) shown).getBitmap().getWidth() : -1;
    }

    /** Starts the activity that the given one started last, as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        ActivityController<T> controller = Robolectric.buildActivity(expected, next);
        return controller.setup().get();
    }

    /** The texts a person sees on the activity's window, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** The shown TextView (or button) under root whose text is exactly this. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
