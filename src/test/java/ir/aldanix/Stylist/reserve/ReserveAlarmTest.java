/*
 * Tests reserve alarms through the app's screens, against Robolectric's alarm manager, and the
 * screen the app opens when an alarm rings. Alarm moments are compared in whole minutes since the
 * epoch, and the Jalali string an alarm is stored with is built by jalali() from the same moment
 * the date and time pickers are given. setAndCancel runs the full round on a details screen: set,
 * check the scheduled alarm, the icon and the stored record, then cancel and check that all three
 * are undone. The ringing test stores alarms directly, fires only one of them, and checks what
 * ringing does to the others.
 */
package ir.aldanix.Stylist.reserve;

import android.app.*;
import android.content.*;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.*;
import android.widget.*;
import com.alirezaafkar.sundatepicker.DatePicker;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.time.*;
import java.util.*;
import app.reservation.PersianDate;
import ir.aldanix.Stylist.Activities.Reserve.DetailsInboxReserveStylist.DetailsInboxReserveStylistActivity;
import ir.aldanix.Stylist.Activities.Reserve.DetailsManageUsers.DetailsManageUsersActivity;
import ir.aldanix.Stylist.Activities.Reserve.InboxListReserveRequests.ListReserveStylistActivity;
import ir.aldanix.Stylist.Activities.Reserve.ManageReserveUser.ManageReserveUserActivity;
import ir.aldanix.Stylist.Activities.Reserve.TelmeZo.TelmeZoActivity;
import ir.aldanix.Stylist.Dialogs.DialogTakeTimeAlarmBeforeReserveTime;
import ir.aldanix.Stylist.Models.AlarmClock.AlarmClockModel;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Utilities.AlarmReceiver;

import static ir.aldanix.Stylist.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Alarms before a reserve: setting, cancelling, and the alarm screen when one rings. */
@RunWith(RobolectricTestRunner.class)
public class ReserveAlarmTest extends ReserveTestBase {

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Epoch minutes in the device's zone; scheduled trigger times are divided by 60000 the same
     * way, so seconds never affect a comparison.
     */
    private static long minute(LocalDateTime at) {
        return at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 60000;
    }

    /**
     * The moment is first cut to its minute, so the day is taken from the same instant that is
     * scheduled.
     */
    private static m.a.a.a jalaliDay(LocalDateTime at) {
        return new m.a.a.a(new Date(minute(at) * 60000));
    }

    /** The moment as the Persian date picker and the app's alarms write it: Jalali "y-m-d h:m". */
    private static String jalali(LocalDateTime at) {
        m.a.a.a day = jalaliDay(at);
        // No zero padding is added: an hour of 7 and a minute of 5 give "7:5", as does the app's
        // stored string in the assertion that compares the two.
        return day.b_4 + "-" + day.c + "-" + day.d + " " + at.getHour() + ":" + at.getMinute();
    }

