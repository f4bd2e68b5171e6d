/*
 * Walks a new stylist through the complete sign-up screens as a person would, starting with log-in
 * of an account that has not finished signing up. Each stepN method first calls the one before it,
 * so asking for a later step replays every earlier one against the same stub server, and the
 * server must be new for each test because step1 adds the account. Each step fills its screen,
 * taps its button and waits for the next activity to start.
 */
package ir.aldanix.Stylist.launch;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.robolectric.Shadows;

import apiserver.ApiServer;
import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp1Activity;
import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp2Activity;
import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp3Activity;
import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp4Activity;
import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp5Activity;
import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp6Activity;
import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.findText;
import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static ir.aldanix.Stylist.launch.LaunchSupport.*;

/** The complete sign-up steps, each reached the way a person goes: log-in of an unfinished account, then each step's button. */
final class SignUpSteps {

    /**
     * Shared with the sign-up tests' account; the log-in field gets it without the leading "09".
     */
    static final String MOBILE = "09121234567";
    static final String PASSWORD = "4821";

    private SignUpSteps() {
    }

    /** A stylist whose SMS code was checked but who has not finished signing up logs in. */
    static CompleteSignUp1Activity step1(ApiServer server) {
        // The last argument is "0", where the log-in tests' finished account uses "1"; with it,
        // log-in leads to sign-up step one instead of the home screen.
        server.addAccount(MOBILE, PASSWORD, "Sara", "0");
        LoginActivity login = openLogin();
        // substring(2) drops the "09", giving "121234567" as the log-in field expects.
        login.login_edtMobile.setText(MOBILE.substring(2));
        login.login_edtPassword.setText(PASSWORD);
        click(login, R.id.login_btnLoginAccount);
        return next(login, CompleteSignUp1Activity.class);
    }

    /** Taps the group's radio button at this index. */
    static void check(RadioGroup group, int index) {
        // The index counts every child view of the group, so it matches a radio button only while
        // the group holds nothing else.
        group.getChildAt(index).performClick();
    }

    static CompleteSignUp2Activity step2(ApiServer server) {
        CompleteSignUp1Activity step1 = step1(server);
        step1.completeSignUp1_nameBarber.setText("آرایشگاه سارا");
        // Chooses the second gender option and the third move option; any valid choice lets the
        // step continue.
        check(step1.completeSignUp1_radioGroupGender, 1);
        check(step1.completeSignUp1_radioGroupMove, 2);
        click(step1, R.id.completeRegister1_GotoPage2);
        return next(step1, CompleteSignUp2Activity.class);
    }

    /** Picks a time in the picker that the time label opens. */
    static void pickTime(CompleteSignUp2Activity step2, int label, int hour, int minute) {
        click(step2, label);
        // The label must have opened a time picker as the front dialog; if none is showing,
        // dialog() gives null and this fails.
        TimePickerDialog picker = (TimePickerDialog) dialog();
        picker.updateTime(hour, minute);
        // The dialog's set button hands the picked time to the app, and idling the looper lets the
        // label update.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static CompleteSignUp3Activity step3(ApiServer server) {
        CompleteSignUp2Activity step2 = step2(server);
        // Opening at 7:05 and closing at 21:30 keeps the closing time after the opening time.
        pickTime(step2, R.id.completeRegister2_openTime, 7, 5);
        pickTime(step2, R.id.completeRegister2_closeTime, 21, 30);
        click(step2, R.id.completeRegister2_GotoPage3);
        return next(step2, CompleteSignUp3Activity.class);
    }

    /** Taps the list row with this text once the list shows it. */
    static void tapRow(RecyclerView list, String text) {
        // The list is filled from the server's reply, so the row is only there after the main
        // looper has run the response.
        waitFor(() -> findText(list, text) != null);
        findText(list, text).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static CompleteSignUp4Activity step4(ApiServer server) {
        CompleteSignUp3Activity step3 = step3(server);
        // Step three lists provinces and step four the cities of the chosen one; PlacesGeocoder
        // holds an entry for this province and city pair.
        tapRow(step3.completeRegister3_RecyclerView, "اصفهان");
        return next(step3, CompleteSignUp4Activity.class);
    }

    static CompleteSignUp5Activity step5(ApiServer server) {
        CompleteSignUp4Activity step4 = step4(server);
        tapRow(step4.completeRegister4_RecyclerView, "کاشان");
        return next(step4, CompleteSignUp5Activity.class);
    }

    static final String ADDRESS = "خیابان امیرکبیر، کوچه ۱۲";

    static CompleteSignUp6Activity step6(ApiServer server) {
        CompleteSignUp5Activity step5 = step5(server);
        // The map must exist and its camera must have left latitude zero, which happens once the
        // geocoded city position has been applied, before the address can be entered.
        waitFor(() -> step5.googleMap != null && step5.googleMap.getCameraPosition().target.latitude != 0);
        click(step5, R.id.completeSignUp5_nextAddress);
        step5.completeSignUp5_address.setText(ADDRESS);
        click(step5, R.id.completeRegister5_GotoPage6);
        // The send button asks for confirmation; only after it is accepted does step six start.
        clickInDialog("بله، مطمعنم");
        return next(step5, CompleteSignUp6Activity.class);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }
}
