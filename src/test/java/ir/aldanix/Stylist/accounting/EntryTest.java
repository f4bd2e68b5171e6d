/*
 * Tests the row menu of the cost and income lists: the menu's texts, deleting an entry, and
 * editing an entry on its own screen. Each test opens a list through Books with a record of one
 * sale and two costs, then taps a row's root view to open the menu. Each change is checked against
 * the whole record read back from the server. After an edit the screen finishes, and comeBackTo
 * resumes the list so its rows and sum can be checked.
 */
package ir.aldanix.Stylist.accounting;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.helpers.AppState;
import ir.aldanix.Stylist.Activities.Accounting.EditSectionAccountancy.EditSectionAccountancyActivity;
import ir.aldanix.Stylist.Activities.Accounting.ListCost.ListCostActivity;
import ir.aldanix.Stylist.Activities.Accounting.ListIncome.ListIncomeActivity;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.accounting.Books.*;
import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A row's menu: edit (with its checks) and delete, each saved as the whole record on the server. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {

    private Books books;

    @Before
    public void setUp() throws Exception {
        books = new Books();
        // A sale with net 110,000, payment 40,000 and 150,000 received, plus two costs, all dated
        // day 1 of this month so the default month filter shows them.
        books.store(incomes(sale("1", "شامپو", YEAR, MONTH, "1", "110,000", "40,000", "150,000")),
                cost("1", "قبض برق", YEAR, MONTH, "1", "300,000"),
                cost("2", "اجاره", YEAR, MONTH, "1", "5,000,000"));
    }

    private ListCostActivity openCosts() {
        return books.openFromAccountancy(R.id.accountancySystem_viewCost, ListCostActivity.class);
    }

    private static void tapRow(RecyclerView list, int position) {
        // Scrolling and settling lay out the row, so findViewHolderForAdapterPosition returns a
        // holder for it.
        list.scrollToPosition(position);
        settle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Cost rows and income rows have different root ids, so the list's own id picks which one
        // to tap.
        tap(row.findViewById(list.getId() == R.id.listCost_recyclerView ? R.id.rowItemCost_rootView : R.id.rowItemIncome_rootView));
    }

    @Test
    public void rowMenuShowsTitleDateAndChoices() {
        ListCostActivity list = openCosts();
        tapRow(list.listCost_recyclerView, 1);
        // The menu shows the title, then the date as day, month name and year; AppState.months is
        // indexed from zero, hence the minus one.
        assertEquals(Arrays.asList("اجاره", "1 " + AppState.months[TODAY.getMonth() - 1] + " " + YEAR, "ویرایش", "حذف", "انصراف"),
                dialogTexts());
        tapInDialog("انصراف");
        assertNull(dialog());
        // Cancel sends nothing, so both costs remain on the server.
        assertEquals(2, books.stored().getCostList().size());
    }

    @Test
    public void deleteAsksThenSendsTheRecordWithoutTheEntry() {
        ListCostActivity list = openCosts();
        tapRow(list.listCost_recyclerView, 0);
        tapInDialog("حذف");
        assertEquals(Arrays.asList("آیا قبض برق حذف شود؟", "پاک شود", "بیخیال"), dialogTexts());
        tapInDialog("پاک شود");
        // The whole record is sent back without the entry: the other cost remains and the income
        // is untouched.
        waitFor(() -> books.stored().getCostList().size() == 1);
        assertEquals("اجاره", books.stored().getCostList().get(0).getT());
        assertEquals(1, books.stored().getIncomeList().size());
        assertEquals(Arrays.asList("اجاره"), column(list.listCost_recyclerView, R.id.rowItemCost_title));
        // The sum is refreshed when the reply arrives, a little after the server has stored it.
        waitFor(() -> list.listCost_textSumCostInFilter.getText().toString().equals("5,000,000"));
    }

    @Test
    public void deleteWithoutNetworkSendsNothingUntilRetried() {
        ListCostActivity list = openCosts();
        // The network is switched off before the menu opens, so the delete has nothing to send
        // through.
        network(false);
        tapRow(list.listCost_recyclerView, 0);
        tapInDialog("حذف");
        tapInDialog("پاک شود");
        assertTrue(shows(list, OFFLINE));
        // The offline message shows and the server still has both costs; the retry action then
        // sends the delete once the network is back.
        assertEquals(2, books.stored().getCostList().size());
        network(true);
        tapText(list, "تلاش مجدد");
        waitFor(() -> books.stored().getCostList().size() == 1);
    }

    @Test
    public void editChecksFieldsThenSendsTheChangeShownOnReturn() {
        ListCostActivity list = openCosts();
        tapRow(list.listCost_recyclerView, 0);
        tapInDialog("ویرایش");
        EditSectionAccountancyActivity edit = follow(list, EditSectionAccountancyActivity.class);
        View send = edit.findViewById(R.id.dialogEditAccountancy_SendEdit);
        assertEquals("قبض برق", edit.dialogEditAccountancy_edtTitle.getText().toString());
        assertEquals("300,000", edit.dialogEditAccountancy_amount.getText().toString());

        edit.dialogEditAccountancy_edtTitle.setText("قب");
        tap(send);
        // A two-letter title is refused with a field error.
        assertEquals("عنوان را کامل وارد کنید", edit.dialogEditAccountancy_edtTitle.getError().toString());

        tap(edit.findViewById(R.id.dialogEditAccountancy_imgMoreTitle));
        // The title picker lists the existing cost titles, numbered.
        assertEquals(Arrays.asList("انتخاب عنوان", "1- قبض برق", "2- اجاره", "بستن"), dialogTexts());
        tapInDialog("2- اجاره");
        assertEquals("اجاره", edit.dialogEditAccountancy_edtTitle.getText().toString());

        edit.dialogEditAccountancy_amount.setText("45");
        tap(send);
        // An amount of 45 is refused with a field error.
        assertEquals("مبلغ صحیح را وارد کنید", edit.dialogEditAccountancy_amount.getError().toString());

        edit.dialogEditAccountancy_amount.setText("450000");
        select(edit.dialogEditAccountancy_spinnerYear, NEXT_YEAR);
        tap(send);
        // A future date is refused, and the stored amount still shows the old 300,000.
        assertTrue(shows(edit, FUTURE));
        assertEquals("300,000", books.stored().getCostList().get(0).getA());

        select(edit.dialogEditAccountancy_spinnerYear, THIS_YEAR);
        tap(send);
        // The edit screen finishes itself once the change is saved.
        waitFor(edit::isFinishing);
        assertEquals("اجاره", books.stored().getCostList().get(0).getT());
        assertEquals("450,000", books.stored().getCostList().get(0).getA());
        // The resumed list shows the new amount, and the sum reads 450,000 + 5,000,000 =
        // 5,450,000.
        comeBackTo(list);
        assertEquals(Arrays.asList("450,000", "5,000,000"), column(list.listCost_recyclerView, R.id.rowItemCost_amount));
        assertEquals("5,450,000", list.listCost_textSumCostInFilter.getText().toString());
    }

    @Test
    public void editingASaleNeedsItsPaymentAndStoresTheNetAmount() {
        ListIncomeActivity list = books.openFromAccountancy(R.id.accountancySystem_viewIncome, ListIncomeActivity.class);
        tapRow(list.listIncome_recyclerView, 0);
        tapInDialog("ویرایش");
        EditSectionAccountancyActivity edit = follow(list, EditSectionAccountancyActivity.class);
        View send = edit.findViewById(R.id.dialogEditAccountancy_SendEdit);
        // A sale opens with sale checked, the full 150,000 received in the amount field (not the
        // net), and the 40,000 payment.
        assertTrue(edit.dialogEditAccountancy_rbSale.isChecked());
        assertEquals("150,000", edit.dialogEditAccountancy_amount.getText().toString());
        assertEquals("40,000", edit.dialogEditAccountancy_edtSalePayment.getText().toString());

        edit.dialogEditAccountancy_edtSalePayment.setText("");
        tap(send);
        assertEquals("مبلغ کالای فروخته شده را صحیح وارد کنید", edit.dialogEditAccountancy_edtSalePayment.getError().toString());
        // An empty payment is refused, and the screen stays open.
        assertFalse(edit.isFinishing());

        edit.dialogEditAccountancy_edtSalePayment.setText("50000");
        tap(send);
        waitFor(edit::isFinishing);
        // The net is stored: 150,000 − 50,000 = 100,000.
        assertEquals("100,000", books.stored().getIncomeList().get(0).getA());
        assertEquals("50,000", books.stored().getIncomeList().get(0).getAb());
        comeBackTo(list);
        assertEquals(Arrays.asList("100,000"), column(list.listIncome_recyclerView, R.id.rowItemIncome_amount));
        // The sum equals the only income's net amount.
        assertEquals("100,000", list.listIncome_textSumIncomeInFilter.getText().toString());
    }
}
