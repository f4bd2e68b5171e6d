/*
 * Shows the income entries of the shared accountancy record in a list, and lets the user narrow it
 * by day, month, year and title or remove an entry. initViews reads the income list from
 * AccountancyHolder, fills the date spinners from today's Persian date and creates the
 * ListIncomePresenter. The filter buttons flip the presenter's filterByDay, filterByMonth and
 * filterByYear flags so that a day filter turns month and year on, and a month filter turns year
 * on. A chosen title arrives through onInput. A removal arrives through onValue, which serialises
 * the whole record and sends it through the presenter, and refreshList then rebuilds the adapter
 * from filteredIncomes and hides the progress view.
 */
package ir.aldanix.Stylist.Activities.Accounting.ListIncome;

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

import accounting.listincome.ListIncomeDaySpinnerListener;
import accounting.listincome.ListIncomeFilterSpinnerListener;
import accounting.listincome.ListIncomeMonthSpinnerListener;
import accounting.listincome.ListIncomePresenter;
import accounting.listincome.ListIncomeView;
import accounting.listincome.ListIncomeYearSpinnerListener;

import app.helpers.annotations.FullScreen;

import app.helpers.AppUtils;
import app.helpers.TextListener;
import app.helpers.AppState;
import app.helpers.ValueListener;

import app.reservation.AccountancyHolder;
import app.reservation.PersianDate;

import com.google.gson.Gson;

import ir.aldanix.Stylist.Activities.Accounting.AddInvoiceIncome.AddIncome1Activity;
import ir.aldanix.Stylist.Activities.Accounting.EditSectionAccountancy.EditSectionAccountancyActivity;
import ir.aldanix.Stylist.Adapter.RVAdapterListIncome;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.DialogFilterTitleSection;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelParams;
import ir.aldanix.Stylist.Models.AccountingSystem.IncomeModel;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

/**
 * Serves as ListIncomeView for the presenter, as TextListener through onInput for the title
 * dialog, and as ValueListener through onValue for entry removal.
 */
@FullScreen(setFullScreenPrgView = true)
public class ListIncomeActivity extends BaseActivity implements ListIncomeView, TextListener, ValueListener {
  @BindView(R.id.listIncome_btnFilterDay)
  public TextView listIncome_btnFilterDay;
  @BindView(R.id.listIncome_btnFilterMonth)
  public TextView listIncome_btnFilterMonth;
  @BindView(R.id.listIncome_btnFilterYear)
  public TextView listIncome_btnFilterYear;
  @BindView(R.id.listIncome_textFilterTitle)
  public TextView listIncome_textFilterTitle;
  @BindView(R.id.listIncome_textSumIncomeInFilter)
  public TextView listIncome_textSumIncomeInFilter;
  @BindView(R.id.listIncome_textTitleSumIncome)
  public TextView listIncome_textTitleSumIncome;
  @BindView(R.id.listIncome_spinnerDay)
  public Spinner listIncome_spinnerDay;
  @BindView(R.id.listIncome_spinnerMonth)
  public Spinner listIncome_spinnerMonth;
  @BindView(R.id.listIncome_spinnerYear)
  public Spinner listIncome_spinnerYear;
  @BindView(R.id.listIncome_spinnerDayImgArrow)
  public View listIncome_spinnerDayImgArrow;
  @BindView(R.id.listIncome_spinnerMonthImgArrow)
  public View listIncome_spinnerMonthImgArrow;
  @BindView(R.id.listIncome_spinnerYearImgArrow)
  public View listIncome_spinnerYearImgArrow;
  @BindView(R.id.listIncome_viewFilterTitle)
  public View listIncome_viewFilterTitle;
  @BindView(R.id.listIncome_recyclerView)
  public RecyclerView listIncome_recyclerView;
  /**
   * Set as the background of a filter button while its filter is on; a button that is off gets
   * colorTransparent instead.
   */
  @BindDrawable(R.drawable.background_corner30dp_background)
  public Drawable background_corner30dp_background;
  /**
   * Created last in initViews; the click handlers, onPause, onInput and refreshList all
   * dereference it, so none of them may run before initViews.
   */
  public ListIncomePresenter presenter;
  /**
   * Rebuilt on each removal in onValue, holding the stylist id and the JSON of the whole
   * accountancy record.
   */
  public AccountancyUpdateModelParams updateParams;
  /**
   * Only filteredIncomes has an initializer, so incomeList stays null until initViews assigns it;
   * filteredIncomes is the list the recycler adapter is built over.
   */
  public ArrayList<IncomeModel> incomeList, filteredIncomes = new ArrayList<>();
  public long totalIncome = 0;
  /**
   * Last value passed to onInput; null until then, and an empty string means title filtering is
   * off.
   */
  public String filterText;

  @Override
  public int getLayoutResId() {
    return R.layout.activity_list_income;
  }

