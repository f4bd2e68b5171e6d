/*
 * Tests the cost list's date filters, month spinner and title filter, each against the rows shown
 * and the sum of what they keep. Each test stores its own record before opening the list through
 * Books, so the server holds exactly those costs. assertRows checks the row titles and the sum
 * label together, since every filter change updates both. OTHER_DAY and OTHER_MONTH are chosen
 * from today's date, so that rows differ from today by day or month alone on any date the test
 * runs.
 */
package ir.aldanix.Stylist.accounting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ir.aldanix.Stylist.Activities.Accounting.ListCost.ListCostActivity;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.accounting.Books.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The cost list: date filters with their sum, the month's day list, and the title filter. */
@RunWith(RobolectricTestRunner.class)
public class CostListTest {

    /**
     * Any day of this month other than today: 2 when today is the 1st, otherwise 1.
     */
    private static final String OTHER_DAY = TODAY.getDay() == 1 ? "2" : "1";
    /**
     * A month other than this one: 2 in the first month, otherwise 1.
     */
    private static final int OTHER_MONTH = TODAY.getMonth() == 1 ? 2 : 1;

    private Books books;

    @Before
    public void setUp() throws Exception {
        books = new Books();
    }

    private ListCostActivity openCosts() {
        return books.openFromAccountancy(R.id.accountancySystem_viewCost, ListCostActivity.class);
    }

    /**
     * Titles are compared in shown order, and the sum as the formatted text the list displays.
     */
    private static void assertRows(ListCostActivity list, String sum, String... titles) {
        assertEquals(Arrays.asList(titles), column(list.listCost_recyclerView, R.id.rowItemCost_title));
        assertEquals(sum, list.listCost_textSumCostInFilter.getText().toString());
    }

    @Test
    public void opensOnThisMonthThenFiltersByDayOrYear() {
        books.store(incomes(), cost("1", "قبض برق", YEAR, MONTH, TODAY.day, "300,000"),
                cost("2", "اجاره", YEAR, MONTH, OTHER_DAY, "5,000,000"),
                cost("3", "قبض برق", LAST_YEAR, MONTH, TODAY.day, "200,000"),
                cost("4", "شامپو", YEAR, String.valueOf(OTHER_MONTH), "3", "80,000"));
        ListCostActivity list = openCosts();
        // On opening, only this year's current month counts: 300,000 + 5,000,000 = 5,300,000.
        assertRows(list, "5,300,000", "قبض برق", "اجاره");

        tap(list.listCost_btnFilterDay);
        // The day filter keeps only today's row.
        assertRows(list, "300,000", "قبض برق");

        tap(list.listCost_btnFilterYear); // clears day and month, and turns the year off: everything
        // All four rows: 300,000 + 5,000,000 + 200,000 + 80,000 = 5,580,000.
        assertRows(list, "5,580,000", "قبض برق", "اجاره", "قبض برق", "شامپو");

        tap(list.listCost_btnFilterYear);
        // With the year filter back on, last year's 200,000 drops out, giving 5,380,000.
        assertRows(list, "5,380,000", "قبض برق", "اجاره", "شامپو");
    }

    @Test
    public void pickingAMonthRefiltersAndGivesItsDayList() {
        books.store(incomes(), cost("1", "قبض برق", YEAR, MONTH, TODAY.day, "300,000"),
                cost("4", "شامپو", YEAR, String.valueOf(OTHER_MONTH), "3", "80,000"));
        ListCostActivity list = openCosts();

        // Month spinner positions are the month number minus one.
        select(list.listCost_spinnerMonth, OTHER_MONTH - 1);
        assertRows(list, "80,000", "شامپو");
        // OTHER_MONTH is 1 or 2, which gives 31 entries in the day spinner; AUTUMN_MONTH below
        // gives 30.
        assertEquals(31, list.listCost_spinnerDay.getAdapter().getCount());

        select(list.listCost_spinnerMonth, AUTUMN_MONTH);
        // No cost falls in that month, so the list is empty and the sum reads 0.
        assertRows(list, "0");
        assertEquals(30, list.listCost_spinnerDay.getAdapter().getCount());
    }

    @Test
    public void titleFilterListsDistinctTitlesAndCancelClearsIt() {
        books.store(incomes(), cost("1", "قبض برق", YEAR, MONTH, TODAY.day, "300,000"),
                cost("2", "اجاره", YEAR, MONTH, OTHER_DAY, "5,000,000"),
                cost("3", "قبض برق", YEAR, MONTH, OTHER_DAY, "100,000"));
        ListCostActivity list = openCosts();
        assertEquals("بدون فیلتر عنوان", list.listCost_textFilterTitle.getText().toString());

        tap(list.listCost_viewFilterTitle);
        // Each title is listed once, in first-seen order, between the heading and the close
        // choice, even though two costs share a title.
        assertEquals(Arrays.asList("فیلتر بر اساس عنوان", "قبض برق", "اجاره", "بستن"),
                dialogTexts());
        tapInDialog("قبض برق");
        // Both matching rows are kept: 300,000 + 100,000 = 400,000.
        assertRows(list, "400,000", "قبض برق", "قبض برق");
        assertEquals("قبض برق", list.listCost_textFilterTitle.getText().toString());

        tap(list.listCost_viewFilterTitle);
        tapInDialog("بستن");
        assertNull(dialog());
        // Closing the dialog clears the filter instead of keeping it: all three rows, 5,400,000.
        assertRows(list, "5,400,000", "قبض برق", "اجاره", "قبض برق");
        assertEquals("بدون فیلتر عنوان", list.listCost_textFilterTitle.getText().toString());
    }

    @Test
    public void titleFilterOnAnEmptyRecordSaysTheListIsEmpty() {
        ListCostActivity list = openCosts();
        tap(list.listCost_viewFilterTitle);
        // No record was stored, so the title filter shows an empty-list message instead of opening
        // a dialog.
        assertTrue(shows(list, "لیست خالی است"));
        assertNull(dialog());
    }
}
