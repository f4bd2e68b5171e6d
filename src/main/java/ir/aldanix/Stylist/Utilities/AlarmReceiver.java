/*
 * Schedules, delivers and tracks reservation alarms. scheduleAlarm turns the alarm date-time into
 * a Calendar, registers a wake-up broadcast keyed by the numeric reserve_id, and appends that id
 * and time to a list stored as JSON in SharedPreferences. onReceive rebuilds the model from the
 * extras and opens TelmeZoActivity. Methods using the list call ensureLoaded first.
 */
package ir.aldanix.Stylist.Utilities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.helpers.AppState;
import app.reservation.PersianDate;

import ir.aldanix.Stylist.Activities.Reserve.TelmeZo.TelmeZoActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.AlarmClock.AlarmClockModel;
import ir.aldanix.Stylist.Models.AlarmClock.TelmeZoModelData;
import ir.aldanix.Stylist.Models.AlarmClock.TelmeZoModelRoot;

import java.util.ArrayList;
import java.util.Calendar;

import m.a.a.a;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Null until ensureLoaded runs; after that, this is the copy that each change goes to before
     * the whole object is saved.
     */
    public TelmeZoModelRoot reserveRoot;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("my.action.string")) {
            String reserve_id = intent.getExtras().getString("reserve_id");
            String stylist_id = intent.getExtras().getString("stylist_id");
            String dateTimeReserve = intent.getExtras().getString("dateTimeReserve");
            String nameUsers = intent.getExtras().getString("nameUsers");
            String dateTimeAlarm = intent.getExtras().getString("dateTimeAlarm");

            AlarmClockModel model = new AlarmClockModel
                    (
                            reserve_id,
                            stylist_id,
                            dateTimeReserve,
                            nameUsers,
                            dateTimeAlarm
                    );


            Intent intentAlarm = new Intent(context, TelmeZoActivity.class);
            // A receiver's Context is not an Activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intentAlarm.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentAlarm.putExtra("AlarmClockModel", model);
            context.startActivity(intentAlarm);


        }
    }

    public void scheduleAlarm(AlarmClockModel model) {
        PersianDate pdate = new PersianDate(model.getDateTimeAlarm());
        // The parsed date parts are fed into the date object, which fills in the calendar fields read below
        a jDate = new a();
        jDate.j(pdate.getYear());
        jDate.i(pdate.getMonth());
        jDate.h(pdate.getDay());
        jDate.h = pdate.getHour();
        jDate.f();
        jDate.i = pdate.getMinute();
        jDate.f();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, jDate.e);
        // Calendar.MONTH counts from 0, so a value of 1 from jDate.f_4 becomes 0, January.
        calendar.set(Calendar.MONTH, jDate.f_4 - 1);
        calendar.set(Calendar.DAY_OF_MONTH, jDate.g);
        calendar.set(Calendar.HOUR_OF_DAY, pdate.getHour());
        calendar.set(Calendar.MINUTE, pdate.getMinute());
        calendar.set(Calendar.SECOND, 0);


        Intent intent = new Intent(AppDelegate.appContext, AlarmReceiver.class);
        intent.putExtra("reserve_id", model.getReserve_id());
        intent.putExtra("stylist_id", model.getStylist_id());
        intent.putExtra("dateTimeReserve", model.getDateTimeReserve());
        intent.putExtra("nameUsers", model.getNameUsers());
        intent.putExtra("dateTimeAlarm", model.getDateTimeAlarm());
        intent.setAction("my.action.string");
        // The request code is reserve_id parsed as an int, giving one PendingIntent per
        // reservation; a non-numeric id throws NumberFormatException. Scheduling the same id again
        // refreshes the extras and replaces the earlier alarm.
        PendingIntent sender = PendingIntent.getBroadcast(AppDelegate.appContext, Integer.parseInt(model.getReserve_id()), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = AppDelegate.alarmManager;
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);


        ensureLoaded();
        TelmeZoModelData data = new TelmeZoModelData(model.getReserve_id(), model.getDateTimeAlarm());
        reserveRoot.getReserve_idList().add(data);
        saveReserveRoot(reserveRoot);


    }

    public void cancelAlarm(String reserve_id) {

        ensureLoaded();
        for (TelmeZoModelData data : reserveRoot.getReserve_idList()) {
            if (reserve_id.equals(data.getReserve_id())) {
                AlarmManager alarmManager = AppDelegate.alarmManager;
                Intent intent = new Intent(AppDelegate.appContext, AlarmReceiver.class);
                intent.setAction("my.action.string");
                // No extras are added: PendingIntent matching compares action, target class and
                // request code but not extras, so this matches the scheduled intent and cancel
                // removes that alarm.
                PendingIntent sender = PendingIntent.getBroadcast(AppDelegate.appContext, Integer.parseInt(data.getReserve_id()), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.cancel(sender);

                // The break right after removal keeps the loop from going on over the changed
                // list; only the first matching entry is cancelled and removed.
                reserveRoot.getReserve_idList().remove(data);
                saveReserveRoot(reserveRoot);
                break;
            }
        }


    }

    /**
     * Returns the first stored entry whose reserve_id equals the argument, or null if none does; a
     * null argument throws NullPointerException.
     */
    public TelmeZoModelData findReserve(String reserve_id) {

        ensureLoaded();
        for (TelmeZoModelData data : reserveRoot.getReserve_idList()) {
            if (reserve_id.equals(data.getReserve_id())) {
                return data;
            }
        }
        return null;

    }

    /**
     * Writes the whole root as JSON under "dataJson" in the "telmeZoModelRoot" preferences file,
     * the same file and key that loadReserveRoot reads; apply() writes to disk in the background.
     */
    public final void saveReserveRoot(TelmeZoModelRoot root) {
      // The opened preferences are also kept in the shared AppState.preferences holder
      AppState.preferences = AppDelegate.instance.getSharedPreferences("telmeZoModelRoot", Context.MODE_PRIVATE);
      SharedPreferences sp=AppState.preferences;
        SharedPreferences.Editor editor=sp.edit();
        Gson serialize=new Gson();
        String dataJson=serialize.toJson(root);
        editor.putString("dataJson",dataJson);
        editor.apply();

    }

    /**
     * When nothing is stored or the stored JSON has no list, a new empty root is returned, so
     * callers can add to it without null checks.
     */
    public final TelmeZoModelRoot loadReserveRoot() {
     AppState.preferences = AppDelegate.appContext.getSharedPreferences("telmeZoModelRoot", Context.MODE_PRIVATE);
     SharedPreferences sp=AppState.preferences;
        String data = sp.getString("dataJson", "");
        Gson deserialize = new Gson();
        TelmeZoModelRoot model = deserialize.fromJson(data,TelmeZoModelRoot.class);
      if(model==null||model.getReserve_idList()==null)
        return new TelmeZoModelRoot(new ArrayList<>());
      else
        return model;
    }
    /**
     * Loads only while reserveRoot is null; later calls reuse the cached copy and do not reread
     * preferences.
     */
    public final void ensureLoaded() {
        if (reserveRoot == null) {
            reserveRoot = loadReserveRoot();
        }
    }

}
