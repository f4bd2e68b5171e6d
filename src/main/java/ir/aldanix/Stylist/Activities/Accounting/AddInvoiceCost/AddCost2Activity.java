/*
 * Collects the amount, date and description for one CostModel passed in through the launching
 * Intent, checks them, and sends the whole accountancy with that cost included through
 * AccountancyUpdatePresenter. initViews must run before any click, because it loads newCost,
 * accountancy and costList, which onClick and onUpdateSuccess read and change. onClick builds
 * updateParams and calls presenter.update. The activity passes itself to the presenter as its
 * AccountancyUpdateView, so setLoading, showError and onUpdateSuccess are its callbacks. Only
 * onUpdateSuccess keeps the cost in costList and stores the accountancy in AccountancyHolder, then
 * asks whether to add another cost, view the costs or leave.
 */
package ir.aldanix.Stylist.Activities.Accounting.AddInvoiceCost;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import app.accountancy.addcost.AddCostDaySpinnerListener;
import app.accountancy.addcost.AddCostDismissListener;
import app.accountancy.update.AccountancyUpdatePresenter;
import app.accountancy.update.AccountancyUpdateView;
import app.helpers.Action;
import app.helpers.AppState;
import app.helpers.AppUtils;
import app.helpers.ThousandsSeparatorWatcher;
import app.reservation.AccountancyHolder;
import app.reservation.PersianDate;

