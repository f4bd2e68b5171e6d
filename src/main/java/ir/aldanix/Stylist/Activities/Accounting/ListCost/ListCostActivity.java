/*
 * Shows the stylist's cost entries from the shared AccountancyHolder in a list that can be
 * narrowed by day, month, year and title. initViews fills the date spinners from the current
 * Persian date and creates the ListCostPresenter. The button handlers and onInput flip that
 * presenter's filterByDay, filterByMonth, filterByYear and filterByTitle flags before each
 * refreshList call. refreshCostList rebuilds the adapter over costItems, and onValue deletes one
 * cost, serialises the whole accountancy with Gson and hands it to the presenter to send. A
 * pending request is cancelled on pause, and a restart reloads the list only when the edit
 * screen's saving flag is up.
 */
package ir.aldanix.Stylist.Activities.Accounting.ListCost;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.annotations.FullScreen;

import app.helpers.AppState;
import app.helpers.AppUtils;
import app.helpers.TextListener;
import app.helpers.ValueListener;
import app.reservation.AccountancyHolder;
import app.reservation.PersianDate;

import accounting.listcost.ListCostDaySpinnerListener;
import accounting.listcost.ListCostFilterSpinnerListener;
import accounting.listcost.ListCostMonthSpinnerListener;
import accounting.listcost.ListCostPresenter;
import accounting.listcost.ListCostView;
import accounting.listcost.ListCostYearSpinnerListener;

import com.google.gson.Gson;

import ir.aldanix.Stylist.Activities.Accounting.AddInvoiceCost.AddCost1Activity;
import ir.aldanix.Stylist.Activities.Accounting.EditSectionAccountancy.EditSectionAccountancyActivity;
import ir.aldanix.Stylist.Adapter.RVAdapterListCost;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.DialogFilterTitleSection;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelParams;
import ir.aldanix.Stylist.Models.AccountingSystem.CostModel;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

@FullScreen(setFullScreenPrgView = true)
public class ListCostActivity extends BaseActivity implements ListCostView, TextListener, ValueListener {

    @BindView(R.id.listCost_recyclerView)
    public RecyclerView listCost_recyclerView;

    @BindView(R.id.listCost_textTitleSumCost)
    public TextView listCost_textTitleSumCost;
    @BindView(R.id.listCost_textSumCostInFilter)
    public TextView listCost_textSumCostInFilter;
    @BindView(R.id.listCost_textFilterTitle)
    public TextView listCost_textFilterTitle;

    //filters
    @BindView(R.id.listCost_btnFilterDay)
    public TextView listCost_btnFilterDay;
    @BindView(R.id.listCost_spinnerDay)
    public Spinner listCost_spinnerDay;
    @BindView(R.id.listCost_spinnerDayImgArrow)
    public View listCost_spinnerDayImgArrow;
    @BindView(R.id.listCost_btnFilterMonth)
    public TextView listCost_btnFilterMonth;
    @BindView(R.id.listCost_spinnerMonth)
    public Spinner listCost_spinnerMonth;
    @BindView(R.id.listCost_spinnerMonthImgArrow)
    public View listCost_spinnerMonthImgArrow;
    @BindView(R.id.listCost_btnFilterYear)
    public TextView listCost_btnFilterYear;
    @BindView(R.id.listCost_spinnerYear)
    public Spinner listCost_spinnerYear;
    @BindView(R.id.listCost_spinnerYearImgArrow)
    public View listCost_spinnerYearImgArrow;
    @BindView(R.id.listCost_viewFilterTitle)
    public View listCost_viewFilterTitle;

    @BindDrawable(R.drawable.background_corner30dp_background)
    public Drawable background_corner30dp_background;


