/*
 * Opens the accountancy screen against a Books fixture and checks four things: the month summary,
 * the first-visit guide, the offline path and the dropped-connection path. The fixture holds one
 * income and one cost this month, plus an income in the same month of last year. The failure tests
 * arrange the failure in a callback passed to openAccountancy, before the screen asks for data.
 * They then lift it, tap retry and wait until the income text fills in.
 */
package ir.aldanix.Stylist.accounting;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.helpers.AppState;
import ir.aldanix.Stylist.Activities.Accounting.Accountancy.AccountancySystemActivity;
import smartdevelop.ir.eram.showcaseviewlib.GuideView;

import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static ir.aldanix.Stylist.accounting.Books.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The accountancy screen: the month summary, the first-visit guide, failures. */
@RunWith(RobolectricTestRunner.class)
public class MonthSummaryTest {

    private Books books;

    @Before
    public void setUp() throws Exception {
        books = new Books();
        // Last year's 900,000 shares the month, so it checks that the summary filters by year as
        // well as month.
        books.store(incomes(income("1", "اصلاح سر", YEAR, MONTH, "1", "250,000"),
                        income("2", "رنگ مو", LAST_YEAR, MONTH, "1", "900,000")),
                cost("1", "قبض برق", YEAR, MONTH, "1", "300,000"));
    }

    @Test
    public void showsThisMonthsIncomeCostProfitMonthAndToday() {
        AccountancySystemActivity screen = books.openAccountancy();
        assertEquals("250,000", screen.accountancySystem_textViewIncome.getText().toString());
        assertEquals("300,000", screen.accountancySystem_textViewCost.getText().toString());
        // Profit is income minus cost, 250,000 − 300,000 = -50,000, and is shown with its sign.
        assertEquals("-50,000", screen.accountancySystem_textViewProfit.getText().toString());
        // AppState.months is indexed from 0 while getMonth is 1-based, hence the − 1.
        assertEquals(AppState.months[TODAY.getMonth() - 1] + " ماه " + YEAR, screen.accountancySystem_textTitleMonth.getText().toString());
        assertEquals(TODAY.toShortString(), screen.accountancySystem_textTitleToday.getText().toString());
    }

    @Test
    public void guideShowsOnTheFirstVisitOnly() {
        AccountancySystemActivity first = books.openAccountancy();
        GuideView guide = (GuideView) find(first.getWindow().getDecorView(), GuideView.class);
        assertTrue(shows(first, "لیست صورتحساب ها"));
        // A touch at 5,5 dismisses the guide; after that, the guide's text must be gone from the
        // window.
        guide.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertFalse(shows(first, "لیست صورتحساب ها"));
        // A second screen opened after dismissal must not show the guide, so the seen state
        // outlives the first activity.
        AccountancySystemActivity again = books.openAccountancy();
        assertFalse(shows(again, "لیست صورتحساب ها"));
    }

    @Test
    public void withoutNetworkNothingIsAskedUntilRetry() {
        AccountancySystemActivity screen = books.openAccountancy(() -> network(false));
        assertTrue(shows(screen, OFFLINE));
        // With the network off, the screen shows the offline notice and leaves the income empty
        // instead of loading it.
        assertEquals("", screen.accountancySystem_textViewIncome.getText().toString());
        network(true);
        tapText(screen, "تلاش مجدد");
        // The reload after retry is asynchronous, so the test polls until the month's 250,000
        // appears.
        waitFor(() -> screen.accountancySystem_textViewIncome.getText().toString().equals("250,000"));
    }

    @Test
    public void aBrokenConnectionShowsTheConnectionErrorWithRetry() {
        // dropCalls makes the fake accounting server fail calls. It is set before the screen
        // loads, so the first request already fails.
        AccountancySystemActivity screen = books.openAccountancy(() -> books.server.accounting.dropCalls = true);
        waitFor(() -> shows(screen, "ارتباط با سرور آلدانیکس برقرار نشد"));
        books.server.accounting.dropCalls = false;
        tapText(screen, "تلاش مجدد");
        waitFor(() -> screen.accountancySystem_textViewIncome.getText().toString().equals("250,000"));
    }
}
