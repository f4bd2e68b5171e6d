/*
 * Tests adding costs and incomes through their two screens: pick or create a title, then fill in
 * the amount, the date and, for incomes, the sale payment. Each test then checks the success
 * dialog and what the stub server stores. Books supplies the starting record, the navigation and
 * the taps. Every save is checked by reading the whole record back with Books.stored. Because
 * saving is asynchronous, waitForSaved polls for the expected list sizes and then for the dialog.
 */
package ir.aldanix.Stylist.accounting;

import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import ir.aldanix.Stylist.Activities.Accounting.Accountancy.AccountancySystemActivity;
import ir.aldanix.Stylist.Activities.Accounting.AddInvoiceCost.AddCost1Activity;
import ir.aldanix.Stylist.Activities.Accounting.AddInvoiceCost.AddCost2Activity;
import ir.aldanix.Stylist.Activities.Accounting.AddInvoiceIncome.AddIncome1Activity;
import ir.aldanix.Stylist.Activities.Accounting.AddInvoiceIncome.AddIncome2Activity;
import ir.aldanix.Stylist.Activities.Accounting.ListCost.ListCostActivity;
import ir.aldanix.Stylist.Activities.Accounting.ListIncome.ListIncomeActivity;
import ir.aldanix.Stylist.Models.AccountingSystem.CostModel;
import ir.aldanix.Stylist.Models.AccountingSystem.IncomeModel;
import ir.aldanix.Stylist.R;
import app.reservation.AccountancyHolder;

import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static ir.aldanix.Stylist.accounting.Books.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Adding a cost or an income: title step, details step with its checks, success dialog. */
@RunWith(RobolectricTestRunner.class)
public class AddEntryTest {

    /**
     * A fresh record per test; setUp stores one income and one cost, both dated day 1 of this
     * month.
     */
    private Books books;

    @Before
    public void setUp() throws Exception {
        books = new Books();
        // Starting with one entry of each kind means new entries get id 2, and the summary total
        // starts from a known income.
        books.store(incomes(income("1", "اصلاح سر", YEAR, MONTH, "1", "250,000")),
                cost("1", "قبض برق", YEAR, MONTH, "1", "300,000"));
    }

    private void waitForSaved(int costs, int incomes) {
        // Both counts are awaited together, so a save that changed the wrong list fails; the
        // dialog is awaited next because the tests read it right after.
        waitFor(() -> books.stored().getCostList().size() == costs && books.stored().getIncomeList().size() == incomes);
        waitFor(() -> dialog() != null);
    }

    @Test
    public void addCostChecksTitleAmountAndDateThenOffersAnother() {
        ListCostActivity list = books.openFromAccountancy(R.id.accountancySystem_viewCost, ListCostActivity.class);
        AddCost1Activity titles = open(list, R.id.listIncome_addNewCost, AddCost1Activity.class);
        // Titles are shown numbered and come from the cost titles already in the record.
        assertEquals(Arrays.asList("1- قبض برق"), column(titles.activityAddCost1_recyclerView, R.id.rowItemTitleIncome_textView));
        titles.activityAddCost1_edtSearch.setText("اجاره");
        // A search text that matches no title empties the list and shows the empty-list view.
        assertEquals(Collections.emptyList(), column(titles.activityAddCost1_recyclerView, R.id.rowItemTitleIncome_textView));
        assertEquals(View.VISIBLE, titles.activityAddCost1_textViewEmptyList.getVisibility());

        tapText(titles, "افزودن عنوان هزینه جدید");
        // A short title is refused with a field error and the dialog stays open; the longer one is
        // accepted next.
        typeInDialog("آبی");
        tapInDialog("ثبت عنوان");
        assertEquals("عنوان را کامل وارد کنید", ((EditText) find(dialog().getWindow().getDecorView(), EditText.class)).getError().toString());
        typeInDialog("قبض آب");
        tapInDialog("ثبت عنوان");
        // Accepting a new title starts the details screen with that title in its heading.
        AddCost2Activity details = follow(titles, AddCost2Activity.class);
        View add = details.findViewById(R.id.activityAddCost2_btnAddCost);
        assertEquals("ثبت قبض آب جدید", details.activityAddCost2_txtTitle.getText().toString());

        // An amount of 50 is refused with a field error; 120000 passes the check.
        details.activityAddCost2_edtAmount.setText("50");
        tap(add);
        assertEquals("مبلغ وارد شده معتبر نیست", details.activityAddCost2_edtAmount.getError().toString());
        details.activityAddCost2_edtAmount.setText("120000");
        // A date in next year is refused with the future-date message, and the unchanged cost
        // count shows nothing was sent.
        select(details.activityAddCost2_spinnerYear, NEXT_YEAR);
        tap(add);
        assertTrue(shows(details, FUTURE));
        assertEquals(1, books.stored().getCostList().size());

        select(details.activityAddCost2_spinnerYear, THIS_YEAR);
        tap(add);
        // Two costs and still one income means the new cost was appended and the incomes were left
        // alone.
        waitForSaved(2, 1);
        assertEquals(Arrays.asList("هزینه با موفقیت ثبت شد", "آیا میخواهید یک هزینه قبض آب دیگر ثبت کنید؟",
                "درج جدید", "مشاهده هزینه ها", "خیر، خارج میشم"), dialogTexts());
        CostModel saved = books.stored().getCostList().get(1);
        // The id is one past the last, the amount is stored with thousands separators (120000
        // becomes 120,000), and the date is the spinners' default: this year, this month, today.
        assertEquals(Arrays.asList("2", "قبض آب", "120,000", YEAR, MONTH, TODAY.day),
                Arrays.asList(saved.getI(), saved.getT(), saved.getA(), saved.getY(), saved.getM(), saved.getD()));

        // Choosing to add another keeps the details screen and its title, so only the amount
        // changes and the new entry gets id 3.
        tapInDialog("درج جدید");
        details.activityAddCost2_edtAmount.setText("80000");
        tap(add);
        waitForSaved(3, 1);
        assertEquals(Arrays.asList("1", "2", "3"), books.stored().getCostList().stream().map(CostModel::getI).collect(Collectors.toList()));
        // The earlier entry is untouched by the third save.
        assertEquals("120,000", books.stored().getCostList().get(1).getA());

        tapInDialog("مشاهده هزینه ها");
        ListCostActivity costs = follow(details, ListCostActivity.class);
        follow(details, AccountancySystemActivity.class); // started first, below the list
        // The list shows the stored cost followed by both new ones, in record order.
        assertEquals(Arrays.asList("قبض برق", "قبض آب", "قبض آب"), column(costs.listCost_recyclerView, R.id.rowItemCost_title));
    }

