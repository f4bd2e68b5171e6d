package ir.aldanix.Stylist;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.helpers.AppState;
import app.helpers.AppUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The Application named in the manifest. It keeps the app-wide handles that the screens and helpers
 * read statically, and fills the device values that the requests send.
 */
public class AppDelegate extends Application {

    /**
     * The foreground screen. These names all hold the same BaseActivity: they are set together
     * whenever a BaseActivity is created or resumed (BaseActivity also sets currentContext itself).
     */
    public static BaseActivity context;
    public static BaseActivity currentContext;
    public static BaseActivity currentActivity;
    public static BaseActivity instance;
    public static BaseActivity activity;
    public static BaseActivity appConfig;
    public static BaseActivity colors;
    public static BaseActivity fragmentManager;
    public static BaseActivity notifier;

    /** The Application context, for work that must not hold on to a screen. */
    public static Context appContext;
    /** Posts to the main thread. */
    public static Handler handler;
    public static AlarmManager alarmManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // Views inflated through a CalligraphyContextWrapper (see BaseActivity.attachBaseContext)
        // get this font unless their fontPath attribute names another one.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("Font/IRAN Sans Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        // Device values sent with log-in, sign-up and ticket requests. The callers pass deviceId,
        // deviceModel and osVersion, in that order, into the slots device, versionOs and macAddress
        // (sign-up and forgotten password pass osVersion as macAddress), so each holds its slot's value.
        AppState.deviceId = Build.MODEL;
        AppState.deviceModel = Build.VERSION.RELEASE;
        AppState.osVersion = AppUtils.getWifiMacAddress();
        try {
            AppState.appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                setForeground(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                setForeground(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Points every foreground-screen name at the given activity, when it is one of the app's
     * screens.
     */
    public static void setForeground(Activity screen) {
        if (!(screen instanceof BaseActivity)) return;
        BaseActivity base = (BaseActivity) screen;
        context = base;
        currentContext = base;
        currentActivity = base;
        instance = base;
        activity = base;
        appConfig = base;
        colors = base;
        fragmentManager = base;
        notifier = base;
    }
}
