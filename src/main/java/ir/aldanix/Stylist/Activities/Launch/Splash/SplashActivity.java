/*
 * Runs the launch screen. Each onResume builds a fresh SplashPresenter, registers with Pushe and
 * stores the Pushe id in AppUtils.lastSearchQuery, then checks Google Play services before going
 * further. When the services check fails, an indefinite snackbar offers the store page and then
 * ends the process; otherwise the presenter is asked for the latest version. The version helpers
 * compare the installed version code with a given number, and navigateNext either opens
 * LoginActivity or sends the stored session values to presenter.login. The presenter's call field
 * is shared state, and onPause and onBackPressed cancel it once it has been executed.
 */
package ir.aldanix.Stylist.Activities.Launch.Splash;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.widget.TextView;

import b.b.i.a.SessionStore;

import butterknife.BindString;
import butterknife.BindView;

import co.ronash.pushe.Pushe;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import app.helpers.Action;
import app.helpers.AppUtils;
import app.helpers.AppState;
import app.splash.SplashPresenter;
import app.splash.SplashView;

import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.LastVersion.GetLastVersionModelParams;
import ir.aldanix.Stylist.Models.Login.LoginModelParams;
import ir.aldanix.Stylist.R;

public class SplashActivity extends BaseActivity implements SplashView {

    /**
     * Replaced with a new instance on every onResume, so the call it holds always comes from the
     * current foreground period.
     */
    public SplashPresenter presenter;
    @BindView(R.id.splash_txtStylist)
    public TextView splash_txtStylist;
    /**
     * Set only by the dialog's update action. The dismiss listener in showForceUpdateDialog reads
     * it to tell an update tap from any other dismissal.
     */
    public boolean updateClicked;
    @BindString(R.string.tryAgainString)
    public String tryAgainString;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void finish() {
        skipExitAnimation = true;
        super.finish();
    }

    public final void navigateNext() {
        // When SessionStore.loadSession() returns null, the login screen opens. Otherwise the stored session values are
        // sent to presenter.login().
        if (SessionStore.loadSession() == null)
            startActivityAndFinish(new LoginActivity(), true);
        else {
            // The second-to-last argument comes from AppUtils.lastSearchQuery, which onResume
            // fills with the Pushe id when registration succeeds. The other values are read from
            // AppState.
            LoginModelParams params = new LoginModelParams(AppState.username, AppState.password, AppState.deviceId, AppState.deviceModel,
                    AppState.osVersion, AppState.appVersion, AppUtils.lastSearchQuery, "2");
            presenter.login(params);
        }
    }

    public final boolean showUpdateNotification(int data) {

        // Example: an installed version code of 12 against data 14 posts the notification and
        // returns true. A data value of 12 or lower returns false and shows nothing.
        if (AppUtils.getAppVersionCode() < data) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://stylist-app.example/page/download"));
            // Request code 0 with FLAG_UPDATE_CURRENT reuses and updates any matching pending
            // intent instead of creating a second one.
            PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder n = new NotificationCompat.Builder(SplashActivity.this);
            // Auto-cancel removes the notification once the user taps it.
            n.setAutoCancel(true);
            n.setDefaults(Notification.DEFAULT_ALL);
            long when = System.currentTimeMillis();
            n.setWhen(when);
            n.setSmallIcon(R.mipmap.icon);
            n.setTicker("زیباکده");
            n.setContentTitle("بروز رسانی جدید زیباکده آریشگر هم اومد");
            n.setContentText("برای دیدن آخرین بروز رسانی کلیک کنید");
            n.setContentIntent(pIntent);
            n.setContentInfo("Info");

            NotificationManager nm = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            // Uses the fixed id 1, so a later call replaces the earlier notification instead of
            // stacking a new one.
            nm.notify(1, n.build());
            return true;
        }
        return false;
    }


    /**
     * Works in the opposite sense to showUpdateNotification. It returns false when the installed
     * version code is below data and the blocking dialog is shown, and true when the app is
     * current and the caller may go on.
     */
    public final boolean showForceUpdateDialog(int data) {
        if (AppUtils.getAppVersionCode() < data) {
            AlertController updateDialog = new AlertController(this, "زیباکده خود را بروز رسانی کنید",
                    "نسخه کنونی زیباکده آرایشگر شما خارج از سرویس شده است، نیاز است آن را بروز رسانی کنید",
                    new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Any dismissal that did not come from the update action ends the
                            // process, so an outdated version does not keep running.
                            if (!updateClicked)
                                System.exit(0);
                        }
                    });
            updateDialog.actions.add(updateDialog.new ActionItem("بروز رسانی",
                    AlertController.ActionStyle.bold,
                    new AlertController.ActionListener() {
                        @Override
                        public void onAction(AlertController controller) {
                            // Set before controller.dismiss() so that the dismiss listener, which
                            // reads this flag, does not end the process on the way to the download
                            // page.
                            updateClicked = true;
                            controller.dismiss();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://stylist-app.example/page/download"));
                            startActivity(intent);
                        }
                    }
            ));
            updateDialog.actions.add(updateDialog.new ActionItem("خارج میشم",
                    AlertController.ActionStyle.destructive,
                    new AlertController.ActionListener() {
                        @Override
                        public void onAction(AlertController controller) {
                            System.exit(0);
                        }
                    }
            ));
            updateDialog.cancelable = false;
            updateDialog.show();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // An in-flight request is cancelled before leaving, when presenter.call is set and isExecuted()
        // holds.
        if (presenter.call != null && presenter.call.isExecuted()) {
            presenter.call.cancel();
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Applies the same cancel as onBackPressed, so a request started here does not outlive the
        // visible screen.
        if (presenter.call != null && presenter.call.isExecuted()) {
            presenter.call.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because a new presenter is built on each resume, the one whose call was cancelled in
        // onPause is dropped rather than reused.
        presenter = new SplashPresenter(this);
        splash_txtStylist.setTypeface(AppUtils.getContaniaFont());

        boolean valid = true;
        // Push registration failures of any kind, Exception or Error, are swallowed.
        // lastSearchQuery then keeps its previous value and the startup check carries on.
        try {
            Pushe.initialize(AppDelegate.context, true);
            AppUtils.lastSearchQuery = Pushe.getPusheId(AppDelegate.context);
        } catch (Exception | Error może) {}
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // Any result other than SUCCESS, such as a missing, outdated or disabled services package,
        // marks the check as failed.
        if (result != ConnectionResult.SUCCESS) {
            googleAPI.isUserResolvableError(result);
            valid = false;
        }
        if (!valid) {
            showIndefiniteSnackbarWithAction("نرم افزار google play service باید بروز رسانی بشه",
                    "بروز رسانی", new Action() {
                        @Override
                        public void run() {
                            // The market URI is tried first. When no app can handle it, the
                            // ActivityNotFoundException falls back to the web store page.
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://play.google.com/store/apps/details?id=com.google.android.gms&hl=en")));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en")));
                            }
                            // The process exits right after the store opens, so the user has to
                            // relaunch once the services are updated.
                            System.exit(0);
                        }
                    });
        } else {
            // Reached only when Play services report SUCCESS. The presenter then sends the version
            // request with the fixed string "androidStylist".
            GetLastVersionModelParams params = new GetLastVersionModelParams("androidStylist");
            presenter.requestVersion(params);
        }
    }

}
