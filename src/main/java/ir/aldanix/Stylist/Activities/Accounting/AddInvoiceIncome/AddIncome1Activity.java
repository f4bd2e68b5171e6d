/*
 * Lists the distinct titles of the stored income records, lets the user filter them with a search
 * box or type a new title into a dialog, and both paths end in onSelect. onSelect builds a fresh
 * income record with the next id and today's Persian date and hands it to AddIncome2Activity.
 * onResume loads the income list and sets up the adapter and the search watcher. The text
 * callbacks then rebuild the adapter on every keystroke and keep the empty-list view in step.
 */
package ir.aldanix.Stylist.Activities.Accounting.AddInvoiceIncome;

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
import ir.aldanix.Stylist.Models.AccountingSystem.IncomeModel;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.EditTextDoesNotAllowDuplication.EditTextDoesNotAllowDuplication;

import java.util.ArrayList;
import java.util.HashMap;

public class AddIncome1Activity extends BaseActivity implements ResultListener, TextWatcher {

    @BindView(R.id.activityAddIncome1_edtSearch)
    public EditText activityAddIncome1_edtSearch;

    @BindView(R.id.activityAddIncome1_textViewEmptyList)
    public View activityAddIncome1_textViewEmptyList;

    @BindView(R.id.activityAddIncome1_recyclerView)
    public RecyclerView activityAddIncome1_recyclerView;

    /**
     * Null until onResume runs and replaced on each resume, so getDistinctTitles and onSelect
     * depend on onResume having run first.
     */
    public ArrayList<IncomeModel> incomeModels;

