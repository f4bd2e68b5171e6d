/*
 * Exercises the income list screen under Robolectric against a Books fixture. Before each test,
 * four incomes are stored: a service today, a sale and a service on another day of this month, and
 * a service on today's date last year. The list is then opened from the accountancy screen. Each
 * test drives the date filters, the month spinner, the title dialog or a rebound row holder, and
 * compares the shown titles and filtered sum with amounts worked out from those four records.
 */
package ir.aldanix.Stylist.accounting;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ir.aldanix.Stylist.Activities.Accounting.ListIncome.ListIncomeActivity;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.accounting.Books.*;
import static org.junit.Assert.assertEquals;

/** The income list: date filters with their sum, sale rows, day lists, title filter. */
@RunWith(RobolectricTestRunner.class)
public class IncomeListTest {

    /**
     * Always differs from today's day: "2" when today is the 1st, otherwise "1". This keeps the
     * sale and the second service out of the day filter.
     */
    private static final String OTHER_DAY = TODAY.getDay() == 1 ? "2" : "1";

    private Books books;
    private ListIncomeActivity list;

    @Before
    public void setUp() throws Exception {
        books = new Books();
        // The sale counts as its first amount, 110,000, which is its 150,000 sale price less its
        // 40,000 buy price. The last-year service shares this month and today's day, so only the
        // year filter can exclude it.
        books.store(incomes(income("1", "اصلاح سر", YEAR, MONTH, TODAY.day, "250,000"),
                sale("2", "شامپو", YEAR, MONTH, OTHER_DAY, "110,000", "40,000", "150,000"),
                income("3", "اصلاح سر", LAST_YEAR, MONTH, TODAY.day, "200,000"),
                income("4", "رنگ مو", YEAR, MONTH, OTHER_DAY, "700,000")));
        list = books.openFromAccountancy(R.id.accountancySystem_viewIncome, ListIncomeActivity.class);
    }

    private void assertRows(String sum, String... titles) {
        // Titles are compared in the order the recycler holds them, so both order and count must
        // match; with no titles the column must be empty.
        assertEquals(Arrays.asList(titles), column(list.listIncome_recyclerView, R.id.rowItemIncome_title));
        assertEquals(sum, list.listIncome_textSumIncomeInFilter.getText().toString());
    }

    @Test
    public void filtersByDateAndShowsASalesBuyAndSalePrices() {
        // The opening filter is this year: 250,000 + 110,000 + 700,000 = 1,060,000, and last
        // year's 200,000 is left out.
        assertRows("1,060,000", "اصلاح سر", "شامپو", "رنگ مو");
        // Only the sale row, at position 1, shows its block of buy and sale prices.
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.GONE),
                rows(list.listIncome_recyclerView, row -> row.findViewById(R.id.rowItemIncome_rootViewSale).getVisibility()));
        assertEquals("قیمت خرید: 40,000", column(list.listIncome_recyclerView, R.id.rowItemIncome_textViewBuy).get(1));
        assertEquals("قیمت فروش: 150,000", column(list.listIncome_recyclerView, R.id.rowItemIncome_textViewSale).get(1));

        tap(list.listIncome_btnFilterDay);
        // The day filter keeps only today's row; the sale and the other service sit on OTHER_DAY.
        assertRows("250,000", "اصلاح سر");

        tap(list.listIncome_btnFilterMonth); // clears the day and turns the month off: the year is left
        assertRows("1,060,000", "اصلاح سر", "شامپو", "رنگ مو");

        tap(list.listIncome_btnFilterYear);
        // With the year filter off too, last year's 200,000 is added: 1,060,000 + 200,000 =
        // 1,260,000.
        assertRows("1,260,000", "اصلاح سر", "شامپو", "اصلاح سر", "رنگ مو");
    }

    @Test
    public void aRowReusedForAServiceHidesTheSalePricesItShowed() {
        RecyclerView.Adapter adapter = list.listIncome_recyclerView.getAdapter();
        // One holder of the sale row's view type is bound first to the sale and then to the
        // service at 0. The recycled view must hide the price block it showed for the sale.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list.listIncome_recyclerView, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        adapter.bindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.rowItemIncome_rootViewSale).getVisibility());
    }

    @Test
    public void pickingAMonthGivesItsDayList() {
        select(list.listIncome_spinnerMonth, AUTUMN_MONTH);
        // The day spinner is rebuilt from the picked month's length: 30 entries here, and 31 after
        // going back to index 0.
        assertEquals(30, list.listIncome_spinnerDay.getAdapter().getCount());
        // No stored record falls in this month, so the list is empty and the sum reads 0.
        assertRows("0");
        select(list.listIncome_spinnerMonth, 0);
        assertEquals(31, list.listIncome_spinnerDay.getAdapter().getCount());
    }

    @Test
    public void filtersByATitleUntilCancelled() {
        tap(list.listIncome_viewFilterTitle);
        tapInDialog("اصلاح سر");
        // The year filter is still on, so last year's row with the same title stays out and the
        // sum is 250,000, not 450,000.
        assertRows("250,000", "اصلاح سر");
        assertEquals("اصلاح سر", list.listIncome_textFilterTitle.getText().toString());

        tap(list.listIncome_viewFilterTitle);
        // Closing the dialog drops the title filter and brings back the full year view with its
        // placeholder label.
        tapInDialog("بستن");
        assertRows("1,060,000", "اصلاح سر", "شامپو", "رنگ مو");
        assertEquals("بدون فیلتر عنوان", list.listIncome_textFilterTitle.getText().toString());
    }
}
