/*
 * Runs a reservation alarm screen, but only for the stylist whose id matches the AlarmClockModel
 * passed in the launching intent. It plays the default notification sound, starts a shake
 * animation, and fills the title, date, time and a countdown text from that model. It then removes
 * past reservations from the list AlarmReceiver keeps, cancels each one's pending broadcast, and
 * saves the list. Last, it closes the screen after a minute and posts a notification that opens
 * PageTutorialActivity.
 */
package ir.aldanix.Stylist.Activities.Reserve.TelmeZo;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import android.support.v4.app.NotificationCompat;
import b.b.i.a.SessionStore;

import butterknife.BindView;

import app.helpers.AppState;
import app.helpers.AppUtils;
import app.telmezo.ui.TelmeZoBackClickListener;
import app.reservation.PersianDate;

import ir.aldanix.Stylist.Activities.Launch.PageTutorials.PageTutorialActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.AlarmClock.AlarmClockModel;
import ir.aldanix.Stylist.Models.AlarmClock.TelmeZoModelData;
import ir.aldanix.Stylist.Models.AlarmClock.TelmeZoModelRoot;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Utilities.AlarmReceiver;

import java.util.Calendar;
import java.util.Iterator;

public class TelmeZoActivity extends BaseActivity {


    @BindView(R.id.telmeZo_imgShaker)
    public View telmeZo_imgShaker;
    @BindView(R.id.telmeZo_reserveTitle)
    public TextView telmeZo_reserveTitle;
    @BindView(R.id.telmeZo_reserveDate)
    public TextView telmeZo_reserveDate;
    @BindView(R.id.telmeZo_reserveTime)
    public TextView telmeZo_reserveTime;
    @BindView(R.id.telmeZo_untilReserveTime)
    public TextView telmeZo_untilReserveTime;
    @BindView(R.id.telmeZo_btnFinishAlarm)
    public TextView telmeZo_btnFinishAlarm;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_alarm_reserve;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initViews() {

        // getExtras() is null when the intent carries no extras, and the cast fails if the extra
        // is not an AlarmClockModel, so this screen must be started with that key set.
        AlarmClockModel alarmClockModel = (AlarmClockModel) getIntent().getExtras().getSerializable("AlarmClockModel");

        // When no profile is in memory, loadSession is called to fill it before the id check
        // below.
        if (AppState.profile==null)
            SessionStore.loadSession();
        // On a stylist id mismatch the screen finishes and returns at once, so no sound, pruning
        // or notification happens for another stylist's reservation.
        if (!AppState.profile.getStylist_id().equals(alarmClockModel.getStylist_id())) {
            finish();
            return;
        }

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), alarmSound);
        ringtone.play();

        Animation shakeAnimation = AnimationUtils.loadAnimation(TelmeZoActivity.this, R.anim.shaker);
        telmeZo_imgShaker.setAnimation(shakeAnimation);
        telmeZo_reserveTitle.setText("نوبت " + alarmClockModel.getNameUsers());

        PersianDate date = new PersianDate(alarmClockModel.getDateTimeReserve());

        telmeZo_reserveTime.setTypeface(AppUtils.getDigitalFont());

        telmeZo_reserveDate.setText(date.toShortString());
        telmeZo_reserveTime.setText(date.getTimeString());

        int year = date.getYear();
        // Calendar.MONTH is zero-based, which is why one is subtracted from date.getMonth().
        int month = date.getMonth() - 1;
        int day = date.getDay();
        int hour = date.getHour();
        int minute = date.getMinute();

        Calendar futureDate = Calendar.getInstance();

        futureDate.set(Calendar.YEAR, year);
        futureDate.set(Calendar.MONTH, month);
        futureDate.set(Calendar.DAY_OF_MONTH, day);
        futureDate.set(Calendar.HOUR_OF_DAY, hour);
        futureDate.set(Calendar.MINUTE, minute);
        // Seconds are cleared, but milliseconds keep the value from getInstance(), which is nearly
        // the same as currentDate's, so the difference stays accurate to well under a second.
        futureDate.set(Calendar.SECOND, 0);

        Calendar currentDate = Calendar.getInstance();
        long diff = futureDate.getTimeInMillis() - currentDate.getTimeInMillis();
        // Both divisions truncate toward zero, so any difference from -59,999 to 59,999 ms gives
        // minutes 0. For example, 5,400,000 ms gives 5400 s and then 90 minutes.
        long seconds = diff / 1000;
        long minutes = seconds / 60;

        // Zero minutes shows the time-reached message. 90 minutes takes the hour branch and shows
        // 90 / 60 = 1, and 3000 minutes takes the day branch and shows 3000 / 60 / 24 = 2.
        if (minutes ==0) {
            telmeZo_untilReserveTime.setText("زمان نوبت رسیده است");
        } else if (minutes > 0) {
            if (minutes < 60)
                telmeZo_untilReserveTime.setText(minutes + " دقیقه دیگر تا نوبت");
            else if (minutes >= 60 && minutes < (60 * 24)) {
                long newMinutes = minutes / 60;
                telmeZo_untilReserveTime.setText(newMinutes + " ساعت دیگر تا نوبت");
            }
            else {
                long newMinutes = minutes / 60 / 24;
                telmeZo_untilReserveTime.setText(newMinutes + " روز تا نوبت");
            }
        }else if (minutes < 0) {
            // Past times show the negative count as is, so a reservation five minutes gone
            // (-300,000 ms) shows -5.
            telmeZo_untilReserveTime.setText(minutes + " دقیقه از نوبت گذشته است");
        }
        telmeZo_untilReserveTime.setTypeface(AppUtils.getBoldFont());

        telmeZo_btnFinishAlarm.setOnClickListener(new TelmeZoBackClickListener(this));


        AlarmReceiver alarmReceiver = new AlarmReceiver();
        // The list is loaded through a fresh AlarmReceiver, and the removals made below persist
        // only through saveReserveRoot after the loop.
        TelmeZoModelRoot root = alarmReceiver.loadReserveRoot();

        // An explicit iterator allows iterator.remove() while walking the list without a
        // ConcurrentModificationException.
        Iterator<TelmeZoModelData> iterator = root.getReserve_idList().iterator();

        // cancel and drop the alarms of reservations whose time has passed
        while (iterator.hasNext()) {
            TelmeZoModelData next = iterator.next();

            PersianDate ps = new PersianDate(new PersianDate(next.getDateTime(), true).toGregorianString());

            if (ps.isPast()) {
                iterator.remove();
                AlarmManager mAlarmManager = AppDelegate.alarmManager;
                // cancel only matches a broadcast registered with the same request code and an
                // intent with the same action and receiver class. The action string and the
                // numeric reserve id must therefore match those used when the alarm was set, and a
                // non-numeric id makes parseInt throw.
                Intent mIntent = new Intent(AppDelegate.appContext, AlarmReceiver.class);
                mIntent.setAction("my.action.string");

                mAlarmManager.cancel(PendingIntent.getBroadcast(
                        AppDelegate.appContext,
                        Integer.parseInt(next.getReserve_id()),
                        mIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT));

            }
        }
        alarmReceiver.saveReserveRoot(root);




        // leave the alarm screen after a minute
        AppDelegate.handler.postDelayed(this::onBackPressed, 60000L);


        // send notification to user
        Intent notificationIntent = new Intent(this, PageTutorialActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every alarm and
        // updates its extras instead of creating another.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setAutoCancel(true);
        builder.setDefaults(-1);
        long when = System.currentTimeMillis();
        builder.setWhen(when);
        builder.setSmallIcon(R.mipmap.icon);
        builder.setTicker("نوبت آرایشگاه");
        builder.setContentTitle("هشدار برای نوبت مشتری شما رسیده");
        builder.setContentText("هشدار برای نوبت مشتری به نام: " + alarmClockModel.getNameUsers());
        builder.setDefaults(5);
        builder.setContentIntent(pendingIntent);
        builder.setContentInfo("Info");


        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is fixed at 1, so a later alarm replaces this notification rather
        // than adding a second one.
        mNotificationManager.notify(1, builder.build());


    }



}
