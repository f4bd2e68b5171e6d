/*
 * Robolectric tests for the page's edit list and the screens it opens for text fields, the
 * address, the opening time and the mobile service choice. A test opens the page, goes to
 * ListEditPageActivity, and from a row starts an edit screen. That screen leaves its change in
 * ListEditPageActivity.pendingEditPage when it closes. The list sends the change once it is
 * brought back with comeBack, so the list controller is kept in a field. backToListSaved checks
 * the whole hand-off: a pending edit exists, it is cleared, and the saved message appears. The
 * test then reads the stored value from the server through salon.get.
 */
package ir.aldanix.Stylist.salon;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix.EditAddressAndProvinceAndCityActivity;
import ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix.EditTextEditPageActivity;
import ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix.EditTimeWorkActivity;
import ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix.ListEditPageActivity;
import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static ir.aldanix.Stylist.salon.Salon.*;
import static org.junit.Assert.*;

/** Editing the page from its edit list: texts, address, working hours and mobile service. */
@RunWith(RobolectricTestRunner.class)
public class EditPageTest {

    private Salon salon;
    private TorvaNixActivity page;
    /**
     * The controller, not just the activity, is kept because comeBack needs it to resume the list
     * after an edit screen finishes.
     */
    private ActivityController<ListEditPageActivity> list;

    @Before
    public void setUp() throws Exception {
        salon = new Salon();
    }

    private ListEditPageActivity openEditList() {
        page = salon.openPage();
        click(page, R.id.torvaNix_txtGotoEditActivity);
        list = next(page, ListEditPageActivity.class);
        return list.get();
    }

    /** Back from an edit screen: the list sends its edit. */
    private void backToListSaved() {
        // The edit screen must have left a change behind; with none, the list would have nothing
        // to send.
        assertTrue(ListEditPageActivity.pendingEditPage != null);
        comeBack(list);
        // The pending edit is cleared only once the server accepts it. The refused test below
        // shows it kept when the server refuses.
        waitFor(() -> ListEditPageActivity.pendingEditPage == null);
        waitForText(list.get(), "تغییرات ذخیره شد");
    }

    private EditTextEditPageActivity openTextEdit(int row) {
        // The row argument is a view id inside the list, such as R.id.listEditPage_nameBarber.
        click(list.get(), row);
        return next(list.get(), EditTextEditPageActivity.class).get();
    }

    private static EditText field(EditTextEditPageActivity edit, int index) {
        // The screen builds several text fields. The tests below use index 3 for the salon name
        // and index 0 for the Telegram id.
        return edit.editTexts.get(index);
    }

    @Test
    public void barberNameEditIsStoredAndShownOnThePage() {
        openEditList();
        EditTextEditPageActivity edit = openTextEdit(R.id.listEditPage_nameBarber);
        // The field starts with the stored name, and done stays disabled until the text differs
        // from it.
        assertEquals("Salon Sara", field(edit, 3).getText().toString());
        assertFalse(edit.editTextActivityEdit_imgEditDone.isEnabled());

        field(edit, 3).setText("Salon Nova");
        assertTrue(edit.editTextActivityEdit_imgEditDone.isEnabled());
        click(edit, R.id.editTextActivityEdit_imgEditDone);
        backToListSaved();
        // The new name is stored on the server under "nameBarber" and shown on the reloaded page.
        assertEquals("Salon Nova", salon.get("nameBarber"));

        salon.backToReloadedPage();
        assertEquals("Salon Nova", page.torvaNix_txtNameBarber.getText().toString());
    }

    @Test
    public void refusedEditShowsTheServersMessageAndIsKeptForTheRetry() {
        openEditList();
        EditTextEditPageActivity edit = openTextEdit(R.id.listEditPage_nameBarber);
        field(edit, 3).setText("Salon Nova");
        click(edit, R.id.editTextActivityEdit_imgEditDone);
        // The account is removed after the edit screen closed but before the list resumes, so the
        // list's send is refused.
        salon.server.accounts.clear();
        comeBack(list);
        waitForText(list.get(), "آرایشگاه پیدا نشد");
        assertFalse(shows(list.get(), "تغییرات ذخیره شد"));
        // The refused change is kept pending, so the list can send it again later.
        assertTrue(ListEditPageActivity.pendingEditPage != null);
    }

    @Test
    public void textEditsNeedAChangeAndAValidValue() {
        openEditList();
        EditTextEditPageActivity name = openTextEdit(R.id.listEditPage_nameBarber);
        // A one-letter name sets the field's error and keeps done disabled.
        field(name, 3).setText("S");
        assertFalse(name.editTextActivityEdit_imgEditDone.isEnabled());
        assertEquals("نام آرایشگاه را کامل وارد کنید", field(name, 3).getError().toString());
        // Going back to the stored value also keeps done disabled, since nothing has changed.
        field(name, 3).setText("Salon Sara");
        assertFalse(name.editTextActivityEdit_imgEditDone.isEnabled());
        // Closing discards the name screen, which the final check on "nameBarber" confirms.
        click(name, R.id.editTextActivityEdit_closeDialog);

        EditTextEditPageActivity telegram = openTextEdit(R.id.listEditPage_telegram);
        // Characters other than letters, digits and the underscore are dropped as the text is set,
        // so the "!" and the Persian letter go.
        field(telegram, 0).setText("sara_99!م");
        assertEquals("sara_99", field(telegram, 0).getText().toString());
        click(telegram, R.id.editTextActivityEdit_imgEditDone);
        backToListSaved();
        assertEquals("sara_99", salon.get("telegramId"));
        assertEquals("Salon Sara", salon.get("nameBarber"));
    }

