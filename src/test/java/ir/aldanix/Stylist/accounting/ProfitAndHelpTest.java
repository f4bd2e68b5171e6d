/*
 * Checks the yearly profit chart and the accounting help page, opened from the accountancy screen
 * against a Books fixture. The chart test stores incomes and costs in this and last year's months,
 * reads the bar entries, colours, labels and six totals, then switches the year spinner and
 * recomputes the expected bars month by month. The help test empties the server's help page,
 * expects the unavailable message, restores the HTML and taps retry until the tags are rendered
 * away.
 */
package ir.aldanix.Stylist.accounting;

import com.github.mikephil.charting.data.BarDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.helpers.AppState;
import ir.aldanix.Stylist.Activities.Accounting.HelpAccountancy.HelpAccountancyActivity;
import ir.aldanix.Stylist.Activities.Accounting.ListProfit.ListProfitActivity;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static ir.aldanix.Stylist.accounting.Books.*;
import static org.junit.Assert.assertEquals;

/** The profit chart per year with its totals, and the help page. */
@RunWith(RobolectricTestRunner.class)
public class ProfitAndHelpTest {

    private Books books;

    @Before
    public void setUp() throws Exception {
        books = new Books();
    }

    /**
     * Year income, cost and net come first, then the same three for the chosen month, in the order
     * the assertions list them.
     */
    private static List<String> totals(ListProfitActivity s) {
        return Stream.of(s.listProfit_textViewIncomeInYear, s.listProfit_textViewCostInYear, s.listProfit_textViewAmountInYear,
                s.listProfit_textViewIncomeInMonth, s.listProfit_textViewCostInMonth, s.listProfit_textViewAmountInMonth)
                .map(view -> view.getText().toString()).collect(Collectors.toList());
    }

    @Test
    public void chartsEachMonthsProfitOfTheChosenYearWithItsTotals() {
        // This year has one income and one cost, both in the current month. Last year has incomes
        // in the current month and in month 12, and a cost in month 1.
        books.store(incomes(income("1", "اصلاح سر", YEAR, MONTH, "1", "250,000"),
                        income("2", "رنگ مو", LAST_YEAR, MONTH, "1", "900,000"),
                        income("3", "رنگ مو", LAST_YEAR, "12", "1", "100,000")),
                cost("1", "قبض برق", YEAR, MONTH, "1", "300,000"),
                cost("2", "اجاره", LAST_YEAR, "1", "1", "400,000"));
        ListProfitActivity screen = books.openFromAccountancy(R.id.accountancySystem_viewProfit, ListProfitActivity.class);
        // settle lets the chart data be built before it is read.
        settle();
        int month = TODAY.getMonth();
        assertEquals(YEAR, screen.listProfit_textViewNameYear.getText().toString());
        assertEquals(AppState.months[month - 1], screen.listProfit_textViewNameMonth.getText().toString());
        // All of this year's records fall in the current month, so the year and month totals
        // agree: 250,000 and 300,000, giving -50,000.
        assertEquals(Arrays.asList("250,000", "300,000", "-50,000", "250,000", "300,000", "-50,000"), totals(screen));
        BarDataSet bars = (BarDataSet) screen.chart1.getData().getDataSetByIndex(0);
        // For the current year only the months up to today are charted; in month 5, for example,
        // five labels appear.
        assertEquals(Arrays.asList(AppState.months).subList(0, month), screen.chart1.getData().getXVals());
        for (int i = 0; i < month; i++) {
            // Earlier months have no records, so their bars are 0 in the profit colour. The
            // current month's bar is -50,000 in red.
            assertEquals(i == month - 1 ? -50000f : 0f, bars.getEntryForIndex(i).getVal(), 0f);
            assertEquals(i == month - 1 ? screen.colorRed : screen.colorProfit, bars.getColor(i));
        }

        // The spinner index is LAST_YEAR's position in AppState.years, so the test follows that
        // array's order.
        select(screen.listProfit_spinnerYear, Arrays.asList(AppState.years).indexOf(LAST_YEAR));
        assertEquals(LAST_YEAR, screen.listProfit_textViewNameYear.getText().toString());
        bars = (BarDataSet) screen.chart1.getData().getDataSetByIndex(0);
        // Expected profit per month index. If the current month is 1, index 0 ends at -400,000 +
        // 900,000 = 500,000; if it is 12, index 11 ends at 1,000,000.
        long[] profit = new long[12];
        profit[0] -= 400000;
        profit[11] += 100000;
        profit[month - 1] += 900000;
        // A past year is charted in full, with twelve bars.
        assertEquals(12, bars.getEntryCount());
        for (int i = 0; i < 12; i++) assertEquals(profit[i], bars.getEntryForIndex(i).getVal(), 0f);
        // The chosen month stays the current one, so month totals depend on today. In month 12,
        // for example, income is 1,000,000, cost 0 and net 1,000,000.
        long income = 900000 + (month == 12 ? 100000 : 0);
        long cost = month == 1 ? 400000 : 0;
        // Year totals for last year do not depend on today: 900,000 + 100,000 = 1,000,000 income,
        // 400,000 cost, 600,000 net. Locale.US keeps commas as grouping marks.
        assertEquals(Arrays.asList("1,000,000", "400,000", "600,000", String.format(Locale.US, "%,d", income),
                String.format(Locale.US, "%,d", cost), String.format(Locale.US, "%,d", income - cost)), totals(screen));
    }

    @Test
    public void helpShowsTheServersPageOrItsMessageWithRetry() {
        // With no help HTML on the server, the screen shows its unavailable message together with
        // a retry button.
        books.server.accounting.helpHtml = null;
        HelpAccountancyActivity help = books.openFromAccountancy(R.id.accountancySystem_btnHelp, HelpAccountancyActivity.class);
        waitFor(() -> shows(help, "راهنمای حسابداری در دسترس نیست"));
        books.server.accounting.helpHtml = "<b>درآمد</b> و <i>هزینه</i>";
        tapText(help, "تلاش مجدد");
        // The shown text drops the bold and italic tags, so the HTML is rendered rather than
        // printed raw.
        waitFor(() -> help.helpAccountancy_textView.getText().toString().equals("درآمد و هزینه"));
    }
}