  @Override
  public void initViews() {
    // Read once here; the title dialog later collects its distinct titles from this list.
    incomeList = AccountancyHolder.instance.getAccountancy().getIncomeList();
    listIncome_textTitleSumIncome.setTypeface(AppUtils.getBoldFont());
    listIncome_textSumIncomeInFilter.setTypeface(AppUtils.getBoldFont());

    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    listIncome_recyclerView.setLayoutManager(mLayoutManager);
    listIncome_recyclerView.setNestedScrollingEnabled(false);

    // FILL THE SPINNERS
    // fill arrayList of Month for spinnerAdapter
    PersianDate pDate = new PersianDate();
    // One raw ArrayAdapter variable is reused and rebound for the month, day and year spinners in
    // turn.
    ArrayAdapter spinnerAdapter = new ArrayAdapter(AppDelegate.context, R.layout.simple_spinner_item, AppState.months);
    listIncome_spinnerMonth.setAdapter(spinnerAdapter);
    // Spinner indexes start at zero while the Persian month starts at one, so month 3 selects
    // index 2.
    listIncome_spinnerMonth.setSelection(pDate.getMonth() - 1);
    listIncome_spinnerMonth.setOnItemSelectedListener(new ListIncomeDaySpinnerListener(this, pDate));
    // fill arrayList of days for spinnerAdapter
    // if month < 7 it should fill with 31 item list and not 30 item list
    if (pDate.getMonth() < 7)
      spinnerAdapter = new ArrayAdapter(AppDelegate.context, R.layout.simple_spinner_item, AppState.days31);
    else
      spinnerAdapter = new ArrayAdapter(AppDelegate.context, R.layout.simple_spinner_item, AppState.days30);
    listIncome_spinnerDay.setAdapter(spinnerAdapter);
    listIncome_spinnerDay.setSelection(pDate.getDay() - 1);
    spinnerAdapter = new ArrayAdapter(AppDelegate.context, R.layout.simple_spinner_item, AppState.years);
    listIncome_spinnerYear.setAdapter(spinnerAdapter);
    // select the current year in the year spinner
    for (int i = 0; i < AppState.years.length; i++)
      if (pDate.getYearText().equals(AppState.years[i]))
        listIncome_spinnerYear.setSelection(i);
    listIncome_spinnerDay.setOnItemSelectedListener(new ListIncomeMonthSpinnerListener(this));
    listIncome_spinnerYear.setOnItemSelectedListener(new ListIncomeFilterSpinnerListener(this));
    // The presenter is made only after all three spinners have their adapters, selections and
    // listeners.
    presenter = new ListIncomePresenter(this);
  }

  /**
   * Only restores the day button's inactive look and hides its spinner and arrow;
   * presenter.filterByDay is left for callers to set.
   */
  public void hideDayFilter() {
    listIncome_btnFilterDay.setTextColor(colorBackground);
    listIncome_btnFilterDay.setBackgroundColor(colorTransparent);
    listIncome_spinnerDay.setVisibility(View.INVISIBLE);
    listIncome_spinnerDayImgArrow.setVisibility(View.INVISIBLE);
  }

  public void hideMonthFilter() {
    listIncome_btnFilterMonth.setTextColor(colorBackground);
    listIncome_btnFilterMonth.setBackgroundColor(colorTransparent);
    listIncome_spinnerMonth.setVisibility(View.INVISIBLE);
    listIncome_spinnerMonthImgArrow.setVisibility(View.INVISIBLE);
  }

  /**
   * Shows the month control in its active look; like showYearFilter below, it changes views only
   * and leaves the presenter's flags to the caller.
   */
  public void showMonthFilter() {
    listIncome_btnFilterMonth.setTextColor(colorIncome);
    listIncome_btnFilterMonth.setBackground(background_corner30dp_background);
    listIncome_spinnerMonth.setVisibility(View.VISIBLE);
    listIncome_spinnerMonthImgArrow.setVisibility(View.VISIBLE);
  }

  public void showYearFilter() {
    listIncome_btnFilterYear.setTextColor(colorIncome);
    listIncome_btnFilterYear.setBackground(background_corner30dp_background);
    listIncome_spinnerYear.setVisibility(View.VISIBLE);
    listIncome_spinnerYearImgArrow.setVisibility(View.VISIBLE);
  }

  /**
   * Sets the title flag from filterText, treating null and empty alike as off, asks the presenter
   * to refresh, then binds a new adapter over filteredIncomes and hides the progress view that
   * onValue shows.
   */
  public void refreshList() {
    if (filterText != null) {
      presenter.filterByTitle = !filterText.equals("");
      presenter.refreshList();
    } else {
      presenter.filterByTitle = false;
      presenter.refreshList();
    }
    // A new adapter is created and set on every call instead of updating the previous one.
    RVAdapterListIncome mAdapter = new RVAdapterListIncome(filteredIncomes, this);
    listIncome_recyclerView.setAdapter(mAdapter);
    mAdapter.notifyDataSetChanged();
    setProgressVisible(false);
  }

