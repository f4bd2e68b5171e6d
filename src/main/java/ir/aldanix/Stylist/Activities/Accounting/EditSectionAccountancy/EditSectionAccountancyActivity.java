/*
 * Edits one income or cost entry of the shared accounting data. initViews fills the form from
 * whichever model arrived in the intent extras. The send button validates the form, copies its
 * values into the matching entry of AccountancyHolder.instance and hands the serialized whole to
 * the presenter. After setup, a non-null incomeModel selects income mode: it picks the list that
 * is searched, the error texts and whether the sale fields count. day, month and year are filled
 * during validation and read back when the entry is written, so the two steps must stay in that
 * order within one click.
 */
package ir.aldanix.Stylist.Activities.Accounting.EditSectionAccountancy;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import app.accounting.editsection.EditSectionDaySpinnerListener;
import app.accounting.editsection.ActivityCallback;
import app.accounting.editsection.EditSectionDayPositionListener;
import app.accounting.editsection.EditSectionPresenter;
import app.helpers.AppState;
import app.helpers.ThousandsSeparatorWatcher;
import app.helpers.ViewCallback;
import app.reservation.AccountancyHolder;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.DialogListTitlesAccountancy;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelParams;
import ir.aldanix.Stylist.Models.AccountingSystem.CostModel;
import ir.aldanix.Stylist.Models.AccountingSystem.IncomeModel;
import ir.aldanix.Stylist.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class EditSectionAccountancyActivity extends BaseActivity implements ViewCallback, RadioGroup.OnCheckedChangeListener, ActivityCallback {
    @BindView(R.id.dialogEditAccountancy_radioGroup)
    public RadioGroup dialogEditAccountancy_radioGroup;
    @BindView(R.id.dialogEditAccountancy_rbSale)
    public RadioButton dialogEditAccountancy_rbSale;
    @BindView(R.id.dialogEditAccountancy_edtTitle)
    public EditText dialogEditAccountancy_edtTitle;
    @BindView(R.id.dialogEditAccountancy_amount)
    public EditText dialogEditAccountancy_amount;
    @BindView(R.id.dialogEditAccountancy_edtDescription)
    public EditText dialogEditAccountancy_edtDescription;
    @BindView(R.id.dialogEditAccountancy_edtSalePayment)
    public EditText dialogEditAccountancy_edtSalePayment;
    @BindView(R.id.dialogEditAccountancy_titleDate)
    public TextView dialogEditAccountancy_titleDate;
    @BindView(R.id.dialogEditAccountancy_txtTypeIncome)
    public TextView dialogEditAccountancy_txtTypeIncome;
    @BindView(R.id.dialogEditAccountancy_spinnerYear)
    public Spinner dialogEditAccountancy_spinnerYear;
    @BindView(R.id.dialogEditAccountancy_spinnerMonth)
    public Spinner dialogEditAccountancy_spinnerMonth;
    @BindView(R.id.dialogEditAccountancy_spinnerDay)
    public Spinner dialogEditAccountancy_spinnerDay;
    @BindView(R.id.dialogEditAccountancy_scrollView)
    public View dialogEditAccountancy_scrollView;
    @BindView(R.id.dialogEditAccountancy_viewTypeIncome)
    public View dialogEditAccountancy_viewTypeIncome;
    @BindView(R.id.dialogEditAccountancy_viewSalePayment)
    public View dialogEditAccountancy_viewSalePayment;
    @BindDrawable(R.drawable.background_corner_background_border_income)
    public Drawable backgroundIncome;
    @BindDrawable(R.drawable.background_corner_background_border_cost)
    public Drawable backgroundCost;
    /**
     * Created during field initialization with this activity passed in; its call field is the
     * request handle that onPause cancels.
     */
    public EditSectionPresenter presenter = new EditSectionPresenter(this);
    /**
     * initViews sets incomeModel, or costModel when the income path throws; onClick treats a
     * non-null incomeModel as income mode and otherwise dereferences costModel.
     */
    public IncomeModel incomeModel;
    public CostModel costModel;
    /**
     * Filled from the spinners only when send validation reaches the date check, then copied into
     * the entry; month is the spinner position plus one.
     */
    public int day, month, year;
    /**
     * Holds the parameters of the most recent presenter.update call.
     */
    public AccountancyUpdateModelParams updateParams;
    public static boolean isSaving = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_accountancy;
    }

    /**
     * With no incomeModel extra the cast yields null and fillIncomeFields throws on its first
     * dereference, so control moves to the catch branch, which fills the same form from the
     * costModel extra instead.
     */
    @Override
    public void initViews() {
        try {
            this.incomeModel = (IncomeModel) getIntent().getExtras().getSerializable("incomeModel");
            fillIncomeFields();
        } catch (Exception e) {
            this.costModel = (CostModel) getIntent().getExtras().getSerializable("costModel");
            dialogEditAccountancy_edtTitle.setText(costModel.getT());
            dialogEditAccountancy_scrollView.setBackground(backgroundCost);
            dialogEditAccountancy_amount.setText(costModel.getA());

            dialogEditAccountancy_titleDate.setText("تاریخ پرداخت وجه:");

            ArrayAdapter aa = new ArrayAdapter<>(AppDelegate.currentActivity, R.layout.simple_spinner_item, AppState.months);
            dialogEditAccountancy_spinnerMonth.setAdapter(aa);
            // The stored month is 1-based and the spinner position 0-based: a stored "1" selects
            // position 0.
            dialogEditAccountancy_spinnerMonth.setSelection(Integer.parseInt(costModel.getM()) - 1);
            dialogEditAccountancy_spinnerMonth.setOnItemSelectedListener(new EditSectionDayPositionListener(this));

            ArrayAdapter day;
            String[] item;
            // Months below 7 get the 31-entry day list and the rest the 30-entry one: month "6"
            // gives days31, "7" gives days30.
            if (Integer.parseInt(costModel.getM()) < 7) {
                item = AppState.days31;
                day = new ArrayAdapter<>(AppDelegate.currentActivity, R.layout.simple_spinner_item, item);
            } else {
                item = AppState.days30;
                day = new ArrayAdapter<>(AppDelegate.currentActivity, R.layout.simple_spinner_item, item);
            }

            dialogEditAccountancy_spinnerDay.setAdapter(day);
            // The day is looked up in the same array the adapter shows, so the found index is also
            // the spinner position.
            dialogEditAccountancy_spinnerDay.setSelection(indexOfItem(item, costModel.getD()));

            ArrayAdapter ad2 = new ArrayAdapter<>(AppDelegate.currentActivity, R.layout.simple_spinner_item, AppState.years);
            dialogEditAccountancy_spinnerYear.setAdapter(ad2);
            dialogEditAccountancy_spinnerYear.setSelection(indexOfItem(AppState.years, costModel.getY()));
            // Cost entries have no income type, so the type controls are hidden and the radio
            // group never gets a listener in this mode.
            dialogEditAccountancy_viewTypeIncome.setVisibility(View.GONE);
            dialogEditAccountancy_txtTypeIncome.setVisibility(View.GONE);
            dialogEditAccountancy_edtDescription.setText(costModel.getDe());
        }
        // The watchers are attached only after the amounts are set from the model, in both modes.
        dialogEditAccountancy_amount.addTextChangedListener(new ThousandsSeparatorWatcher(dialogEditAccountancy_amount));
        dialogEditAccountancy_edtSalePayment.addTextChangedListener(new ThousandsSeparatorWatcher(dialogEditAccountancy_edtSalePayment));
    }

    /**
     * Linear search returning the first index whose entry equals value, or -1 when none does,
     * which includes a null value.
     */
    public final int indexOfItem(String[] itemList, String value) {
        for (int i = 0; i < itemList.length; i++) {
            if (itemList[i].equals(value))
                return i;
        }
        return -1;
    }

    /**
     * Its first line throws when incomeModel is null, which is how initViews reaches its cost
     * branch.
     */
    public final void fillIncomeFields() {
        dialogEditAccountancy_edtTitle.setText(incomeModel.getT());
        dialogEditAccountancy_scrollView.setBackground(backgroundIncome);
        dialogEditAccountancy_amount.setText(incomeModel.getA());

        dialogEditAccountancy_titleDate.setText("تاریخ دریافت وجه:");

        ArrayAdapter aa = new ArrayAdapter<>(AppDelegate.currentActivity, R.layout.simple_spinner_item, AppState.months);
        dialogEditAccountancy_spinnerMonth.setAdapter(aa);
        dialogEditAccountancy_spinnerMonth.setSelection(Integer.parseInt(incomeModel.getM()) - 1);
        dialogEditAccountancy_spinnerMonth.setOnItemSelectedListener(new EditSectionDaySpinnerListener(this));

        ArrayAdapter day;
        String[] itemList;
        if (Integer.parseInt(incomeModel.getM()) < 7) {
            itemList = AppState.days31;
            day = new ArrayAdapter<>(AppDelegate.currentActivity, R.layout.simple_spinner_item, itemList);
        } else {
            itemList = AppState.days30;
            day = new ArrayAdapter<>(AppDelegate.currentActivity, R.layout.simple_spinner_item, itemList);
        }

        ArrayAdapter ad2 = new ArrayAdapter<>(AppDelegate.currentActivity, R.layout.simple_spinner_item, AppState.years);
        dialogEditAccountancy_spinnerYear.setAdapter(ad2);
        dialogEditAccountancy_spinnerYear.setSelection(indexOfItem(AppState.years, incomeModel.getY()));


        dialogEditAccountancy_spinnerDay.setAdapter(day);
        // The day adapter is set after the year adapter here, but the index is still taken from
        // the array chosen for the month.
        dialogEditAccountancy_spinnerDay.setSelection(indexOfItem(itemList, incomeModel.getD()));
        dialogEditAccountancy_viewTypeIncome.setVisibility(View.VISIBLE);
        dialogEditAccountancy_edtDescription.setText(incomeModel.getDe());
        // Registered before setChecked below, so checking the sale button also runs
        // onCheckedChanged.
        dialogEditAccountancy_radioGroup.setOnCheckedChangeListener(this);
        // Compared with the same literal that the save step writes when the sale button is
        // checked; for a sale the amount field is overwritten with getAs() in place of the getA()
        // value set above.
        if (incomeModel.getTi().equals("فروش")) {
            dialogEditAccountancy_edtSalePayment.setText(incomeModel.getAb());
            dialogEditAccountancy_viewSalePayment.setVisibility(View.VISIBLE);
            dialogEditAccountancy_amount.setText(incomeModel.getAs());
            dialogEditAccountancy_rbSale.setChecked(true);
        } else
            dialogEditAccountancy_viewSalePayment.setVisibility(View.GONE);
    }

    /**
     * Registered only in income mode; any checked id other than the sale button hides the sale
     * payment block.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.dialogEditAccountancy_rbSale) {
            dialogEditAccountancy_viewSalePayment.setVisibility(View.VISIBLE);
        } else {
            dialogEditAccountancy_viewSalePayment.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for all three buttons, switched on the clicked view's id; the binding class
     * routes each click here through a debouncing listener.
     */
    @OnClick({R.id.dialogEditAccountancy_imgMoreTitle, R.id.dialogEditAccountancy_closeToolbar, R.id.dialogEditAccountancy_SendEdit})
    public void onClick(View v) {
        AccountancyHolder holder = AccountancyHolder.instance;
        switch (v.getId()) {
            case R.id.dialogEditAccountancy_imgMoreTitle:
                DialogListTitlesAccountancy dialogListTitlesAccountancy = new DialogListTitlesAccountancy();
                dialogListTitlesAccountancy.listener = this;
                // Titles are collected without duplicates in first-seen order: titles A, B, A give
                // [A, B]. The list comes from incomes in income mode and from costs otherwise.
                ArrayList<String> myList = new ArrayList<>();
                if (incomeModel != null) {
                    for (IncomeModel st :
                            holder.getAccountancy().getIncomeList()) {
                        boolean isAccess = true;
                        for (String str : myList) {
                            if (str.equals(st.getT()))
                                isAccess = false;
                        }
                        if (isAccess)
                            myList.add(st.getT());
                    }
                } else {
                    for (CostModel st : holder.getAccountancy().getCostList()) {
                        boolean isAccess = true;
                        for (String str : myList) {
                            if (str.equals(st.getT()))
                                isAccess = false;
                        }
                        if (isAccess)
                            myList.add(st.getT());
                    }
                }
                dialogListTitlesAccountancy.titles = myList;
                dialogListTitlesAccountancy.show();
                break;
            case R.id.dialogEditAccountancy_closeToolbar:
                onBackPressed();
                break;
            case R.id.dialogEditAccountancy_SendEdit:
                // The checks form an else-if chain, so only the first failure gets an error and
                // later checks are skipped.
                boolean isAccess = true;
                if (dialogEditAccountancy_edtTitle.getText().toString().length() < 3) {
                    dialogEditAccountancy_edtTitle.setError("عنوان را کامل وارد کنید");
                    isAccess = false;
                } else if (dialogEditAccountancy_amount.getText().toString().replace(",", "").length() < 3) {
                    dialogEditAccountancy_amount.setError("مبلغ صحیح را وارد کنید");
                    isAccess = false;
                } else {
                    // Day and year are parsed from the selected item text, while the month comes
                    // from the position, matching how initViews selected them.
                    day = Integer.parseInt(dialogEditAccountancy_spinnerDay.getSelectedItem().toString());
                    month = dialogEditAccountancy_spinnerMonth.getSelectedItemPosition() + 1;
                    year = Integer.parseInt(dialogEditAccountancy_spinnerYear.getSelectedItem().toString());

                    // The selected year, month and day are passed to the m.a.a.a object through j,
                    // i and h, and the Date returned by l() is compared with the current time; a
                    // later Date rejects the edit.
                    m.a.a.a jalaliDate = new m.a.a.a();
                    jalaliDate.j(year);
                    jalaliDate.i(month);
                    jalaliDate.h(day);
                    Date gregorianDate = jalaliDate.l();
                    Date now = Calendar.getInstance().getTime();
                    if (now.before(gregorianDate)) {
                        isAccess = false;
                        String msg;
                        if (incomeModel != null) {
                            msg = "تاریخ دریافت وجه انتخاب شده مربوط به آینده میباشد. تاریخ انتخابی باید امروز یا گذشته باشد.";
                        } else {
                            msg = "تاریخ پرداخت وجه انتخاب شده مربوط به آینده میباشد. تاریخ انتخابی باید امروز یا گذشته باشد.";
                        }
                        dialogEditAccountancy_titleDate.setError("تاریخ انتخابی باید امروز یا گذشته باشد` ");
                        AppDelegate.currentActivity.showIndefiniteSnackbarWithAction(msg, "متوجه شدم", null);
                    } else if (this.incomeModel != null && dialogEditAccountancy_rbSale.isChecked() && dialogEditAccountancy_edtSalePayment.getText().toString().length() < 3) {
                        AppDelegate.currentActivity.showSnackbar("مبلغ کالای فروخته شده را صحیح وارد کنید");
                        dialogEditAccountancy_edtSalePayment.setError("مبلغ کالای فروخته شده را صحیح وارد کنید");
                        isAccess = false;
                    }
                }
                // When any check failed, neither the holder's data nor the server request is
                // touched.
                if (isAccess) {
                    if (incomeModel != null) {
                        // Entries are matched by getI(); the first match is updated and the loop
                        // stops. With no match the list is unchanged, but the request below is
                        // still sent.
                        for (IncomeModel income : holder.getAccountancy().getIncomeList()) {
                            if (income.getI().equals(incomeModel.getI())) {
                                income.setT(dialogEditAccountancy_edtTitle.getText().toString());
                                // For a sale, the stored amount is the entered total minus the sale payment
                                String amount;
                                if (dialogEditAccountancy_rbSale.isChecked()) {
                                    income.setAs(dialogEditAccountancy_amount.getText().toString());
                                    // Worked case: amount "150,000" and sale payment "50,000" give
                                    // 150000 - 50000 = 100000.
                                    long salePayment = Long.parseLong(dialogEditAccountancy_edtSalePayment.getText().toString().replace(",", ""));
                                    long netAmount = Long.parseLong(dialogEditAccountancy_amount.getText().toString().replace(",", "")) - salePayment;
                                    // The US locale makes the grouping separator a comma, so
                                    // 100000 is stored as "100,000"; a payment larger than the
                                    // amount yields a negative text such as "-20,000".
                                    DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                                    format.applyPattern("#,###,###,###");
                                    amount = format.format(netAmount);
                                } else {
                                    amount = dialogEditAccountancy_amount.getText().toString();
                                }
                                income.setA(amount);
                                income.setD(day + "");
                                income.setM(month + "");
                                income.setY(year + "");
                                // Writes one of two literals; the first is the value
                                // fillIncomeFields tests to restore sale mode on the next edit.
                                income.setTi(dialogEditAccountancy_rbSale.isChecked() ? "فروش" : "خدمات");
                                // A non-sale income keeps an empty sale payment, so stale sale
                                // values are cleared.
                                income.setAb(dialogEditAccountancy_rbSale.isChecked() ? dialogEditAccountancy_edtSalePayment.getText().toString() : "");
                                income.setDe(dialogEditAccountancy_edtDescription.getText().toString());
                                break;
                            }
                        }
                    } else {
                        // Costs carry no type or sale fields, so only title, amount, date and
                        // description are copied.
                        for (CostModel cost : holder.getAccountancy().getCostList()) {
                            if (cost.getI().equals(costModel.getI())) {
                                cost.setT(dialogEditAccountancy_edtTitle.getText().toString());
                                cost.setA(dialogEditAccountancy_amount.getText().toString());
                                cost.setD(day + "");
                                cost.setM(month + "");
                                cost.setY(year + "");
                                cost.setDe(dialogEditAccountancy_edtDescription.getText().toString());
                                break;
                            }
                        }
                    }

                    // The whole accountancy object is serialized, not only the edited entry, and
                    // the holder's entries were already changed in place before update is called.
                    String json = new Gson().toJson(holder.getAccountancy());
                    updateParams = new AccountancyUpdateModelParams(AppState.profile.getStylist_id(), json);
                    presenter.update(updateParams);
                }
                break;
        }
    }

    /**
     * Pausing, including after the close button's onBackPressed, cancels the presenter's call so
     * its request is tied to this screen's lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Only a non-null call for which isExecuted() returns true is cancelled.
        if (presenter.call != null) {
            if (presenter.call.isExecuted()) {
                presenter.call.cancel();
            }
        }
    }
}
