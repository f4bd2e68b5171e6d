/*
 * Builds the yearly profit screen from the shared income and cost lists, which the constructor
 * fetches once. Every total is a sum of comma-grouped amount strings, which are stripped and
 * parsed to long and filtered by string equality on year and month. showYear draws one bar per
 * shown month with its profit and writes six formatted totals into the ListProfitActivity that the
 * view must be. The constructor calls showYear for the current Persian year, and it can be called
 * again later with any year string.
 */
package app.accounting.profit;

import android.graphics.Typeface;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import app.helpers.AppUtils;
import app.reservation.AccountancyHolder;
import app.reservation.PersianDate;

import ir.aldanix.Stylist.Activities.Accounting.ListProfit.ListProfitActivity;
import ir.aldanix.Stylist.Models.AccountingSystem.CostModel;
import ir.aldanix.Stylist.Models.AccountingSystem.IncomeModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ProfitPresenter {

    /**
     * Must be a ListProfitActivity, because showYear casts it to reach the chart and text views.
     */
    public ProfitView view;
    /**
     * Every sum in this class iterates this list and costList.
     */
    public ArrayList<IncomeModel> incomeList;
    public ArrayList<CostModel> costList;
    /**
     * The int form is compared with the selected year, the string form is passed to showYear, and
     * currentMonth is used as a 1-based month number.
     */
    public int currentYearNumber;
    public int currentMonth;
    public String currentYear;

    /**
     * Index i labels month i+1.
     */
    public final String[] monthNames = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    public ProfitPresenter(ProfitView view){
        this.view = view;
        incomeList = AccountancyHolder.instance.getAccountancy().getIncomeList();
        costList = AccountancyHolder.instance.getAccountancy().getCostList();

        PersianDate persianDate = new PersianDate();
        currentYearNumber = persianDate.getYear();
        currentYear = persianDate.year;
        currentMonth = persianDate.getMonth();

        showYear(currentYear);
    }

    /**
     * Matching is exact string equality, so month "7" does not match "07". For example, incomes
     * "1,200,000" and "300,000" against a cost of "500,000" give 1,500,000 - 500,000 = 1,000,000.
     * A non-numeric amount throws NumberFormatException.
     */
    public final long profitInMonth(String year,String month) {
        long income = 0;
        long cost = 0;

        for (IncomeModel item : incomeList){
            if (year.equals(item.getY()) && month.equals(item.getM()))
                income = income + Long.parseLong(item.getA().replace(",",""));
        }

        for (CostModel item : costList){
            if (year.equals(item.getY()) && month.equals(item.getM()))
                cost = cost + Long.parseLong(item.getA().replace(",",""));
        }


        return income - cost;
    }

    /**
     * Uses the same filter as profitInMonth, applied to incomes only.
     */
    public final long sumIncomesInMonth(String year,String month) {
        long total = 0;

        for (IncomeModel item : incomeList){
            if (year.equals(item.getY()) && month.equals(item.getM()))
                total = total + Long.parseLong(item.getA().replace(",",""));
        }

        return total;
    }
    /**
     * Uses the same filter as profitInMonth, applied to costs only.
     */
    public final long sumCostsInMonth(String year,String month) {
        long total = 0;

        for (CostModel item : costList){
            if (year.equals(item.getY()) && month.equals(item.getM()))
                total = total + Long.parseLong(item.getA().replace(",",""));
        }

        return total;
    }

    /**
     * selectedYear must parse as an int, or NumberFormatException is thrown before anything is
     * drawn.
     */
    public void showYear(String selectedYear){
        int yearNumber = Integer.parseInt(selectedYear);
        int monthCount;

        // past years show all months, future years none, the current year up to this month
        if (currentYearNumber > yearNumber)
            monthCount = 12;
        else if (currentYearNumber < yearNumber)
            monthCount = 0;
        else
            monthCount = currentMonth;

        // One item per shown month, with x index i, the month's profit as y, and the month name as
        // label.
        ArrayList<ListProfitActivity.ChartDataItem> sampleData = new ArrayList<>();
        for (int i=0; i<monthCount; i++){
            String monthName = monthNames[i];
            // Index 0 queries month "1", so chart positions line up with monthNames.
            sampleData.add(new ListProfitActivity.ChartDataItem(i, profitInMonth(selectedYear,String.valueOf(i+1)) , monthName));
        }

        ListProfitActivity activity = (ListProfitActivity) view;
        BarChart chart1 = activity.chart1;
        // drop the chart's previous data and highlights
        chart1.clear();

        // entries, labels and colors are filled in step, so index i in each describes the same
        // month.
        ArrayList<BarEntry> entries = new ArrayList<>();
        String[] labels = new String[sampleData.size()];
        ArrayList<Integer> colors = new ArrayList<>();
        int colorProfit = activity.colorProfit;
        int colorRed = activity.colorRed;
        for (int i = 0; i < sampleData.size(); i++) {
            ListProfitActivity.ChartDataItem item = sampleData.get(i);
            entries.add(new BarEntry(item.yValue, item.xIndex));
            labels[i] = sampleData.get(i).xValue;
            // A zero profit still gets the profit color, and only negative months are drawn in
            // red.
            if (item.yValue >= 0.0F)
                colors.add(colorProfit);
            else
                colors.add(colorRed);
        }

        // If the chart already holds a data set it is only notified. Otherwise a new data set is
        // built from the entries, labels and colors gathered above.
        if (activity.chart1.getData() != null && ((BarData) activity.chart1.getData()).getDataSetCount() > 0) {
            BarDataSet dataSet = (BarDataSet) ((BarData) activity.chart1.getData()).getDataSetByIndex(0);
            ((BarData) activity.chart1.getData()).notifyDataChanged();
            activity.chart1.notifyDataSetChanged();
        } else {
            // The same colors list colors both bars and value text, so each value label matches
            // its bar.
            BarDataSet dataSet = new BarDataSet(entries, "Values");
            dataSet.setBarSpacePercent(20F);
            dataSet.setColors(colors);
            dataSet.setValueTextColors(colors);
            BarData data = new BarData(labels, dataSet);
            for (Object set : data.getDataSets())
                ((IDataSet) set).setValueTextSize(13.0F);
            Typeface typeface = AppUtils.getRegularFont();
            for (Object set : data.getDataSets())
                ((IDataSet) set).setValueTypeface(typeface);
            // DecimalValueFormatter is an inner class of ListProfitActivity, so it needs the
            // activity as its outer instance.
            ListProfitActivity.DecimalValueFormatter valueFormatter = activity.new DecimalValueFormatter();
            for (Object set : data.getDataSets())
                ((IDataSet) set).setValueFormatter(valueFormatter);
            activity.chart1.setData(data);
            activity.chart1.invalidate();
        }
        // Bar taps are delivered to the activity.
        activity.chart1.setOnChartValueSelectedListener(activity);


        PersianDate persianDate = new PersianDate();
        ((ListProfitActivity)view).listProfit_textViewNameMonth.setText(persianDate.calendar.e());
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        // Locale.US with this pattern gives comma grouping and ASCII digits, e.g. 1234567 becomes
        // "1,234,567" and -250000 becomes "-250,000".
        formatter.applyPattern("#,###,###,###,###,###,###");
        // For a future year monthCount is 0 and sampleData is empty, so get(0) throws and the text
        // falls back to "0". The same text view is set again further down.
        try {
            // The float y value is cast to int before formatting.
            String formatted = formatter.format((int) (sampleData.get(0)).yValue);
            ((ListProfitActivity) view).listProfit_textViewAmountInMonth.setText(formatted);
        } catch (IndexOutOfBoundsException e){
            ((ListProfitActivity) view).listProfit_textViewAmountInMonth.setText("0");

        }

        // The yearly totals match only the year field, so they cover every month of that year,
        // including months not shown on the chart.
        long totalIncomeInYear = 0;

        for (IncomeModel item : incomeList){
            if (selectedYear.equals(item.getY()))
                totalIncomeInYear = totalIncomeInYear + Long.parseLong(item.getA().replace(",",""));
        }

        long totalCostInYear = 0;

        for (CostModel item : costList){
            if (selectedYear.equals(item.getY()))
                totalCostInYear = totalCostInYear + Long.parseLong(item.getA().replace(",",""));
        }

        // Example: yearly income 5,000,000 and cost 3,200,000 give 1,800,000.
        long totalProfitInYear = totalIncomeInYear - totalCostInYear;
        // The month figures always use currentMonth, so for a past year they show that year's
        // month with the current month number.
        long totalProfitInThisMonth = profitInMonth(selectedYear,String.valueOf(currentMonth));
        long incomeTotalInYear = 0;

        for (IncomeModel item : incomeList){
            if (selectedYear.equals(item.getY()))
                incomeTotalInYear = incomeTotalInYear + Long.parseLong(item.getA().replace(",",""));
        }

        long incomeTotalInMonth = sumIncomesInMonth(selectedYear , String.valueOf(currentMonth));

        long costTotalInYear = 0;

        for (CostModel item : costList){
            if (selectedYear.equals(item.getY()))
                costTotalInYear = costTotalInYear + Long.parseLong(item.getA().replace(",",""));
        }

        long costTotalInMonth = sumCostsInMonth(selectedYear , String.valueOf(currentMonth));

        DecimalFormat amountFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        amountFormatter.applyPattern("#,###,###,###,###,###,###");
        String profitInYearText = amountFormatter.format(totalProfitInYear);
        String profitInMonthText = amountFormatter.format(totalProfitInThisMonth);
        String incomeInYearText = amountFormatter.format(incomeTotalInYear);
        String incomeInMonthText = amountFormatter.format(incomeTotalInMonth);
        String costInYearText = amountFormatter.format(costTotalInYear);
        String costInMonthText = amountFormatter.format(costTotalInMonth);
        activity.listProfit_textViewAmountInYear.setText(profitInYearText);
        activity.listProfit_textViewAmountInMonth.setText(profitInMonthText);
        activity.listProfit_textViewIncomeInYear.setText(incomeInYearText);
        activity.listProfit_textViewIncomeInMonth.setText(incomeInMonthText);
        activity.listProfit_textViewCostInYear.setText(costInYearText);
        activity.listProfit_textViewCostInMonth.setText(costInMonthText);

    }
}
