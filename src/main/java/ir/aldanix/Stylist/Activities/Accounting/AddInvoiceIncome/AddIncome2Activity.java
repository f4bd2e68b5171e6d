/*
 * Lets the user enter one income entry in the accounting module and save it. The screen receives a
 * partly filled IncomeModel through the intent and lets the user pick a Persian-calendar date, an
 * amount, a type and a description. onClick checks these inputs, fills the model and sends the
 * whole Accountancy as JSON through AccountancyUpdatePresenter. The presenter answers through
 * setLoading, showError or onUpdateSuccess, and only on success is the entry added to the shared
 * income list and the accountancy stored in AccountancyHolder. initViews must run before onClick,
 * because it sets income, accountancy and incomes.
 */
package ir.aldanix.Stylist.Activities.Accounting.AddInvoiceIncome;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import app.accountancy.update.AccountancyUpdatePresenter;
import app.accountancy.update.AccountancyUpdateView;
import app.accounting.addincome.AddIncomeDaySpinnerListener;
import app.helpers.Action;
import app.helpers.AppState;
import app.helpers.AppUtils;
import app.helpers.ThousandsSeparatorWatcher;
import app.reservation.AccountancyHolder;
import app.reservation.PersianDate;

import ir.aldanix.Stylist.Activities.Accounting.Accountancy.AccountancySystemActivity;
import ir.aldanix.Stylist.Activities.Accounting.ListIncome.ListIncomeActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelParams;
import ir.aldanix.Stylist.Models.AccountingSystem.Accountancy;
import ir.aldanix.Stylist.Models.AccountingSystem.CostModel;
import ir.aldanix.Stylist.Models.AccountingSystem.IncomeModel;
import ir.aldanix.Stylist.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddIncome2Activity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, AccountancyUpdateView {

    /**
     * Filled from the spinners in onClick; month is 1-based, the spinner position plus one.
     */
    public int day, month, year;
    /**
     * The last request sent, kept so the retry action in showError can send it again unchanged.
     */
    public AccountancyUpdateModelParams updateParams;
    public AccountancyUpdatePresenter presenter = new AccountancyUpdatePresenter(this);
    public Accountancy accountancy;
    /**
     * The entry being filled in; after a successful save, dismissing the dialog replaces it with a
     * fresh model.
     */
    public IncomeModel income;
    /**
     * The same list object as the accountancy's income list, so adding or removing here changes
     * the accountancy directly.
     */
    public ArrayList<IncomeModel> incomes;

    @BindView(R.id.activityAddIncome2_spinnerDay)
    public Spinner activityAddIncome2_spinnerDay;
    @BindView(R.id.activityAddIncome2_spinnerMonth)
    public Spinner activityAddIncome2_spinnerMonth;
    @BindView(R.id.activityAddIncome2_spinnerYear)
    public Spinner activityAddIncome2_spinnerYear;
    @BindView(R.id.activityAddIncome2_radioGroup)
    public RadioGroup activityAddIncome2_radioGroup;
    @BindView(R.id.activityAddIncome2_rbSale)
    public RadioButton activityAddIncome2_rbSale;
    @BindView(R.id.activityAddIncome2_txtTitle)
    public TextView activityAddIncome2_txtTitle;
    @BindView(R.id.activityAddIncome2_titleDate)
    public TextView activityAddIncome2_titleDate;
    @BindView(R.id.activityAddIncome2_edtAmount)
    public EditText activityAddIncome2_edtAmount;
    @BindView(R.id.activityAddIncome2_edtDescription)
    public EditText activityAddIncome2_edtDescription;
    @BindView(R.id.activityAddIncome2_edtSalePayment)
    public EditText activityAddIncome2_edtSalePayment;
    @BindView(R.id.activityAddIncome2_viewSalePayment)
    public View activityAddIncome2_viewSalePayment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_income2;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        // The starting activity must put the model under the "newIncomeModel" key; the title and
        // every later save read from it.
        income = (IncomeModel) getIntent().getExtras().getSerializable("newIncomeModel");
        accountancy = AccountancyHolder.instance.getAccountancy();
        // With no cached accountancy, start from empty income and cost lists so that a save still
        // sends a complete object.
        if (accountancy == null) {
            ArrayList<IncomeModel> incomes = new ArrayList<>();
            ArrayList<CostModel> costs = new ArrayList<>();
            accountancy = new Accountancy(incomes, costs);
        }
        incomes = accountancy.getIncomeList();
        activityAddIncome2_txtTitle.setTypeface(AppUtils.getBoldFont());
        activityAddIncome2_txtTitle.setText("ثبت " + income.getT() + " جدید");
        activityAddIncome2_radioGroup.setOnCheckedChangeListener(this);

        // Both amount fields get thousands separators while typing, which is why onClick strips
        // commas before it checks or parses them.
        activityAddIncome2_edtAmount.addTextChangedListener(new ThousandsSeparatorWatcher(activityAddIncome2_edtAmount));
        activityAddIncome2_edtSalePayment.addTextChangedListener(new ThousandsSeparatorWatcher(activityAddIncome2_edtSalePayment));

        PersianDate pDate = new PersianDate();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(AppDelegate.currentActivity, R.layout.simple_spinner_item, AppState.months);//getting the data
        activityAddIncome2_spinnerMonth.setAdapter(adapter);//link to our spinner

        // PersianDate months start at 1 and spinner positions at 0, so month 7 selects position 6.
        activityAddIncome2_spinnerMonth.setSelection(pDate.getMonth() - 1);
        activityAddIncome2_spinnerMonth.setOnItemSelectedListener(new AddIncomeDaySpinnerListener(AddIncome2Activity.this, pDate));

        ArrayAdapter<String> adapter2 = null;
        // Zero-based month index 0–5 gets the 31-day list and later months get the 30-day list.
        // This is only the initial day list, picked for today's month.
        if (pDate.getMonth() - 1 < 6) {
            adapter2 = new ArrayAdapter<String>(AppDelegate.currentActivity, R.layout.simple_spinner_item, AppState.days31);
        } else {
            adapter2 = new ArrayAdapter<String>(AppDelegate.currentActivity, R.layout.simple_spinner_item, AppState.days30);
        }
        activityAddIncome2_spinnerDay.setAdapter(adapter2);
        // The day maps the same way: day 15 selects position 14.
        activityAddIncome2_spinnerDay.setSelection(pDate.getDay() - 1);

        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(AppDelegate.currentActivity, R.layout.simple_spinner_item, AppState.years);//getting the data
        activityAddIncome2_spinnerYear.setAdapter(adapter3);
        // Stays -1 when the current year is not in AppState.years.
        int index = -1;
        for (int i = 0; i < AppState.years.length; i++) {
            if (AppState.years[i].equals(pDate.year)) {
                index = i;
                break;
            }
        }
        activityAddIncome2_spinnerYear.setSelection(index);
    }

    @Override
    public void setLoading(boolean loading) {
        setProgressVisible(loading);
    }

    @Override
    public void showError(String error) {
        // Retry sends the stored updateParams again, so the same JSON is posted once more.
        showIndefiniteSnackbarWithAction(error, "تلاش مجدد", new Action() {
            @Override
            public void run() {
                presenter.update(updateParams);
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only a button tagged "2" shows the sale-payment field; any other tag hides it.
        RadioButton rb = (RadioButton) AppDelegate.currentActivity.findViewById(i);
        if (rb.getTag().toString().equals("2")) {
            activityAddIncome2_viewSalePayment.setVisibility(View.VISIBLE);
        } else {
            activityAddIncome2_viewSalePayment.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUpdateSuccess() {
        // The entry was taken out of incomes before the request was sent, so it joins the list
        // only now, after the server has accepted it.
        incomes.add(income);
        AccountancyHolder.instance.accountancy = accountancy;
        AlertController alert = new AlertController(this, "درآمد با موفقیت ثبت شد",
                "آیا میخواهید یک درامد " + income.getT() + " دیگر ثبت کنید؟", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // convert string to int ; int++ ; convert int to string
                int id = Integer.parseInt(income.getI());
                id++;
                String intoString = "" + id;
                // Example: if the saved entry's id was "7", the next form starts with id "8", the
                // same getT() and getDi() values, and blank fields otherwise.
                IncomeModel incomeModel = new IncomeModel(intoString, income.getT(), "", "",
                        "", "", "", "", "", "", income.getDi());
                income = incomeModel;
            }
        });
        alert.actions.add(alert.new ActionItem("درج جدید", AlertController.ActionStyle.regular, null));
        AlertController.ActionListener showListListener = new AlertController.ActionListener() {
            @Override
            public void onAction(AlertController controller) {
                controller.dismiss();
                Intent intent = new Intent(AddIncome2Activity.this, AccountancySystemActivity.class);
                // If the accounting-system screen is already in the task, CLEAR_TOP brings it back
                // and drops the screens above it, this one included.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                startActivityAndFinish(new ListIncomeActivity(),false);
            }
        };
        alert.actions.add(alert.new ActionItem("مشاهده درآمد ها", AlertController.ActionStyle.bold, showListListener));
        AlertController.ActionListener exitListener = new AlertController.ActionListener() {
            @Override
            public void onAction(AlertController controller) {
                controller.dismiss();
                Intent intent = new Intent(AddIncome2Activity.this, AccountancySystemActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        };
        alert.actions.add(alert.new ActionItem("خیر، خارج میشم", AlertController.ActionStyle.destructive, exitListener));
        alert.show();
    }

    @OnClick({R.id.activityAddIncome2_backToolbar, R.id.activityAddIncome2_btnAddIncome})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activityAddIncome2_backToolbar:
                onBackPressed();
                break;
            case R.id.activityAddIncome2_btnAddIncome:
                // Set only when every check passes; each failed check shows its own error and
                // leaves it false.
                boolean flag = false;
                String amount = activityAddIncome2_edtAmount.getText().toString();
                amount = amount.replace(",", "");
                // Once the separators are removed, at least three digits are required: "99" is
                // rejected, while "1,000" becomes "1000" and passes.
                if (amount.length() <= 2) {
                    activityAddIncome2_edtAmount.setError("مبلغ وارد شده معتبر نیست");
                } else {
                    // Day and year are parsed from the item text, and the month comes from the
                    // position plus one, so the first month gives 1.
                    day = Integer.parseInt(activityAddIncome2_spinnerDay.getSelectedItem().toString());
                    month = activityAddIncome2_spinnerMonth.getSelectedItemPosition() + 1;
                    year = Integer.parseInt(activityAddIncome2_spinnerYear.getSelectedItem().toString());

                    m.a.a.a jalaliDate = new m.a.a.a();
                    jalaliDate.j(year);
                    jalaliDate.i(month);
                    jalaliDate.h(day);

                    Date date = jalaliDate.l();
                    Date currentDate = Calendar.getInstance().getTime();
                    // Any date later than the current moment is rejected with a field error and a
                    // snackbar.
                    if (currentDate.before(date)) {
                        activityAddIncome2_titleDate.setError("تاریخ انتخابی باید امروز یا گذشته باشد` ");
                        AppDelegate.currentActivity.showIndefiniteSnackbarWithAction("تاریخ دریافت وجه انتخاب شده مربوط به آینده میباشد. تاریخ انتخابی باید امروز یا گذشته باشد.", "متوجه شدم", null);
                    } else {
                        String salePayment = activityAddIncome2_edtSalePayment.getText().toString().replace(",", "");
                        // The sale-payment amount is checked only when the sale option is chosen,
                        // with the same three-digit minimum.
                        if (activityAddIncome2_rbSale.isChecked() && salePayment.length() < 3) {
                            AppDelegate.currentActivity.showSnackbar("مبلغ کالای فروخته شده را صحیح وارد کنید");
                            activityAddIncome2_edtSalePayment.setError("مبلغ کالای فروخته شده را صحیح وارد کنید");
                        } else {
                            flag = true;
                        }
                    }
                }

                if (flag) {
                    if (activityAddIncome2_rbSale.isChecked()) {
                        // setAs keeps the full typed amount with its separators, while setA
                        // receives the net value computed below.
                        income.setAs(activityAddIncome2_edtAmount.getText().toString());
                        long salePaymentValue = Long.parseLong(activityAddIncome2_edtSalePayment.getText().toString()
                                .replace(",", ""));
                        // amount left after the sold goods are paid for
                        long net = Long.parseLong(activityAddIncome2_edtAmount.getText().toString().replace(",", ""))
                                - salePaymentValue;
                        // Example: amount "1,500,000" and sale payment "400,000" give a net of
                        // 1100000, stored as "1,100,000"; the US locale keeps commas as the
                        // grouping sign whatever the device language. A payment larger than the
                        // amount gives a negative net with a minus sign.
                        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                        formatter.applyPattern("#,###,###,###");
                        income.setA(formatter.format(net));
                    } else {
                        income.setA(activityAddIncome2_edtAmount.getText().toString());
                    }
                    income.setD(String.valueOf(day));
                    income.setM(String.valueOf(month));
                    income.setY(String.valueOf(year));
                    income.setDe(activityAddIncome2_edtDescription.getText().toString());
                    income.setTi(activityAddIncome2_rbSale.isChecked() ? "فروش" : "خدمات");
                    income.setAb(activityAddIncome2_rbSale.isChecked() ? activityAddIncome2_edtSalePayment.getText().toString() : "");
                    // Added only so that the serialized JSON includes the new entry; it is removed
                    // again right after serializing.
                    incomes.add(income);

                    if (accountancy != null) {
                        accountancy.setIncomeList(incomes);
                    } else {
                        ArrayList<IncomeModel> incomeList = new ArrayList<>();
                        ArrayList<CostModel> costList = new ArrayList<>();
                        accountancy = new Accountancy(incomes, costList);
                    }
                    // The payload is fixed here, while the new entry is in the list, and a retry
                    // from showError reuses it as it is.
                    String data = new Gson().toJson(accountancy);
                    // The entry stays out of the shared list until the server reports success.
                    incomes.remove(incomes.size() - 1);
                    updateParams = new AccountancyUpdateModelParams(AppState.profile.getStylist_id(), data);
                    presenter.update(updateParams);
                }
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the screen leaves the foreground, any request already started by the presenter is
        // cancelled.
        if (presenter.call != null && presenter.call.isExecuted()) {
            presenter.call.cancel();
        }
    }
}
