/*
 * Covers adding an offline reserve over two screens, entered either from the day schedule or from
 * home. ReserveOfflineActivity picks the day and time and lists that day's existing reserves.
 * ReserveOffline2Activity takes the customer's details, checks them and posts the reserve. Results
 * travel back as RESULT_OK to whichever screen opened the flow. Each test reads the stored reserve
 * back from the stub server by id.
 */
package ir.aldanix.Stylist.reserve;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.Activities.Reserve.ManageReserveUser.ManageReserveUserActivity;
import ir.aldanix.Stylist.Activities.Reserve.ReserveOffline.ReserveOfflineActivity;
import ir.aldanix.Stylist.Activities.Reserve.ReserveOffline2.ReserveOffline2Activity;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Reserves the stylist enters herself for customers who did not use the app. */
@RunWith(RobolectricTestRunner.class)
public class ReserveOfflineTest extends ReserveTestBase {

    /**
     * Waits for the screen's data and its selected date, since pickDay and the time checks need
     * the picker ready.
     */
    private static ReserveOfflineActivity offlineFrom(Activity from) {
        ReserveOfflineActivity offline = follow(from, ReserveOfflineActivity.class);
        waitFor(() -> offline.reserveResponse != null && !offline.selectedDate.isEmpty());
        return offline;
    }

    /**
     * Sets the time picker, taps the next-step button and returns the second screen that it
     * started.
     */
    private static ReserveOffline2Activity next(ReserveOfflineActivity offline, int hour, int minute) {
        offline.reserveOffline_timePicker.setHour(hour);
        offline.reserveOffline_timePicker.setMinute(minute);
        tap(offline.reserveOffline_gotoReserveOffline2);
        return follow(offline, ReserveOffline2Activity.class);
    }

    @Test
    public void offlineReserveFromScheduleShowsInIt() {
        // Keeps only the yyyy-MM-dd part of tomorrow's date, to compare with selectedDate and the
        // stored date.
        String tomorrow = days(1, 0, 0).format(FORMAT).split(" ")[0];
        reserve("20", days(1, 11, 0), "علی");
        ManageReserveUserActivity schedule = openSchedule(home(), 0);
        tap(schedule.manageReserveUser_gotoAddReserveOffline);
        ReserveOfflineActivity offline = offlineFrom(schedule);
        pickDay(offline.reserveOffline_datePicker, 1);
        assertEquals(tomorrow, offline.selectedDate);
        // Tomorrow's accepted reserve appears in the list on the first screen.
        assertTrue(String.join(" ", visibleTexts(offline.reserveOffline_recyclerView)).contains("علی"));
        ReserveOffline2Activity form = next(offline, 9, 5);

        // A two-letter name is refused with an error on the name field.
        form.reserveOffline2_edtName.setText("لی");
        tap(form, R.id.reserveOffline2_doneReserveOffline);
        assertEquals("نام مشتری رو صحیح وارد کنید", form.reserveOffline2_edtName.getError().toString());
        form.reserveOffline2_edtName.setText("لیلا");
        form.reserveOffline2_edtMobileUser.setText("09123334444");
        form.reserveOffline2_edtDescription.setText("رنگ مو");
        tap(form, R.id.reserveOffline2_doneReserveOffline);
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The stub numbers reserves in order, so after the one seeded reserve the new one is "2".
        JsonObject entered = server.reserves.reserve("2");
        assertEquals("120", text(entered, "state"));
        // The stored time joins the picked day with 09:05 and zero seconds.
        assertEquals(tomorrow + " 09:05:00", text(entered, "dateTimeReserve"));
        assertEquals("09123334444", text(entered, "mobileUsers"));
        assertEquals("رنگ مو", text(entered, "descriptionRequestStylist"));

        // Robolectric does not pass results back by itself, so the test hands RESULT_OK on by
        // hand. The form's result closes the first screen, and that screen's result makes the
        // schedule show the success message.
        shadowOf(offline).receiveResult(form.getIntent(), Activity.RESULT_OK, new Intent());
        assertTrue(offline.isFinishing());
        shadowOf(schedule).receiveResult(offline.getIntent(), Activity.RESULT_OK, new Intent());
        waitFor(() -> shows(schedule, "نوبت با موفقیت ثبت شد"));
        pickDay(schedule.mangeUser_datePicker, 1);
        // Once tomorrow is picked, the schedule lists both reserves, ordered by time.
        waitFor(() -> schedule.manageReserveUser_recyclerView.getAdapter().getItemCount() == 2);
        String slots = String.join(" ", visibleTexts(schedule.manageReserveUser_recyclerView));
        assertTrue(slots, slots.contains("09:05 لیلا در نوبت") && slots.contains("11:00 علی در نوبت"));
    }

    @Test
    public void pastMomentRefusedMoveNeedsAddressAndMap() {
        MainActivity home = home();
        tap(home.main_gotoAddReserveOffline);
        ReserveOfflineActivity offline = offlineFrom(home);
        // 00:00 today has already passed, so the screen shows the past-time warning and disables
        // the next-step button.
        offline.reserveOffline_timePicker.setHour(0);
        offline.reserveOffline_timePicker.setMinute(0);
        assertEquals("تاریخ یا زمان انتخاب شده گذشته است", str(offline.reserveOffline_editToDate));
        assertFalse(offline.reserveOffline_gotoReserveOffline2.isEnabled());

        // Moving to tomorrow makes 00:00 a future time and enables the button again. That day has
        // no reserves, so the empty view shows.
        pickDay(offline.reserveOffline_datePicker, 1);
        assertTrue(offline.reserveOffline_gotoReserveOffline2.isEnabled());
        assertTrue(offline.reserveOffline_viewNoReserve.isShown());
        ReserveOffline2Activity form = next(offline, 18, 30);
        waitFor(() -> form.googleMap != null);
        form.reserveOffline2_edtName.setText("لیلا");
        // With the move switch on, a short address is refused and nothing is posted to the server.
        form.reserveOffline2_switchMove.setChecked(true);
        form.reserveOffline2_edtAddress.setText("کرج");
        tap(form, R.id.reserveOffline2_doneReserveOffline);
        assertEquals("آدرس مشتری را کامل وارد کنید", form.reserveOffline2_edtAddress.getError().toString());
        assertEquals(0, server.reserves.reserves.size());

        form.reserveOffline2_edtAddress.setText("کرج، میدان آزادگان");
        // The coordinates saved for the customer come from the map's camera target.
        form.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(35.83, 50.99), 15));
        tap(form, R.id.reserveOffline2_doneReserveOffline);
        waitFor(form::isFinishing);
        // No reserve was seeded, so the new one is "1".
        JsonObject entered = server.reserves.reserve("1");
        assertEquals("1", text(entered, "move"));
        assertEquals("کرج، میدان آزادگان", text(entered, "addressUsers"));
        assertEquals("35.83", text(entered, "lastLatUsers"));
        assertEquals("50.99", text(entered, "lastLonUsers"));
        assertTrue(text(entered, "dateTimeReserve").endsWith(" 18:30:00"));
    }
}
