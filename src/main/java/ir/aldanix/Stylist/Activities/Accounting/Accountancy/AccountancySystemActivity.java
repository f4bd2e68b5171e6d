package ir.aldanix.Stylist.Activities.Accounting.Accountancy;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.accountancy.fetch.AccountancyFetchPresenter;
import app.accountancy.fetch.AccountancyFetchView;
import app.accountancy.fetch.AccountancyGuideListener;
import app.annotations.FullScreen;
import app.helpers.AppState;
import app.helpers.AppUtils;

import ir.aldanix.Stylist.Activities.Accounting.HelpAccountancy.HelpAccountancyActivity;
import ir.aldanix.Stylist.Activities.Accounting.ListCost.ListCostActivity;
import ir.aldanix.Stylist.Activities.Accounting.ListIncome.ListIncomeActivity;
import ir.aldanix.Stylist.Activities.Accounting.ListProfit.ListProfitActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.AccountingSystem.Accountancy;
import ir.aldanix.Stylist.Models.AccountingSystem.AccountancySystemModelParams;
import ir.aldanix.Stylist.R;

import n.a.a.a.f_2;

/**
 * Shows the accountancy totals. Data is fetched again on every resume, and any request still
 * pending is cancelled on pause.
 */
@FullScreen(showProgressInStart = true)
public class AccountancySystemActivity extends BaseActivity implements AccountancyFetchView {

    public AccountancyFetchPresenter presenter;
    public Accountancy accountancy;
    @BindView(R.id.accountancySystem_textViewProfit)
    public TextView accountancySystem_textViewProfit;
    @BindView(R.id.accountancySystem_textViewCost)
    public TextView accountancySystem_textViewCost;
    @BindView(R.id.accountancySystem_textViewIncome)
    public TextView accountancySystem_textViewIncome;
    @BindView(R.id.accountancySystem_textTitleMonth)
    public TextView accountancySystem_textTitleMonth;
    @BindView(R.id.accountancySystem_textTitleToday)
    public TextView accountancySystem_textTitleToday;
    @BindView(R.id.accountancySystem_viewIncome)
    public View accountancySystem_viewIncome;

    @Override
    public void initViews() {
        presenter = new AccountancyFetchPresenter(this);

        accountancySystem_textViewProfit.setTypeface(AppUtils.getBoldFont());
        accountancySystem_textViewCost.setTypeface(AppUtils.getBoldFont());
        accountancySystem_textViewIncome.setTypeface(AppUtils.getBoldFont());
        accountancySystem_textTitleMonth.setTypeface(AppUtils.getBoldFont());

        // This replaces the shared AppState.sharedPreferences with the guide's own preferences
        // file, so later users of that field read this file. A missing key counts as a first
        // visit, so the guide shows until the flag is stored as false.
        AppState.sharedPreferences = AppDelegate.instance.getSharedPreferences("firstTimeOpenGuideViewAccountancy",
                Context.MODE_PRIVATE);
        boolean isFirstTimeOpenGuideViewAccountancy = AppState.sharedPreferences.getBoolean("isFirstTimeOpenGuideViewAccountancy", true);
        if (isFirstTimeOpenGuideViewAccountancy) {

            Typeface regularFont = AppUtils.getRegularFont();
            Typeface boldFont = AppUtils.getBoldFont();

            n.a.a.a.g.a anywhere = n.a.a.a.g.a.anywhere;

            AccountancyGuideListener accountancyGuideListener = new AccountancyGuideListener(this);

            // The guide is anchored to the income view, the same view that opens the income list
            // when clicked.
            f_2 guideView = new f_2(this, accountancySystem_viewIncome, null);
            guideView.z = n.a.a.a.g.b_2.auto;
            guideView.A = anywhere;
            float density = getResources().getDisplayMetrics().density;
            guideView.setTitle("لیست صورتحساب ها");
            guideView.setContentText("با کلیک روی این بخش ها، لیست کامل صورتحسابهای هر بخش را مشاهده میکنید");
            // If a font is null, its setter is skipped and the guide keeps its own typeface.
            if (boldFont != null)
                guideView.setTitleTypeFace(boldFont);
            if (regularFont != null)
                guideView.setContentTypeFace(regularFont);

            guideView.y = accountancyGuideListener;

            guideView.d();
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_accountancy_system;
    }

    /**
     * Every bound click view arrives here and is dispatched by id, so a new clickable view needs
     * both an id in this list and a case below.
     */
    @OnClick({R.id.accountancySystem_backToolbar, R.id.accountancySystem_viewIncome, R.id.accountancySystem_viewCost, R.id.accountancySystem_viewProfit, R.id.accountancySystem_btnHelp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.accountancySystem_backToolbar:
                onBackPressed();
                break;
            case R.id.accountancySystem_viewIncome:
                startActivityAndFinish(new ListIncomeActivity(), false);
                break;
            case R.id.accountancySystem_viewCost:
                startActivityAndFinish(new ListCostActivity(), false);
                break;
            case R.id.accountancySystem_viewProfit:
                startActivityAndFinish(new ListProfitActivity(), false);
                break;
            case R.id.accountancySystem_btnHelp:
                startActivityAndFinish(new HelpAccountancyActivity(), false);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancel the pending request when the screen is left
        k.b_2 call = presenter.call;
        // presenter.call can be null if no request has been made yet, so it is checked before any
        // method is called on it.
        if (call != null && call.J()) {
            presenter.call.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in initViews refreshes the totals each time the screen comes
        // back into view. This requires AppState.userSession to be set.
        presenter.fetchAccountancy(new AccountancySystemModelParams(AppState.userSession.getStylist_id()));
    }
}
