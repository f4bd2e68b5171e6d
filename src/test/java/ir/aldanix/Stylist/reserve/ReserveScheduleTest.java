/*
 * Exercises the day schedule of accepted and offline reserves and the details screen for one slot.
 * Tests seed reserves, open the schedule on a day with openSchedule, open a row with openSlot, and
 * press the actions that move a reserve to a new state on the stub server. Each finished action
 * reports RESULT_OK, and the schedule only reflects it after onRestart fetches the day again. One
 * test starts from home alone, which opens the outcome screen for past accepted reserves by
 * itself.
 */
package ir.aldanix.Stylist.reserve;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import ir.aldanix.Stylist.Activities.MainPages.ListBlockUser.ListBlockUsersActivity;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.Activities.Reserve.DetailsManageUsers.DetailsManageUsersActivity;
import ir.aldanix.Stylist.Activities.Reserve.FinishStateReserve.FinishStateReserveActivity;
import ir.aldanix.Stylist.Activities.Reserve.ManageReserveUser.ManageReserveUserActivity;
import ir.aldanix.Stylist.Dialogs.DialogNotDoneRequestStylist;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The day schedule, a slot's details (done, not done, cancel, block), outcomes of past reserves. */
@RunWith(RobolectricTestRunner.class)
public class ReserveScheduleTest extends ReserveTestBase {

    private static String title(DetailsManageUsersActivity details) {
        // The details screen's state label, used to check the outcome after each action.
        return str(details.acceptSelsaNor_txtShowStateCancelOrDone);
    }

    @Test
    public void daySlotsShowStateAndOpenDetails() {
        // Today holds a passed offline reserve at 00:00, an offline one at 23:58 and an accepted
        // one at 23:59; tomorrow's reserve stays out of today's three rows.
        reserve("120", days(0, 0, 0), "علی");
        reserve("120", days(0, 23, 58), "نگار");
        reserve("20", days(0, 23, 59), "مینا");
        reserve("20", days(1, 10, 0), "رضا");
        ManageReserveUserActivity schedule = openSchedule(home(), 0);
        RecyclerView slots = schedule.manageReserveUser_recyclerView;
        assertEquals(3, slots.getAdapter().getItemCount());
        assertEquals("00:00 علی تاریخ گذشته", row(slots, 0));
        // The passed slot is dimmed to 0.4 alpha.
        assertEquals(0.4f, slots.getChildAt(0).getAlpha(), 0f);
        // The earliest upcoming slot carries a different label than the later 23:59 slot.
        assertEquals("23:58 نگار اولین نوبت", row(slots, 1));
        // The offline marker shows only on the state-120 row.
        assertTrue(slots.getChildAt(1).findViewById(R.id.rowManageUserReserve_viewOfflineInsert).isShown());
        assertEquals("23:59 مینا در نوبت", row(slots, 2));
        assertFalse(slots.getChildAt(2).findViewById(R.id.rowManageUserReserve_viewOfflineInsert).isShown());

        DetailsManageUsersActivity details = openSlot(schedule, 0);
        assertEquals("علی", str(details.acceptSelsaNor_txtNameUserToolbar));
        assertEquals("تاریخ گذشته", title(details));
        assertEquals("نوبت سلفی", str(details.acceptSelsaNor_txtTypeReserve));
        // A passed offline reserve takes no alarm.
        assertFalse(details.acceptSelsaNor_imgTelmeZo.isEnabled());
        // Tapping the disabled alarm view shows the time-passed message.
        tap(details, R.id.acceptSelsaNor_viewTelmeZo);
        assertTrue(shows(details, "زمان نوبت گذشته است!"));
    }

    @Test
    public void daySlotsLeaveOutWaitingAndRejectedRequests() {
        // On tomorrow only the accepted reserve (20) is listed; the waiting (10) and rejected (30)
        // ones are left out.
        reserve("20", days(1, 10, 0), "مینا");
        reserve("10", days(1, 12, 0), "علی");
        reserve("30", days(1, 14, 0), "رضا");
        RecyclerView slots = openSchedule(home(), 1).manageReserveUser_recyclerView;
        assertEquals(1, slots.getAdapter().getItemCount());
        assertEquals("10:00 مینا در نوبت", row(slots, 0));
    }

    @Test
    public void passedSlotsAreMarkedDoneOrNotDoneByWhoseFault() {
        // Four reserves at 00:00 today, accepted and offline in turn. The loop relies on the rows
        // keeping this seeding order, since they share one time.
        JsonObject[] reserves = {reserve("20", days(0, 0, 0), "علی"), reserve("120", days(0, 0, 0), "نگار"),
                reserve("20", days(0, 0, 0), "مینا"), reserve("120", days(0, 0, 0), "رضا")};
        // Each row gives the button's id name, the dialog option and the expected state: done
        // moves 20 to 50 and 120 to 150; not done moves 20 to 90 when the stylist is at fault and
        // 120 to 191 when the customer did not come.
        String[][] steps = {{"acceptSelsaNor_btnDoneRequest", "انجام شد", "50"}, {"acceptSelsaNor_btnDoneRequest", "انجام شد", "150"},
                {"acceptSelsaNor_btnNotDoneRequest", "به دلیل آرایشگر انجام نشد", "90"}, {"acceptSelsaNor_btnNotDoneRequest", "مشتری مراجعه نکرد", "191"}};
        ManageReserveUserActivity schedule = openSchedule(home(), 0);
        for (int index = 0; index < 4; index++) {
            DetailsManageUsersActivity details = openSlot(schedule, index);
            // A passed slot offers no cancel action.
            assertFalse(details.acceptSelsaNor_viewCancelRequest.isShown());
            // Looks up the button id by its resource name, so one table can drive both buttons.
            tap(details, details.getResources().getIdentifier(steps[index][0], "id", details.getPackageName()));
            // The not-done dialog keeps its text field hidden; the reason comes from the options
            // alone.
            if (index > 1) assertFalse(((DialogNotDoneRequestStylist) dialog()).dialogNotDoneRequest_editText.isShown());
            tapInDialog(steps[index][1]);
            if (index > 1) tapInDialog("ثبت");
            // Waits until the action buttons hide, which marks that the server call has finished.
            waitFor(() -> !details.acceptSelsaNor_linearLayoutButtons.isShown());
            assertEquals(index > 1 ? "انجام نشده" : "انجام شده", title(details));
            assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
            assertEquals(steps[index][2], state(reserves[index]));
        }
        // Back on the schedule the day is fetched again.
        schedule.onRestart();
        // After the refetch the fourth row ends with the not-done label.
        waitFor(() -> row(schedule.manageReserveUser_recyclerView, 3).endsWith("انجام نشده"));
    }

