/*
 * Turns a picked hour and minute into an alarm for the reserve shown by the activity, joining them
 * with a year, month and day fixed at construction. When the time is set it reads the activity's
 * reserve and alarm receiver, so both must be ready by then. After scheduling, it flags the
 * reserve list for reload and clears the alarm icon's colour filter.
 */
package app.reserve.manageusers.callbacks;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import ir.aldanix.Stylist.Activities.Reserve.DetailsManageUsers.DetailsManageUsersActivity;
import ir.aldanix.Stylist.Activities.Reserve.ManageReserveUser.ManageReserveUserActivity;
import ir.aldanix.Stylist.Models.AlarmClock.AlarmClockModel;

/**
 * Listens for the alarm time to be set then sets the alarm.
 */
public final class AlarmTimeSetListener implements TimePickerDialog.OnTimeSetListener
{
    public final DetailsManageUsersActivity activity;
    
    public final int year;
    
    public final int month;
    
    public final int day;
    
    public AlarmTimeSetListener(DetailsManageUsersActivity activity, int year, int month, int day)
    {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }
    
    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute)
    {
        // Parts are joined without zero padding, so year 1402, month 3, day 5 at 9:07 gives
        // "1402-3-5 9:7".
        String dateTime = this.year + "-" + this.month + "-" + this.day + " " + hour + ":" + minute;
        this.activity.alarmReceiver.scheduleAlarm(
            new AlarmClockModel(
                this.activity.reserve.getReserve_id(),
                this.activity.reserve.getStylist_id(),
                this.activity.reserve.getDateTimeReserve(),
                this.activity.reserve.getNameUsers(),
                dateTime
            )
        );
        ManageReserveUserActivity.needsListReload = true;
        // Clearing the filter undoes the greyscale that CancelAlarmConfirmListener applies to the
        // same icon.
        this.activity.acceptSelsaNor_imgTelmeZo.setColorFilter(null);
    }
}