import ir.aldanix.Stylist.Activities.Accounting.Accountancy.AccountancySystemActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelParams;
import ir.aldanix.Stylist.Models.AccountingSystem.Accountancy;
import ir.aldanix.Stylist.Models.AccountingSystem.CostModel;
import ir.aldanix.Stylist.Models.AccountingSystem.IncomeModel;
import ir.aldanix.Stylist.R;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AddCost2Activity extends BaseActivity implements AccountancyUpdateView {

    /**
     * The cost being filled in. After each successful save it is replaced by a new CostModel, so
     * the same screen can record another cost.
     */
    public CostModel newCost;
    /**
     * Filled from the spinners by onClick just before being written into newCost; selectedMonth is
     * 1-based, taken from the spinner position plus one.
     */
    public int selectedDay, selectedMonth, selectedYear;
    @BindView(R.id.activityAddCost2_edtAmount)
    public EditText activityAddCost2_edtAmount;
    @BindView(R.id.fragmentAddSectionCost2_edtDescription)
    public EditText fragmentAddSectionCost2_edtDescription;
    @BindView(R.id.activityAddCost2_txtTitle)
    public TextView activityAddCost2_txtTitle;
    @BindView(R.id.activityAddCost2_titleDate)
    public TextView activityAddCost2_titleDate;
    @BindView(R.id.activityAddCost2_spinnerDay)
    public Spinner activityAddCost2_spinnerDay;
    @BindView(R.id.activityAddCost2_spinnerMonth)
    public Spinner activityAddCost2_spinnerMonth;
    @BindView(R.id.activityAddCost2_spinnerYear)
    public Spinner activityAddCost2_spinnerYear;
    /**
     * Built in the constructor with this activity as its view, so it exists before initViews or
     * any click.
     */
    public AccountancyUpdatePresenter presenter;
    public Accountancy accountancy;
    /**
     * Taken from accountancy in initViews; a new cost stays in it only once onUpdateSuccess runs.
     */
    public ArrayList<CostModel> costList;
    /**
     * The last request payload, kept so the retry action in showError can send it again unchanged.
     */
    public AccountancyUpdateModelParams updateParams;

    public AddCost2Activity() {
        this.presenter = new AccountancyUpdatePresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_cost2;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a call that has already been executed is cancelled, so a request started by onClick
        // stops when the screen is paused; a call that was never executed is left alone.
        Call call = presenter.call;
        if (call != null && call.isExecuted()) presenter.call.cancel();
    }

    @Override
    public void setLoading(boolean loading) {
        setProgressVisible(loading);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        // getExtras() returns null when the Intent carries no extras, and the next line would then
        // throw, so the launcher must put a CostModel under "newCostModel".
        Bundle bundle = getIntent().getExtras();
        newCost = (CostModel) bundle.getSerializable("newCostModel");
        accountancy = AccountancyHolder.instance.getAccountancy();
        // When AccountancyHolder holds nothing yet, starts from empty income and cost lists, so
        // costList is never null afterwards.
        if (accountancy == null) {
            ArrayList<IncomeModel> incomeList = new ArrayList<>();
            ArrayList<CostModel> costList = new ArrayList<>();
            accountancy = new Accountancy(incomeList, costList);
        }

        this.costList = accountancy.getCostList();

        activityAddCost2_txtTitle.setTypeface(AppUtils.getBoldFont());
        activityAddCost2_txtTitle.setText("ثبت " + newCost.getT() + " جدید");
        activityAddCost2_edtAmount.addTextChangedListener(new ThousandsSeparatorWatcher(activityAddCost2_edtAmount));
        PersianDate pDate = new PersianDate();
        ArrayAdapter<String> monthsAdapter = new ArrayAdapter<>(AppDelegate.instance, R.layout.simple_spinner_item, AppState.months);
        activityAddCost2_spinnerMonth.setAdapter(monthsAdapter);
        // Spinner positions are zero-based and months one-based: month 7 selects position 6.
        activityAddCost2_spinnerMonth.setSelection(pDate.getMonth() - 1);
        activityAddCost2_spinnerMonth.setOnItemSelectedListener(new AddCostDaySpinnerListener(this, pDate));

        ArrayAdapter<String> daysAdapter;
        // Positions 0 to 5 get firstHalfDays; every later month gets secondHalfDays.
        if ((pDate.getMonth() - 1) < 6)
            daysAdapter = new ArrayAdapter<>(AppDelegate.instance, R.layout.simple_spinner_item, AppState.days31);
        else
            daysAdapter = new ArrayAdapter<>(AppDelegate.instance, R.layout.simple_spinner_item, AppState.days30);
        activityAddCost2_spinnerDay.setAdapter(daysAdapter);
        // The day uses the same shift as the month: day 15 selects position 14 of the chosen day
        // list.
        activityAddCost2_spinnerDay.setSelection(pDate.getDay() - 1);

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(AppDelegate.instance, R.layout.simple_spinner_item, AppState.years);
        activityAddCost2_spinnerYear.setAdapter(yearAdapter);
        // Stays -1 when pDate.year matches no entry of AppState.years, and that -1 is what reaches
        // setSelection.
        int yearSelection = -1;
        String selectedYear = pDate.year;
        for (int i = 0; i < AppState.years.length; i++)
            if (AppState.years[i].equals(selectedYear)) {
                yearSelection = i;
                break;
            }
        activityAddCost2_spinnerYear.setSelection(yearSelection);
    }

    @Override
    public void showError(String errorMessage) {
        // The retry action resends updateParams, which onClick always sets before calling
        // presenter.update.
        showIndefiniteSnackbarWithAction(errorMessage, "تلاش مجدد", new Action() {
            @Override
            public void run() {
                presenter.update(updateParams);
            }
        });
    }

    @Override
    public void onUpdateSuccess() {
        costList.add(newCost);
        // Storing the changed accountancy lets initViews of a later AddCost2Activity start from it
        // instead of an empty one. The next statement needs newCost.getI() to parse as an int: "4"
        // becomes "5" in the new CostModel, and a non-numeric value makes parseInt throw.
        AccountancyHolder.instance.accountancy = accountancy;
        // "Add another" stays on this screen, so the next cost is a new entry with the next id and
        // the same title, not the saved one again.
        newCost = new CostModel(String.valueOf(Integer.parseInt(newCost.getI()) + 1), newCost.getT(),
                "", "", "", "", "", newCost.getDi());
        // Built after newCost is replaced, so the question uses getT() of the new entry, carried
        // over from the saved one.
        AlertController dialog = new AlertController(this,
                "هزینه با موفقیت ثبت شد",
                "آیا میخواهید یک هزینه " + newCost.getT() + " دیگر ثبت کنید؟");

        dialog.actions.add(dialog.new ActionItem("درج جدید", AlertController.ActionStyle.regular, null));
        dialog.actions.add(dialog.new ActionItem("مشاهده هزینه ها", AlertController.ActionStyle.bold, new AddCostDismissListener(this)));
        // CLEAR_TOP reuses an AccountancySystemActivity already in the task and closes the
        // activities above it, this one included.
        dialog.actions.add(dialog.new ActionItem("خیر، خارج میشم", AlertController.ActionStyle.destructive, new AlertController.ActionListener() {
            @Override
            public void onAction(AlertController dialog) {
                dialog.dismiss();
                Intent startIntent = new Intent(AddCost2Activity.this, AccountancySystemActivity.class);
                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startIntent);
            }
        }));
        dialog.cancelable = false;
        dialog.show();
    }

    @OnClick({R.id.activityAddCost2_backToolbar, R.id.activityAddCost2_btnAddCost})
    public void onClick(View v) {
        boolean checkDue = true;
        switch (v.getId()) {
            case R.id.activityAddCost2_backToolbar:
                onBackPressed();
                break;
            case R.id.activityAddCost2_btnAddCost:
                // Commas are removed before the length test, so at least three digits are needed:
                // "1,000" becomes "1000" (4 characters) and passes, while "99" fails.
                if (activityAddCost2_edtAmount.getText().toString().replace(",", "").length() <= 2) {
                    activityAddCost2_edtAmount.setError("مبلغ وارد شده معتبر نیست");
                    checkDue = false;
                } else {
                    // Day and year are parsed from the selected item text, and the month comes
                    // from the position, matching the adapters set in initViews.
                    selectedDay = Integer.parseInt(activityAddCost2_spinnerDay.getSelectedItem().toString());
                    selectedMonth = activityAddCost2_spinnerMonth.getSelectedItemPosition() + 1;
                    selectedYear = Integer.parseInt(activityAddCost2_spinnerYear.getSelectedItem().toString());

                    // The three selected values are handed to jDate, and the Date it returns is
                    // compared with the current time below.
                    m.a.a.a jDate = new m.a.a.a();
                    jDate.j(selectedYear);
                    jDate.i(selectedMonth);
                    jDate.h(selectedDay);
                    Date mDate = jDate.l();
                    // Any mDate later than the current time blocks saving and leaves checkDue
                    // false.
                    if (Calendar.getInstance().getTime().before(mDate)) {
                        activityAddCost2_titleDate.setError("تاریخ انتخابی باید امروز یا گذشته باشد");
                        AppDelegate.instance.showIndefiniteSnackbarWithAction("تاریخ پرداخت وجه انتخاب شده مربوط به آینده میباشد. تاریخ انتخابی باید امروز یا گذشته باشد.", "متوجه شدم", null);
                        checkDue = false;
                    }
                }
                // checkDue is still true here only when the amount passed its check and the date
                // is not in the future.
                if (checkDue) {
                    // The amount is stored as the field shows it, commas included.
                    newCost.setA(activityAddCost2_edtAmount.getText().toString());
                    newCost.setD(String.valueOf(selectedDay));
                    newCost.setM(String.valueOf(selectedMonth));
                    newCost.setY(String.valueOf(selectedYear));
                    newCost.setDe(fragmentAddSectionCost2_edtDescription.getText().toString());

                    // Appended only while the request data is encoded; onUpdateSuccess adds it for
                    // good, so a failed update leaves the shared list without it.
                    costList.add(newCost);
                    if (accountancy != null) accountancy.setCostList(costList);
                    else {
                        ArrayList<IncomeModel> incomeList = new ArrayList<>();
                        accountancy = new Accountancy(incomeList, costList);
                    }
                    // Gson encodes the whole accountancy object, so the request carries every
                    // existing entry plus newCost as the last cost.
                    String modelParams = new Gson().toJson(accountancy);
                    // Removes the element added above, which is last, so costList is back to how
                    // it was before the click.
                    costList.remove(costList.size() - 1);
                    // Kept in the field so the retry in showError sends this exact payload again.
                    updateParams = new AccountancyUpdateModelParams(AppState.profile.getStylist_id(), modelParams);
                    presenter.update(updateParams);
                }
                break;
        }
    }
}
