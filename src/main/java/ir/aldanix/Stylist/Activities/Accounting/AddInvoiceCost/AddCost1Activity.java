/*
 * Lets the user pick an existing cost title or type a new one, then opens AddCost2Activity with a
 * fresh CostModel. onResume reads the accountancy from AccountancyHolder, takes its cost list, and
 * shows the distinct titles in a RecyclerView through an adapter that reports picks back through
 * ResultListener.onSelect. The search box filters those titles on every text change by rebuilding
 * the adapter. A new title entered in the dialog goes through the same onSelect, which assigns the
 * next id and today's Persian date. getDistinctTitles also sets the empty-list view's visibility,
 * and afterTextChanged relies on this.
 */
package ir.aldanix.Stylist.Activities.Accounting.AddInvoiceCost;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.AppUtils;
import app.helpers.ResultListener;
import app.reservation.AccountancyHolder;
import app.reservation.PersianDate;

import ir.aldanix.Stylist.Adapter.RVAdapterIncomeTitleAccountancy;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.AccountingSystem.Accountancy;
import ir.aldanix.Stylist.Models.AccountingSystem.CostModel;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.EditTextDoesNotAllowDuplication.EditTextDoesNotAllowDuplication;

import java.util.ArrayList;
import java.util.HashMap;

public class AddCost1Activity extends BaseActivity implements ResultListener, TextWatcher {

    @BindView(R.id.activityAddCost1_textViewEmptyList)
    public View activityAddCost1_textViewEmptyList;
    @BindView(R.id.activityAddCost1_recyclerView)
    public RecyclerView activityAddCost1_recyclerView;
    @BindView(R.id.activityAddCost1_edtSearch)
    public EditText activityAddCost1_edtSearch;
    /**
     * Assigned in onResume. getDistinctTitles and onSelect iterate it, so neither may run before
     * the first onResume.
     */
    public ArrayList<CostModel> costs;
    /**
     * Reused for each non-empty search: it is cleared and refilled, and afterTextChanged reads its
     * size.
     */
    public ArrayList<String> filteredTitles = new ArrayList<>();