    /**
     * Holds the filter flags and the request; it is created at the end of initViews, so nothing
     * may use it before then.
     */
    public ListCostPresenter filterHelper;
    /**
     * Last title text from onInput; it stays null until the first call, and refreshCostList treats
     * null as no title filter.
     */
    public String text;
    /**
     * Taken from the holder in initViews and read here only to build the distinct titles for the
     * filter dialog.
     */
    public ArrayList<CostModel> costList;
    /**
     * Backs the adapter built in refreshCostList; onValue removes a deleted cost from it as well.
     */
    public ArrayList<CostModel> costItems = new ArrayList<>();
    /**
     * Last update payload built by onValue, carrying the stylist id and the JSON of the whole
     * accountancy.
     */
    public AccountancyUpdateModelParams updateParams;

    public long lastUpdateTime=0;

    @Override
    public void onInput(String text) {
        // An empty string turns the title filter off; any other text turns it on before the list
        // is refreshed.
        this.text = text;
        filterHelper.filterByTitle = !text.equals("");
        filterHelper.refreshList();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_list_cost;
    }

    @Override
    public void initViews() {

        costList = AccountancyHolder.instance.getAccountancy().getCostList();

        listCost_textTitleSumCost.setTypeface(AppUtils.getBoldFont());
        listCost_textSumCostInFilter.setTypeface(AppUtils.getBoldFont());

        LinearLayoutManager linearVertical = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listCost_recyclerView.setLayoutManager(linearVertical);
        listCost_recyclerView.setNestedScrollingEnabled(false);

        PersianDate persianDate = new PersianDate();
        listCost_spinnerMonth.setAdapter(new ArrayAdapter<>(AppDelegate.context, R.layout.simple_spinner_item, AppState.months));
        // getMonth is 1-based while spinner positions start at 0, so month 1 selects position 0.
        listCost_spinnerMonth.setSelection(persianDate.getMonth() - 1);
        // The month spinner receives ListCostDaySpinnerListener together with the current date,
        // while the day spinner below receives ListCostMonthSpinnerListener.
        listCost_spinnerMonth.setOnItemSelectedListener(new ListCostDaySpinnerListener(this, persianDate));

        ArrayAdapter<String> adapterDay;
        // Month positions 0 to 5 get the longer day list and later months the shorter one. For
        // example, month 7 is position 6 and gets the short list.
        if (persianDate.getMonth() - 1 < 6)
            adapterDay = new ArrayAdapter<>(AppDelegate.context, R.layout.simple_spinner_item, AppState.days31);
        else
            adapterDay = new ArrayAdapter<>(AppDelegate.context, R.layout.simple_spinner_item, AppState.days30);

        listCost_spinnerDay.setAdapter(adapterDay);
        // Same 1-based to 0-based shift: day 15 selects position 14, which must exist in the
        // chosen day list.
        listCost_spinnerDay.setSelection(persianDate.getDay() - 1);
        String[] listYears = AppState.years;
        listCost_spinnerYear.setAdapter(new ArrayAdapter<>(AppDelegate.context, R.layout.simple_spinner_item, listYears));
        // Selects the position whose text equals the current year. If several match, the last one
        // wins; if none match, the spinner keeps its first entry.
        for (int i = 0; i < listYears.length; i++) {
            if (persianDate.getYearText().equals(listYears[i]))
                listCost_spinnerYear.setSelection(i);
        }

        // The day and year listeners are attached only after their initial selections have been
        // made above.
        listCost_spinnerDay.setOnItemSelectedListener(new ListCostMonthSpinnerListener(this));
        listCost_spinnerYear.setOnItemSelectedListener(new ListCostFilterSpinnerListener(this));

        // Created last; spinner callbacks and onInput read filterHelper, so it must exist before
        // they run.
        filterHelper = new ListCostPresenter(this);

    }