    @Test
    public void cancelFutureSlotNeedsReason() {
        JsonObject accepted = reserve("20", days(1, 10, 0), "علی");
        DetailsManageUsersActivity details = openSlot(openSchedule(home(), 1), 0);
        // A future slot offers cancel but not done.
        assertFalse(details.acceptSelsaNor_viewDoneRequest.isShown());
        tap(details.acceptSelsaNor_btnCancelRequest);
        // Cancel reuses the not-done dialog with its options hidden, leaving only the reason
        // field.
        DialogNotDoneRequestStylist cancel = (DialogNotDoneRequestStylist) dialog();
        assertFalse(cancel.dialogNotDoneRequest_radioGroup.isShown());
        EditText reason = cancel.dialogNotDoneRequest_editText;
        // A short reason is refused with an error, the dialog stays open and the state stays 20.
        reason.setText("مریضم");
        tapInDialog("ثبت");
        assertEquals("باید به مشتری دلیل لغو کردن نوبت را توضیح دهید!", reason.getError().toString());
        assertTrue(cancel.isShowing());
        assertEquals("20", state(accepted));

        reason.setText("آرایشگاه فردا تعطیل است");
        tapInDialog("ثبت");
        // A full reason sets state 60, stores the text as the cancellation reason and changes the
        // label.
        waitFor(() -> state(accepted).equals("60") && title(details).equals("لغو کردم"));
        assertEquals("آرایشگاه فردا تعطیل است", text(accepted, "descriptionCancellationBarber"));
    }

    @Test
    public void blockFromScheduleListsCustomerOnce() {
        reserve("20", days(0, 23, 59), "علی");
        MainActivity home = home();
        DetailsManageUsersActivity details = openSlot(openSchedule(home, 0), 0);
        // Blocking twice: the second attempt reports that the customer is already blocked.
        for (String message : new String[]{"کاربر مسدود شد", "این کاربر قبلا مسدود شده است"}) {
            tap(details.acceptSelsaNor_viewBlockUsers);
            tapInDialog("بلاک میکنم");
            waitFor(() -> shows(details, message));
        }

        home.main_navigationView.getMenu().performIdentifierAction(R.id.action_blockUsers, 0);
        ListBlockUsersActivity blocked = follow(home, ListBlockUsersActivity.class);
        waitFor(() -> blocked.response != null);
        // The response can arrive before the adapter is filled, so the main looper runs once more.
        idle();
        // The blocked list holds the customer once, despite the two attempts.
        assertEquals(1, blocked.listBlockUsers_RecyclerView.getAdapter().getItemCount());
        assertTrue(visibleTexts(blocked.listBlockUsers_RecyclerView).contains("علی"));
    }

    @Test
    public void pastAcceptedAskOutcomeOneByOne() {
        // Two passed accepted reserves and one future one; home opens the outcome screen by itself
        // for the passed ones.
        JsonObject first = reserve("20", days(-2, 10, 0), "علی");
        JsonObject second = reserve("20", days(-1, 10, 0), "رضا");
        reserve("20", days(1, 10, 0), "مینا");
        MainActivity home = home();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        FinishStateReserveActivity finish = follow(home, FinishStateReserveActivity.class);
        // The most recent passed reserve is asked about first.
        assertEquals("رضا", str(finish.finishStateReserve_nameUsers));

        // Sending without a choice only shows a warning and leaves the state at 20.
        tap(finish.finishStateReserve_btnSenReview);
        assertTrue(shows(finish, "یکی از گزینه ها را انتخاب کنید"));
        assertEquals("20", state(second));

        tapText(finish, "مشتری مراجعه نکرد");
        tap(finish.finishStateReserve_btnSenReview);
        // After the no-show is sent (state 91), the screen moves on to the older reserve.
        waitFor(() -> str(finish.finishStateReserve_nameUsers).equals("علی"));
        assertEquals("91", state(second));

        tapText(finish, "انجام شد");
        tap(finish.finishStateReserve_btnSenReview);
        // Marking the last one done sets 50 and ends with an alert whose button closes the screen.
        waitFor(() -> dialogText().contains("عملیات موفق"));
        assertEquals("50", state(first));
        tapInDialog("شروع برنامه");
        assertTrue(finish.isFinishing());
    }
}