    @OnClick({R.id.activityAddCost1_backToolbar, R.id.activityAddCost1_btnAddCost})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activityAddCost1_backToolbar:
                onBackPressed();
                break;
            case R.id.activityAddCost1_btnAddCost:
                // The dismiss listener hides the soft keyboard however the dialog is closed.
                AlertController ac = new AlertController(this, "عنوان هزینه جدید",
                        "سعی کنید از درج عناوین تکراری پرهیز کنید. به طور مثال " +
                                "برای قبوض برق، یک عنوان قبض برق درج کنید و " +
                                "از همان عنوان برای دیگر قبوض برق استفاده کنید. " +
                                "که در این صورت میتوانید تمامی اطلاعات مربوط به این " +
                                "عنوان را مشاهده کنید. ماننده تعداد قبوض برق پرداختی" +
                                " و هزینه آنها در هر ماه یا سال و ...",
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                AppUtils.hideKeyboard(AppDelegate.instance.contentView);
                            }
                        });
                EditTextDoesNotAllowDuplication editText = ac.addNoDuplicationEditText("عنوان جدید", null);
                ac.actions.add(ac.new ActionItem("ثبت عنوان",
                        AlertController.ActionStyle.regular,
                        new AlertController.ActionListener() {
                            @Override
                            public void onAction(AlertController alertController) {
                                // A title shorter than 4 characters is rejected, which also covers
                                // the empty string. For example, "abc" gets the error and the
                                // dialog stays open, while "rent" passes.
                                if (editText.getText().toString().equals("") || editText.getText().toString().length() < 4) {
                                    editText.setError("عنوان را کامل وارد کنید");
                                } else {
                                    // The dialog is closed and the keyboard hidden before onSelect
                                    // starts the next activity.
                                    alertController.dismiss();
                                    AppUtils.hideKeyboard(AppDelegate.instance.contentView);
                                    onSelect(editText.getText().toString());
                                }

                            }
                        }));
                // The cancel action has no listener, so choosing it only closes the dialog.
                ac.actions.add(ac.new ActionItem("بیخیال",
                        AlertController.ActionStyle.destructive, null));
                ac.show();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_cost1;
    }

    /**
     * All setup happens in onResume instead, so the title list is rebuilt from the holder each
     * time the screen returns.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void onResume() {
        super.onResume();

        Accountancy accountancy = AccountancyHolder.instance.getAccountancy();
        // When the holder has no accountancy, an Accountancy built from two empty lists is used
        // instead.
        if (accountancy == null)
            accountancy = new Accountancy(new ArrayList(), new ArrayList());
        costs = accountancy.getCostList();

        LinearLayoutManager layoutManager = new LinearLayoutManager(AppDelegate.instance);
        activityAddCost1_recyclerView.setLayoutManager(layoutManager);
        RVAdapterIncomeTitleAccountancy adapter;
        adapter = new RVAdapterIncomeTitleAccountancy(getDistinctTitles(), this);
        activityAddCost1_recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        activityAddCost1_edtSearch.addTextChangedListener(this);
    }

    /**
     * Keeps the first occurrence of each title in list order. For example, costs titled [Rent,
     * Power, Rent] give [Rent, Power]. The check is a nested scan, so each cost is compared
     * against every title already kept. As a side effect, it shows the empty-list view when no
     * titles are found.
     */
    public final ArrayList<String> getDistinctTitles() {
        ArrayList<String> distinctTitles = new ArrayList<>();
        for (CostModel model : costs) {
            boolean shouldBeAdd = true;
            for (String title : distinctTitles) {
                // Titles are compared with equals, which is exact and case-sensitive. The inner
                // loop keeps scanning after a match and only clears the flag.
                if (title.equals(model.getT()))
                    shouldBeAdd = false;
            }
            if (shouldBeAdd)
                distinctTitles.add(model.getT());
        }
        activityAddCost1_textViewEmptyList.setVisibility((distinctTitles.size() == 0) ? View.VISIBLE : View.GONE);
        return distinctTitles;
    }

    @Override
    public void onSelect(String title) {
        String newId;
        // The new id is the id of the last cost in the list plus one, not the largest id. For
        // example, if the last id is "7", the new id is "8". With no costs it is "1". parseInt
        // throws if that last id is not an integer string.
        if (costs.size() == 0)
            newId = "1";
        else
            newId = String.valueOf(Integer.parseInt(costs.get(costs.size() - 1).getI()) + 1);

        // The new cost is stamped with today's Persian date in short form.
        PersianDate date = new PersianDate();
        // Apart from the id, title and date, every field starts as an empty string and is left for
        // the next screen to fill.
        CostModel newCostModel =
                new CostModel(newId,
                        title, "", "", "", "", "", date.toShortString());

        // The model is passed under the key "newCostModel" in the extras map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("newCostModel", newCostModel);
        startActivityWithExtras(new AddCost2Activity(),
                map, false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A non-empty query keeps the titles that contain it as a case-sensitive substring. For
        // example, "Bill" matches "Power Bill" but not "power bill".
        if (!activityAddCost1_edtSearch.getText().toString().equals("")) {
            filteredTitles.clear();
            // This call also sets the empty-list view from the unfiltered titles, and
            // afterTextChanged corrects it afterwards.
            for (String title : getDistinctTitles()) {
                if (title.contains(activityAddCost1_edtSearch.getText().toString())) {
                    filteredTitles.add(title);
                }
            }
            RVAdapterIncomeTitleAccountancy adapter;
            adapter = new RVAdapterIncomeTitleAccountancy(filteredTitles, this);
            activityAddCost1_recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            RVAdapterIncomeTitleAccountancy adapter;
            adapter = new RVAdapterIncomeTitleAccountancy(getDistinctTitles(), this);
            activityAddCost1_recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // afterTextChanged runs after onTextChanged, so its visibility setting overrides the one
        // getDistinctTitles made from the unfiltered list.
        if (!activityAddCost1_edtSearch.getText().toString().equals("")) {
            activityAddCost1_textViewEmptyList
                    .setVisibility((filteredTitles.size() == 0) ? View.VISIBLE : View.GONE);
        } else {
            // The result is discarded. The call is made only so the empty-list view matches the
            // full list.
            getDistinctTitles();
        }
    }
}