    /**
     * Each filter button toggles its flag and adjusts the other filters so that day implies month
     * and month implies year. It then restyles the buttons and refreshes the list.
     */
    @OnClick({R.id.listCost_btnFilterDay, R.id.listCost_btnFilterMonth, R.id.listCost_btnFilterYear, R.id.listCost_viewFilterTitle, R.id.listCost_backToolbar, R.id.listIncome_addNewCost})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.listCost_btnFilterDay:
                // The assignment inside the condition flips filterByDay and tests the new value.
                // Turning day on also turns month and year on, so the flags go from
                // false/false/false to true/true/true. Turning it off hides only the day filter
                // and leaves month and year as they were.
                if (filterHelper.filterByDay = !filterHelper.filterByDay) {
                    // filterHelper.view must be this activity, or the cast throws
                    // ClassCastException.
                    ListCostActivity view = (ListCostActivity) filterHelper.view;
                    view.listCost_btnFilterDay.setTextColor(view.colorCost);
                    view.listCost_btnFilterDay.setBackground(view.background_corner30dp_background);
                    view.listCost_spinnerDay.setVisibility(View.VISIBLE);
                    view.listCost_spinnerDayImgArrow.setVisibility(View.VISIBLE);

                    ((ListCostActivity) filterHelper.view).showMonthFilter();
                    ((ListCostActivity) filterHelper.view).showYearFilter();
                    filterHelper.filterByMonth = true;
                    filterHelper.filterByYear = true;
                } else {
                    ((ListCostActivity) filterHelper.view).hideDayFilter();
                }
                filterHelper.refreshList();
                break;
            case R.id.listCost_btnFilterMonth:
                // A month toggle always clears the day filter first, since day needs month.
                filterHelper.filterByDay = false;
                ((ListCostActivity) filterHelper.view).hideDayFilter();
                // Turning month on forces year on as well; turning it off hides the month filter
                // but keeps the year filter in place.
                if (filterHelper.filterByMonth = !filterHelper.filterByMonth) {
                    ((ListCostActivity) filterHelper.view).showMonthFilter();
                    ((ListCostActivity) filterHelper.view).showYearFilter();
                    filterHelper.filterByYear = true;
                } else {
                    ((ListCostActivity) filterHelper.view).hideMonthFilter();
                }
                filterHelper.refreshList();
                break;
            case R.id.listCost_btnFilterYear:
                // Toggling year clears both day and month, so the day-implies-month-implies-year
                // chain holds whichever way year goes.
                filterHelper.filterByDay = false;
                ((ListCostActivity) filterHelper.view).hideDayFilter();
                filterHelper.filterByMonth = false;
                ((ListCostActivity) filterHelper.view).hideMonthFilter();

                if (filterHelper.filterByYear = !filterHelper.filterByYear) {
                    ((ListCostActivity) filterHelper.view).showYearFilter();
                } else {
                    // Turning year off restyles the year controls inline, the same way the hide
                    // helpers do for day and month.
                    ListCostActivity view = (ListCostActivity) filterHelper.view;
                    view.listCost_btnFilterYear.setTextColor(view.colorBackground);
                    view.listCost_btnFilterYear.setBackgroundColor(view.colorTransparent);
                    view.listCost_spinnerYear.setVisibility(View.INVISIBLE);
                    view.listCost_spinnerYearImgArrow.setVisibility(View.INVISIBLE);
                }
                filterHelper.refreshList();
                break;
            case R.id.listCost_backToolbar:
                onBackPressed();
                break;
            case R.id.listIncome_addNewCost:
                startActivityAndFinish(new AddCost1Activity(), false);
                break;
            case R.id.listCost_viewFilterTitle:
                // collect the distinct cost titles for the filter dialog
                ArrayList<String> titles = new ArrayList<>();
                boolean eq;
                // A linear scan of the collected titles for each cost keeps first-seen order:
                // titles A, B, A give the dialog [A, B].
                for (CostModel cost : costList) {
                    eq = true;

                    for (String title : titles) {

                        if (title.equals(cost.getT()))
                            eq = false;
                    }
                    if (eq)
                        titles.add(cost.getT());


                }
                // With no costs there is nothing to choose, so a snackbar is shown and no dialog
                // opens.
                if (titles.size() == 0) {
                    showSnackbar("لیست خالی است");
                    return;
                }