    /**
     * Reused buffer of titles that match the search text, cleared and refilled on each keystroke;
     * afterTextChanged reads its size to decide on the empty view.
     */
    public ArrayList<String> filteredTitles = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_income1;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onSelect(String title) {
        String id;
        // The new id is one more than the id of the last record in list order, not the largest id:
        // a last id of "7" gives "8", and an empty list gives "1". A non-numeric last id makes
        // parseInt throw NumberFormatException.
        if (incomeModels.size()==0){
            id="1";
        }else {
            id = String.valueOf(Integer.parseInt(incomeModels.get(incomeModels.size()-1).getI()) + 1);
        }
        PersianDate persianDate = new PersianDate();

        // Only the title and the date are filled in; every other field starts empty.
        IncomeModel incomeModel =new IncomeModel(id,title,
                "","","","","","","","",persianDate.toShortString());

        HashMap<String, Object> params = new HashMap<>();
        params.put("newIncomeModel",incomeModel);
        startActivityWithExtras(new AddIncome2Activity(),params,false);
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.activityAddIncome1_backToolbar:
                onBackPressed();
                break;
            case R.id.activityAddIncome1_btnAddIncome:
                AlertController alertController = new AlertController(this,
                        "عنوان درآمد جدید",
                        "سعی کنید از درج عناوین تکراری پرهیز کنید. به طور مثال برای اصلاح های سر مشتریان یک عنوان اصلاح سر درج کنید و با همان عنوان اصلاح های سر دیگر رو درج کنید. که در این صورت میتوانید تمامی اطلاعات مربوط به این عنوان را مشاهده کنید. ماننده تعداد اصلاح سر در هر ماه یا درآمد از آن در هر ماه یا سال و ...", dialogInterface -> AppUtils.hideKeyboard(AppDelegate.currentActivity.contentView));

                EditTextDoesNotAllowDuplication titleEditText =  alertController.addNoDuplicationEditText("عنوان جدید",null);

                AlertController.ActionListener actionListener = dialog -> {
                    // A title shorter than four characters, such as "abc", sets an error on the
                    // field and returns without dismissing, so the dialog stays open for
                    // correction.
                    if (titleEditText.getText().toString().equals("")||titleEditText.getText().toString().length()<4){
                        titleEditText.setError("عنوان را کامل وارد کنید");
                        return;
                    }
                    dialog.dismiss();
                    AppUtils.hideKeyboard(AppDelegate.currentActivity.contentView);
                    // A typed title goes through the same onSelect as a tapped list item, so it
                    // gets the same id and date handling.
                    onSelect(titleEditText.getText().toString());
                };
                alertController.actions.add(alertController.new ActionItem("ثبت عنوان", AlertController.ActionStyle.regular, actionListener));
                alertController.actions.add(alertController.new ActionItem("بیخیال", AlertController.ActionStyle.destructive, null));
                alertController.cancelable = true;
                alertController.show();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // An empty search shows all distinct titles again; a new adapter is built on every change.
        if (activityAddIncome1_edtSearch.getText().toString().equals("")){
            RecyclerView.Adapter adapterIncomeTitleAccountancy =new RVAdapterIncomeTitleAccountancy(getDistinctTitles(),this);
            activityAddIncome1_recyclerView.setAdapter(adapterIncomeTitleAccountancy);
            adapterIncomeTitleAccountancy.notifyDataSetChanged();
        }
        else {
            filteredTitles.clear();
            for (String title:
                    getDistinctTitles()) {
                // Matching is a case-sensitive substring test, so "cut" matches "haircut" but not
                // "Cut".
                if (title.contains(activityAddIncome1_edtSearch.getText().toString())){
                    filteredTitles.add(title);
                }
            }
            // The adapter is given the shared filteredTitles list, which the next keystroke clears
            // and refills before a new adapter replaces this one.
            RecyclerView.Adapter adapterIncomeTitleAccountancy =new RVAdapterIncomeTitleAccountancy(filteredTitles,this);
            activityAddIncome1_recyclerView.setAdapter(adapterIncomeTitleAccountancy);
            adapterIncomeTitleAccountancy.notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Android calls this after onTextChanged, whose getDistinctTitles call has just set the
        // empty view from all titles; with a search term present, this overrides it with the
        // filtered count.
        if (!activityAddIncome1_edtSearch.getText().toString().equals("")){
            activityAddIncome1_textViewEmptyList.setVisibility(filteredTitles.size()==0?View.VISIBLE:View.GONE);
        }else {
            // The returned list is discarded, and the call is made only to reset the empty view
            // from the full title set.
            getDistinctTitles();
        }

    }

    // Collects each income title once and shows the empty view when there are none.
    public final ArrayList<String> getDistinctTitles(){
        ArrayList<String> titles = new ArrayList<>();
        for (IncomeModel incomeModel:
             incomeModels) {
            // Stays true while the current title has not yet been collected, and any equal title
            // already collected clears it. Titles keep their first-seen order, and each record
            // scans the whole collected list, so the cost grows with the square of the record
            // count.
            boolean containsTitle = true;
            for (String title:
                    titles) {
                if (title.equals(incomeModel.getT())){
                    containsTitle = false;
                }
            }
            if (containsTitle){
                titles.add(incomeModel.getT());
            }
        }
        activityAddIncome1_textViewEmptyList.setVisibility(titles.size()==0?View.VISIBLE:View.GONE);
        return titles;
    }

    @Override
    public void onResume() {
        super.onResume();
        Accountancy accountancy = AccountancyHolder.instance.getAccountancy();
        // A missing accountancy is replaced with an empty one, so incomeModels is not null after
        // this point and the screen shows the empty view.
        if (accountancy == null)
            accountancy = new Accountancy(new ArrayList<>(), new ArrayList<>());

        incomeModels = accountancy.getIncomeList();
        LinearLayoutManager manager = new LinearLayoutManager(AppDelegate.currentActivity);
        activityAddIncome1_recyclerView.setLayoutManager(manager);
        RecyclerView.Adapter adapterIncomeTitleAccountancy =new RVAdapterIncomeTitleAccountancy(getDistinctTitles(),this);
        activityAddIncome1_recyclerView.setAdapter(adapterIncomeTitleAccountancy);
        adapterIncomeTitleAccountancy.notifyDataSetChanged();
        // Removing before adding keeps a single registration of this watcher, because onResume
        // runs again each time the screen comes back to the front.
        activityAddIncome1_edtSearch.removeTextChangedListener(this);
        activityAddIncome1_edtSearch.addTextChangedListener(this);
    }
}