  @OnClick
  public void onClick(View view) {
    switch (view.getId()) {
      // Gathers each distinct title from incomeList in first-seen order, so titles A, B, A give
      // [A, B], and hands them to the dialog with this activity as its listener.
      case R.id.listIncome_viewFilterTitle:
        ArrayList<String> titleList = new ArrayList<>();
        boolean isOk;
        for (IncomeModel incomeModel : incomeList) {
          isOk = true;
          for (String s : titleList)
            if (s.equals(incomeModel.getT()))
              isOk = false;
          if (isOk)
            titleList.add(incomeModel.getT());
        }
        // With no entries there is no title to offer, so a snackbar is shown and no dialog opens.
        if (titleList.size() == 0) {
          showSnackbar("لیست خالی است");
          return;
        }
        DialogFilterTitleSection dialogFilterTitleSection = new DialogFilterTitleSection();
        dialogFilterTitleSection.titles = titleList;
        dialogFilterTitleSection.presenter = this;
        dialogFilterTitleSection.show();
        break;
      case R.id.listIncome_btnFilterDay:
        // Turning day on also sets month and year on and shows their controls; turning it off only
        // hides the day control and leaves month and year as they were.
        presenter.filterByDay = !presenter.filterByDay;
        if (presenter.filterByDay) {
          listIncome_btnFilterDay.setTextColor(colorIncome);
          listIncome_btnFilterDay.setBackground(background_corner30dp_background);
          listIncome_spinnerDay.setVisibility(View.VISIBLE);
          listIncome_spinnerDayImgArrow.setVisibility(View.VISIBLE);
          showMonthFilter();
          showYearFilter();
          presenter.filterByMonth = presenter.filterByYear = true;
        } else
          hideDayFilter();
        presenter.refreshList();
        break;
      case R.id.listIncome_btnFilterMonth:
        // The month button always clears the day filter first; turning month on forces year on,
        // while turning it off leaves year unchanged.
        presenter.filterByDay = false;
        hideDayFilter();
        presenter.filterByMonth = !presenter.filterByMonth;
        if (presenter.filterByMonth) {
          showMonthFilter();
          showYearFilter();
          presenter.filterByYear = true;
        } else
          hideMonthFilter();
        presenter.refreshList();
        break;
      case R.id.listIncome_btnFilterYear:
        // The year button clears day and month before toggling year, so turning year off leaves
        // all three date flags false.
        presenter.filterByDay = false;
        hideDayFilter();
        presenter.filterByMonth = false;
        hideMonthFilter();
        presenter.filterByYear = !presenter.filterByYear;
        if (presenter.filterByYear)
          showYearFilter();
        else {
          listIncome_btnFilterYear.setTextColor(colorBackground);
          listIncome_btnFilterYear.setBackgroundColor(colorTransparent);
          listIncome_spinnerYear.setVisibility(View.INVISIBLE);
          listIncome_spinnerYearImgArrow.setVisibility(View.INVISIBLE);
        }
        presenter.refreshList();
        break;
      case R.id.listIncome_addNewIncome:
        startActivityAndFinish(new AddIncome1Activity(), false);
        break;
      case R.id.listIncome_backToolbar:
        onBackPressed();
        break;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // cancel the pending request of the presenter
    if (presenter.request != null && presenter.request.isExecuted())
      presenter.request.cancel();
  }

  /**
   * EditSectionAccountancyActivity.isSaving is a static flag; when it is set on return, the list
   * is rebuilt once and the flag is cleared so later restarts skip the refresh.
   */
  @Override
  public void onRestart() {
    super.onRestart();
    if (EditSectionAccountancyActivity.isSaving) {
      refreshList();
      EditSectionAccountancyActivity.isSaving = false;
    }
  }

  /**
   * An empty value turns title filtering off. Unlike refreshList, this only asks the presenter to
   * refresh and does not rebind the adapter or touch the progress view.
   */
  @Override
  public void onInput(String value) {
    this.filterText = value;
    presenter.filterByTitle = !value.equals("");
    presenter.refreshList();
  }

  /**
   * Removes the entry from the holder's income list and from filteredIncomes, then sends the
   * updated record with the stylist id; the progress view shown here is hidden again by
   * refreshList.
   */
  @Override
  public void onValue(Object value) {
    IncomeModel incomeModel = (IncomeModel) value;
    AccountancyHolder.instance.getAccountancy().getIncomeList().remove(incomeModel);
    filteredIncomes.remove(incomeModel);
    // The full accountancy record is serialised with Gson rather than just the removed entry, so
    // the request carries every income and other data held in AccountancyHolder.
    String params = new Gson().toJson(AccountancyHolder.instance.getAccountancy());
    updateParams = new AccountancyUpdateModelParams(
            AppState.profile.getStylist_id(), params
    );
    setProgressVisible(true);
    presenter.sendUpdate(updateParams);
  }
}