    /** Picks the day on the Persian date picker (day, month, year wheels), then the time. */
    private static void pickAlarm(AppCompatActivity screen, LocalDateTime at) {
        // Runs the main looper first so the date picker fragment opened by the dialog's button is
        // attached before the search.
        idle();
        DatePicker picker = null;
        // If more than one DatePicker fragment is attached, the last one listed is used.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments())
            if (fragment instanceof DatePicker) picker = (DatePicker) fragment;
        List<NumberPicker> wheels = find(picker.getDialog().getWindow().getDecorView(), NumberPicker.class);
        // The three values go to the first three number wheels in the order the picker lays them
        // out.
        int[] values = {jalaliDay(at).d, jalaliDay(at).c, jalaliDay(at).b_4};
        for (int i = 0; i < 3; i++) wheels.get(i).setValue(values[i]);
        // Confirming the date makes the app show its time picker, which is then the latest dialog.
        tap(((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(at.getHour(), at.getMinute());
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static boolean colored(View icon) {
        // An icon counts as colored when it has no color filter; with an alarm unset the icon
        // carries a filter.
        return ((ImageView) icon).getColorFilter() == null;
    }

    private static List<Long> alarmMinutes() {
        List<Long> minutes = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) minutes.add(alarm.getTriggerAtMs() / 60000);
        return minutes;
    }

    /** Sets an alarm at this moment with the alarm button, then cancels it there. */
    private void setAndCancel(AppCompatActivity screen, int button, View icon, JsonObject reserve, LocalDateTime at, Runnable whileSet) {
        // The alarm icon must start uncolored, so no alarm may be set for this reserve before the
        // round begins.
        assertFalse(colored(icon));
        tap(screen, button);
        tapInDialog("تنظیم زنگ هشدار");
        pickAlarm(screen, at);
        // Exactly one alarm is scheduled, at the picked minute.
        assertEquals(List.of(minute(at)), alarmMinutes());
        assertTrue(colored(icon));
        assertEquals(jalali(at), new AlarmReceiver().findReserve(id(reserve)).getDateTime());
        // Lets the caller check another screen while the alarm is still set.
        whileSet.run();

        // With an alarm set, the same button opens a dialog that shows the alarm's date and offers
        // to cancel it.
        tap(screen, button);
        String shown = new PersianDate(jalali(at), true).toDisplayString();
        assertTrue(dialogText().contains(shown));
        m.a.a.a day = jalaliDay(at);
        // The displayed date ends with the values read from jalaliDay and the time without
        // padding; on failure the message shows the full text.
        assertTrue(shown, shown.endsWith("، " + day.d + " " + day.e() + " " + day.b_4 + " ساعت " + at.getHour() + ":" + at.getMinute()));
        tapInDialog("لغو زنگ هشدار");
        assertTrue(alarmMinutes().isEmpty());
        assertFalse(colored(icon));
        assertNull(new AlarmReceiver().findReserve(id(reserve)));
    }

    @Test
    public void alarmSetAndCancelledFromSlotDetails() {
        JsonObject accepted = reserve("20", days(2, 10, 0), "علی");
        ManageReserveUserActivity schedule = openSchedule(home(), 2);
        DetailsManageUsersActivity details = openSlot(schedule, 0);
        // Restarting the schedule screen makes it reload, so its first row must show the alarm
        // icon colored while the alarm is set.
        setAndCancel(details, R.id.acceptSelsaNor_viewTelmeZo, details.acceptSelsaNor_imgTelmeZo, accepted, days(1, 21, 30), () -> {
            schedule.onRestart();
            idle();
            assertTrue(colored(schedule.manageReserveUser_recyclerView.getChildAt(0).findViewById(R.id.rowManageUserReserve_viewAlarm)));
        });
    }

    @Test
    public void alarmSetAndCancelledFromInboxDetails() {
        JsonObject request = reserve("10", days(3, 17, 0), "علی");
        ListReserveStylistActivity inbox = openInbox(home());
        tap(inbox.inbox_recyclerView.getChildAt(0));
        DetailsInboxReserveStylistActivity details = follow(inbox, DetailsInboxReserveStylistActivity.class);
        // The request is accepted and the two following dialogs are answered before the alarm
        // round starts on the same details screen.
        tap(details.detailsInboxReserve_btnAcceptReq);
        tapInDialog("ارسال");
        tapInDialog("متوجه شدم");
        setAndCancel(details, R.id.detailsInboxReserve_viewTelmeZo, details.detailsInboxReserve_imgTelmeZo, request, days(3, 15, 45), () -> { });
    }

    @Test
    public void alarmLeadTimeDialogShowsItsChoices() {
        home();
        DialogTakeTimeAlarmBeforeReserveTime dialog = new DialogTakeTimeAlarmBeforeReserveTime();
        dialog.show();
        idle();
        // The lead-time dialog is expected to offer four choices.
        assertEquals(4, dialog.dialogTimeTakeBeforeAlarm_radioGroup.getChildCount());
    }

    /** An alarm stored as the alarm pickers store one. */
    private void store(JsonObject reserve, LocalDateTime at) {
        // Stores and schedules an alarm the way the pickers do, without going through any screen.
        new AlarmReceiver().scheduleAlarm(new AlarmClockModel(id(reserve), stylistId, text(reserve, "dateTimeReserve"),
                text(reserve, "nameUsers"), jalali(at)));
    }

    @Test
    public void ringingAlarmShowsReserveNotifiesKeepsAlarmsAhead() {
        // The reserve is three hours and ten minutes away while the alarm rings one minute from
        // now, so the remaining time stays clear of an hour boundary and shows as 3 hours.
        JsonObject ringing = reserve("20", LocalDateTime.now().plusHours(3).plusMinutes(10), "علی");
        JsonObject later = reserve("20", days(4, 10, 0), "رضا");
        JsonObject gone = reserve("20", days(5, 10, 0), "مینا");
        home();
        // The phone has a notification sound.
        RingtoneManager.setActualDefaultRingtoneUri(app(), RingtoneManager.TYPE_NOTIFICATION,
                Uri.parse("content://media/internal/audio/media/1"));
        // Every media source reports a one-second length, so the notification sound can be
        // prepared in the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        LocalDateTime ringAt = LocalDateTime.now().plusMinutes(1);
        store(ringing, ringAt);
        store(later, days(3, 9, 0));
        // One alarm lies ahead and one lies a day in the past; only the alarm whose minute matches
        // ringAt is fired below.
        store(gone, days(-1, 9, 0));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms())
            if (alarm.getTriggerAtMs() / 60000 == minute(ringAt)) alarms().fireAlarm(alarm);
        idle();
        // Ringing starts the alarm screen; it is built from the recorded intent so it receives the
        // reserve's extras.
        TelmeZoActivity screen = Robolectric.buildActivity(TelmeZoActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();

        PersianDate reserveDate = new PersianDate(text(ringing, "dateTimeReserve"));
        List<String> texts = visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("نوبت علی") && texts.contains(reserveDate.toShortString())
                && texts.contains(reserveDate.getTimeString()) && texts.contains("3 ساعت دیگر تا نوبت"));
        // The ringing alarm posts its notification with id 1, naming the customer.
        Notification notification = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("هشدار برای نوبت مشتری به نام: علی", notification.extras.getString(Notification.EXTRA_TEXT));

        // After ringing, the future alarm's record and schedule remain while the past one's record
        // and schedule are gone.
        assertNotNull(new AlarmReceiver().findReserve(id(later)));
        assertNull(new AlarmReceiver().findReserve(id(gone)));
        assertTrue(alarmMinutes().contains(minute(days(3, 9, 0))));
        assertFalse(alarmMinutes().contains(minute(days(-1, 9, 0))));

        // Idling the main looper past sixty seconds lets the alarm screen close itself.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(screen.isFinishing());
    }
}