                DialogFilterTitleSection dialogChoice = new DialogFilterTitleSection();
                dialogChoice.titles = titles;
                // This activity is handed to the dialog as its presenter.
                dialogChoice.presenter = this;
                dialogChoice.show();
                break;

        }


    }

    @Override
    public void onPause() {
        super.onPause();

        // Only a request that exists and reports itself as executed is cancelled; with no request,
        // pausing does nothing more.
        if(filterHelper.request!=null&&filterHelper.request.isExecuted())
            filterHelper.request.cancel();
    }

    /**
     * Greys the month button to colorBackground on a transparent background and hides its spinner
     * and arrow; hideDayFilter does the same for day.
     */
    public void hideMonthFilter() {
        listCost_btnFilterMonth.setTextColor(colorBackground);
        listCost_btnFilterMonth.setBackgroundColor(colorTransparent);
        listCost_spinnerMonth.setVisibility(View.INVISIBLE);
        listCost_spinnerMonthImgArrow.setVisibility(View.INVISIBLE);
    }

    public void hideDayFilter() {
        listCost_btnFilterDay.setTextColor(colorBackground);
        listCost_btnFilterDay.setBackgroundColor(colorTransparent);
        listCost_spinnerDay.setVisibility(View.INVISIBLE);
        listCost_spinnerDayImgArrow.setVisibility(View.INVISIBLE);
    }

    /**
     * Highlights the month button with colorCost and the rounded drawable and shows its spinner
     * and arrow; showYearFilter mirrors this for year.
     */
    public void showMonthFilter() {
        listCost_btnFilterMonth.setTextColor(colorCost);
        listCost_btnFilterMonth.setBackground(background_corner30dp_background);
        listCost_spinnerMonth.setVisibility(View.VISIBLE);
        listCost_spinnerMonthImgArrow.setVisibility(View.VISIBLE);
    }

    public void showYearFilter() {
        listCost_btnFilterYear.setTextColor(colorCost);
        listCost_btnFilterYear.setBackground(background_corner30dp_background);
        listCost_spinnerYear.setVisibility(View.VISIBLE);
        listCost_spinnerYearImgArrow.setVisibility(View.VISIBLE);
    }

    /**
     * Re-applies the title filter from the stored text, with null or empty meaning off, and asks
     * the presenter to refresh. It then builds a fresh adapter over costItems and hides the
     * progress view.
     */
    public void refreshCostList() {

        if (text != null) {
            filterHelper.filterByTitle = !text.equals("");
            filterHelper.refreshList();
        } else {
            filterHelper.filterByTitle = false;
            filterHelper.refreshList();
        }


        // A new adapter is set each time, and only after refreshList has run, so it sees costItems
        // as they stand after that call.
        RecyclerView.Adapter adapter=
                new RVAdapterListCost(costItems, this);
        listCost_recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        setProgressVisible(false);
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Reloads only when EditSectionAccountancyActivity.isSaving is true, then clears it so
        // later restarts skip the reload.
        if (EditSectionAccountancyActivity.isSaving){
            refreshCostList();
            EditSectionAccountancyActivity.isSaving=false;
        }
    }

    @Override
    public void onValue(Object o) {
        // The value must be a CostModel, or the cast throws.
        CostModel costModel = (CostModel) o;
        AccountancyHolder holder = AccountancyHolder.instance;
        // The cost is removed from the holder's list and from costItems, each time the first equal
        // element, before serialising, so the JSON sent no longer holds it.
        holder.getAccountancy().getCostList().remove(costModel);
        costItems.remove(costModel);
        String data = new Gson().toJson(holder.getAccountancy());
        // The payload is the whole accountancy as JSON, not just the removed cost, tagged with the
        // current profile's stylist id.
        updateParams = new AccountancyUpdateModelParams(AppState.profile.getStylist_id(), data);

        // Progress is shown before sending; refreshCostList is the method here that hides it.
        setProgressVisible(true);
        filterHelper.sendUpdate(updateParams);

    }
}