    @Test
    public void addressWithProvinceAndCityFromTheSearchIsStored() {
        openEditList();
        click(list.get(), R.id.listEditPage_address);
        EditAddressAndProvinceAndCityActivity edit = next(list.get(), EditAddressAndProvinceAndCityActivity.class).get();
        // The provinces are loaded from the server; once they arrive and the progress view hides,
        // the spinners show the stored city and the address field the stored address.
        waitFor(() -> edit.provinces != null && !edit.progressView.isShown());
        waitFor(() -> text(edit.editAddressProvinceCity_spinnerNameCity).equals("شهریار"));
        assertEquals("خیابان اول", text(edit.editAddressProvinceCity_edtAddress));

        // Picking the second province changes the city shown to one in that province.
        edit.editAddressProvinceCity_spinnerNameProvince.setSelection(1);
        waitFor(() -> text(edit.editAddressProvinceCity_spinnerNameCity).equals("اصفهان"));
        // The city is chosen in a search dialog: typing a prefix narrows the list to a single
        // match, and tapping it sets the spinner.
        click(edit, R.id.editAddressProvinceCity_spinnerNameCity);
        waitFor(() -> dialogView() != null);
        ((TextView) dialogView().findViewById(R.id.dialogSelectCities_edtSearchNameCity)).setText("کاش");
        android.support.v7.widget.RecyclerView cities = dialogView().findViewById(R.id.dialogSelectCities_recyclerView);
        waitFor(() -> cities.getAdapter().getItemCount() == 1 && cities.findViewHolderForAdapterPosition(0) != null);
        cities.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("کاشان", text(edit.editAddressProvinceCity_spinnerNameCity));

        // A one-letter address is rejected with an error, and the screen stays open.
        edit.editAddressProvinceCity_edtAddress.setText("a");
        click(edit, R.id.editAddressProvinceCity_imgEditDone);
        assertFalse(edit.isFinishing());
        assertEquals("آدرس آرایشگاه را کامل وارد کنید", edit.editAddressProvinceCity_edtAddress.getError().toString());

        edit.editAddressProvinceCity_edtAddress.setText("میدان نقش جهان");
        click(edit, R.id.editAddressProvinceCity_imgEditDone);
        // A valid address closes the screen at once; the save happens later, from the list.
        assertTrue(edit.isFinishing());
        backToListSaved();
        assertEquals("اصفهان", salon.get("province"));
        assertEquals("کاشان", salon.get("city"));
        assertEquals("میدان نقش جهان", salon.get("address"));
        salon.backToReloadedPage();
        // The page joins province, city and address with " - ".
        assertTrue(shows(page, "اصفهان - کاشان - میدان نقش جهان"));
    }

    @Test
    public void addressWithoutAKnownProvinceOpensOnTheFirstAndAFailedLoadOffersARetry() {
        // With an empty stored province, the screen has no province to select.
        salon.set("province", "");
        openEditList();
        // The server is off while the screen opens, so the province load fails and the screen
        // offers a retry while provinces stay null.
        salon.server.available = false;
        click(list.get(), R.id.listEditPage_address);
        EditAddressAndProvinceAndCityActivity edit = next(list.get(), EditAddressAndProvinceAndCityActivity.class).get();
        waitForText(edit, "تلاش مجدد");
        assertNull(edit.provinces);
        salon.server.available = true;
        findAndClick(edit, "تلاش مجدد");
        // After the retry the load succeeds, and with no known province the first one is selected.
        waitFor(() -> edit.provinces != null && !edit.progressView.isShown());
        assertEquals(0, edit.editAddressProvinceCity_spinnerNameProvince.getSelectedItemPosition());
        waitFor(() -> text(edit.editAddressProvinceCity_spinnerNameCity).equals("شهریار"));
    }

    @Test
    public void openingTimeIsStoredZeroPaddedAndShownOnThePage() {
        openEditList();
        click(list.get(), R.id.listEditPage_openTime);
        EditTimeWorkActivity edit = next(list.get(), EditTimeWorkActivity.class).get();
        // The stored opening time is shown zero-padded, and done stays disabled until it changes.
        assertEquals("09:00", text(edit.editTimeWork_txtOpenMinute));
        assertFalse(edit.editTimeWork_btnDone.isEnabled());

        click(edit, R.id.editTimeWork_txtOpenMinute);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picked 7:05 is stored as the two-digit texts "07" and "05", and the closing hour
        // keeps its stored "21".
        picker.updateTime(7, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("07:05", text(edit.editTimeWork_txtOpenMinute));
        click(edit, R.id.editTimeWork_btnDone);
        backToListSaved();
        assertEquals("07", salon.get("openHour"));
        assertEquals("05", salon.get("openMinute"));
        assertEquals("21", salon.get("closeHour"));

        salon.backToReloadedPage();
        assertEquals("07:05", page.torvaNix_txtTimeOpen.getText().toString());
    }

    @Test
    public void mobileServiceChoiceIsStoredAtOnce() {
        // A stored "1" makes the dialog open with the at-home choice checked.
        salon.set("move", "1");
        ListEditPageActivity edit = openEditList();
        click(edit, R.id.listEditPage_move);
        waitFor(() -> dialogView() != null);
        RadioButton atHome = dialogView().findViewById(R.id.dialogEditMove_isMove);
        assertTrue(atHome.isChecked());

        ((RadioButton) dialogView().findViewById(R.id.dialogEditMove_move)).performClick();
        // The other choice is sent as soon as it is tapped, without an edit screen or a pending
        // edit, and both the server and the list's model now hold "2".
        waitForText(edit, "تغییرات ذخیره شد");
        assertEquals("2", salon.get("move"));
        assertEquals("2", edit.modelParams.getMove());
    }
}