    @Test
    public void aRefusedCostIsNotShownAsSavedAndIsSentOnceWhenAddedAgain() {
        ListCostActivity list = books.openFromAccountancy(R.id.accountancySystem_viewCost, ListCostActivity.class);
        AddCost1Activity titles = open(list, R.id.listIncome_addNewCost, AddCost1Activity.class);
        tapText(titles, "1- قبض برق");
        AddCost2Activity details = follow(titles, AddCost2Activity.class);
        details.activityAddCost2_edtAmount.setText("120000");
        books.server.available = false; // the server answers with an error status
        tap(details.findViewById(R.id.activityAddCost2_btnAddCost));
        // The connection error is shown on the details screen, and no success dialog appears.
        waitFor(() -> shows(details, details.getString(R.string.errorConnectAldaNix)));
        assertNull(dialog());
        // The holder's record still has one cost, so the app does not keep a save the server
        // refused.
        assertEquals(1, AccountancyHolder.instance.getAccountancy().getCostList().size());

        books.server.available = true;
        tap(details.findViewById(R.id.activityAddCost2_btnAddCost));
        // After the retry the server holds exactly two costs, so the refused cost was sent once
        // and not twice, and the holder matches.
        waitForSaved(2, 1);
        assertEquals(2, AccountancyHolder.instance.getAccountancy().getCostList().size());
    }

    @Test
    public void addIncomeChecksASalesPaymentThenOffersAnother() {
        ListIncomeActivity list = books.openFromAccountancy(R.id.accountancySystem_viewIncome, ListIncomeActivity.class);
        AddIncome1Activity titles = open(list, R.id.listIncome_addNewIncome, AddIncome1Activity.class);
        tapText(titles, "1- اصلاح سر");
        AddIncome2Activity details = follow(titles, AddIncome2Activity.class);
        View add = details.findViewById(R.id.activityAddIncome2_btnAddIncome);
        assertEquals("ثبت اصلاح سر جدید", details.activityAddIncome2_txtTitle.getText().toString());

        // Choosing sale reveals the payment field that a sale needs.
        tap(details.activityAddIncome2_rbSale);
        assertEquals(View.VISIBLE, details.activityAddIncome2_viewSalePayment.getVisibility());
        details.activityAddIncome2_edtAmount.setText("150000");
        // A payment of 50 is refused and nothing is sent, as the unchanged income count shows.
        details.activityAddIncome2_edtSalePayment.setText("50");
        tap(add);
        assertEquals("مبلغ کالای فروخته شده را صحیح وارد کنید", details.activityAddIncome2_edtSalePayment.getError().toString());
        assertEquals(1, books.stored().getIncomeList().size());

        details.activityAddIncome2_edtSalePayment.setText("40000");
        tap(add);
        waitForSaved(1, 2);
        assertEquals("درآمد با موفقیت ثبت شد", dialogTexts().get(0));
        IncomeModel sale = books.stored().getIncomeList().get(1);
        // A sale stores its net amount, 150,000 received minus 40,000 paid giving 110,000, with
        // the payment and the full amount in their own fields.
        assertEquals(Arrays.asList("2", "اصلاح سر", "فروش", "110,000", "40,000", "150,000"),
                Arrays.asList(sale.getI(), sale.getT(), sale.getTi(), sale.getA(), sale.getAb(), sale.getAs()));

        tapInDialog("درج جدید");
        // Switching back to services by its shown text; a service stores its amount whole and
        // leaves the payment field empty.
        tapText(details, "خدمات");
        details.activityAddIncome2_edtAmount.setText("90000");
        tap(add);
        waitForSaved(1, 3);
        IncomeModel service = books.stored().getIncomeList().get(2);
        assertEquals(Arrays.asList("3", "خدمات", "90,000", ""),
                Arrays.asList(service.getI(), service.getTi(), service.getA(), service.getAb()));

        tapInDialog("خیر، خارج میشم");
        AccountancySystemActivity summary = follow(details, AccountancySystemActivity.class);
        // The summary sums the incomes, 250,000 + 110,000 + 90,000 = 450,000, and is polled
        // because it refreshes asynchronously.
        waitFor(() -> summary.accountancySystem_textViewIncome.getText().toString().equals("450,000"));
    }
}
