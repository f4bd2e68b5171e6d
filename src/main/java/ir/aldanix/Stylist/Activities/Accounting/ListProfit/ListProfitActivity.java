/*
 * Sets up the profit screen. initViews creates a ProfitPresenter with this activity as its
 * ProfitView, styles the bar chart, fills the year spinner from AppState.years and preselects the
 * entry equal to the current Persian year. Spinner selections go to a YearSelectionListener built
 * on this activity. The chart callbacks from OnChartValueSelectedListener are empty.
 * ListProfitActivity_ViewBinding assigns all annotated views and the drawable.
 * DecimalValueFormatter turns bar values into text with one decimal place, and ChartDataItem
 * carries one bar's label, value and position.
 */
package ir.aldanix.Stylist.Activities.Accounting.ListProfit;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import app.helpers.AppUtils;
import app.helpers.AppState;
import app.accounting.profit.ProfitPresenter;
import app.accounting.profit.ProfitView;
import app.accounting.profit.YearSelectionListener;
import app.base.BaseScreenActivity;
import app.reservation.PersianDate;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.R;

import java.text.DecimalFormat;

public class ListProfitActivity extends BaseScreenActivity implements ProfitView, OnChartValueSelectedListener {

    @BindDrawable(R.drawable.background_day_selected)
    public Drawable background_day_selected;
    @BindView(R.id.chart1)
    public BarChart chart1;
    @BindView(R.id.listProfit_spinnerYear)
    public Spinner listProfit_spinnerYear;
    @BindView(R.id.listProfit_textViewAmountInMonth)
    public TextView listProfit_textViewAmountInMonth;
    @BindView(R.id.listProfit_textViewAmountInYear)
    public TextView listProfit_textViewAmountInYear;
    @BindView(R.id.listProfit_textViewNameMonth)
    public TextView listProfit_textViewNameMonth;
    @BindView(R.id.listProfit_textViewNameYear)
    public TextView listProfit_textViewNameYear;
    @BindView(R.id.listProfit_textViewCostInMonth)
    public TextView listProfit_textViewCostInMonth;
    @BindView(R.id.listProfit_textViewCostInYear)
    public TextView listProfit_textViewCostInYear;
    @BindView(R.id.listProfit_textViewIncomeInMonth)
    public TextView listProfit_textViewIncomeInMonth;
    @BindView(R.id.listProfit_textViewIncomeInYear)
    public TextView listProfit_textViewIncomeInYear;
    public String selectedYear;

    /**
     * Created in initViews with this activity passed as its view, so it is null until initViews
     * runs.
     */
    public ProfitPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_profit;
    }

    @Override
    public void initViews() {
        // Built before any view setup, so the presenter already exists when the spinner listener
        // is attached at the end of this method.
        presenter = new ProfitPresenter(this);

        chart1.setBackgroundColor(colorBackground);

        // Extra offsets are in dp. The negative top value trims space above the bars, while the
        // other three sides get 10 dp of padding.
        chart1.setExtraTopOffset(-30f);
        chart1.setExtraBottomOffset(10f);
        chart1.setExtraLeftOffset(10f);
        chart1.setExtraRightOffset(10f);


        // With bar shadows on, each bar gets a full-height background column, and its value is
        // printed above the bar top.
        chart1.setDrawBarShadow(true);
        chart1.setDrawValueAboveBar(true);

        // The description is a fixed text drawn on the chart in colorBlue. colorBackground,
        // colorBlue and colorPrimary are inherited from the base activity.
        chart1.setDescription("تمام مبلغ ها بر حسب تومان هستند");
        chart1.setDescriptionColor(colorBlue);
        chart1.setPinchZoom(true);

        chart1.setDrawGridBackground(true);


        // X axis at the bottom, styled with the bold font and the primary colour
        XAxis xAxis = chart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(AppUtils.getBoldFont());
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // Keeps room of two characters between x labels, so labels that would crowd closer are
        // skipped.
        xAxis.setSpaceBetweenLabels(2);
        xAxis.setTextColor(colorPrimary);
        xAxis.setTextSize(13f);

        // left axis with a thin grey line
        YAxis leftAxis = chart1.getAxisLeft();
        // The left axis draws no labels, line or grid, so only the grey zero line stays visible.
        leftAxis.setDrawLabels(false);
        // Not forcing zero lets the axis range follow the data, so a negative month can reach
        // below the zero line. 25 percent of the range is kept free above and below the bars.
        leftAxis.setStartAtZero(false);
        leftAxis.setSpaceTop(25f);
        leftAxis.setSpaceBottom(25f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineColor(Color.GRAY);
        leftAxis.setZeroLineWidth(0.7f);


        // The chart uses only the left axis and shows no legend.
        chart1.getAxisRight().setEnabled(false);
        chart1.getLegend().setEnabled(false);


        // The spinner items come straight from AppState.years. An empty array leaves the
        // spinner with no items.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(AppDelegate.context,
                R.layout.simple_spinner_item_white, AppState.years);
        listProfit_spinnerYear.setAdapter(adapter);

        PersianDate date = new PersianDate();
        // The loop has no break, so if the current year text occurs more than once, the last match
        // is selected. With no match, the spinner keeps its default first item.
        for (int i = 0; i < AppState.years.length; i++) {
            if (date.getYearText().equals(AppState.years[i])) {
                listProfit_spinnerYear.setSelection(i);
            }
        }
        listProfit_spinnerYear.setPopupBackgroundDrawable(background_day_selected);
        // The listener is attached after the initial setSelection call, and it is given this
        // activity.
        listProfit_spinnerYear.setOnItemSelectedListener(new YearSelectionListener(ListProfitActivity.this));

    }

    @OnClick({R.id.listProfit_backToolbar})
    public void onClick(View view) {
        // Only the back toolbar is bound to this handler, so the id check just guards against any
        // other caller.
        if (view.getId() == R.id.listProfit_backToolbar) {
            onBackPressed();
        }
    }

    /**
     * The chart reports taps on its bars here; a tapped month changes nothing on this screen.
     */
    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
    }

    /**
     * Clearing the chart selection is ignored as well.
     */
    @Override
    public void onNothingSelected() {
    }

    /**
     * Formats bar values with the pattern ######.0: no grouping, exactly one fraction digit,
     * rounded half-even. For example, 1234.56f becomes 1234.6, and 0.5f becomes .5 because '#'
     * drops the leading zero.
     */
    public class DecimalValueFormatter implements ValueFormatter {

        public DecimalFormat format;

        public DecimalValueFormatter() {
            format = new DecimalFormat("######.0");
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                        ViewPortHandler viewPortHandler) {

            return format.format(value);
        }
    }

    /**
     * Plain holder for one bar: xIndex is its position on the x axis, yValue its height and xValue
     * its label. toString gives a readable dump for logging.
     */
    public static class ChartDataItem {
        public String xValue;
        public float yValue;
        public int xIndex;

        public ChartDataItem(int xIndex, float yValue, String xValue) {
            this.xValue = xValue;
            this.yValue = yValue;
            this.xIndex = xIndex;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "xValue='" + xValue + '\'' +
                    ", yValue=" + yValue +
                    ", xIndex=" + xIndex +
                    '}';
        }
    }
}
