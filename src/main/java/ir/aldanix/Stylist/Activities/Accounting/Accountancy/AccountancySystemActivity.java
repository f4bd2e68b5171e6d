/*
 * Drives the stylist's accountancy summary screen. initViews creates the fetch presenter, sets the
 * bold font on the totals and, on a first visit, shows a one-time guide over the income area with
 * an AccountancyGuideListener attached. Every onResume asks the presenter to fetch accountancy for
 * the current stylist, and onPause cancels that presenter's call if it has been executed. Taps on
 * the income, cost, profit and help areas open the matching screen through startActivityAndFinish,
 * while the back button defers to onBackPressed.
 */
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
import app.helpers.annotations.FullScreen;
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

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;

@FullScreen(showProgressInStart = true)
public class AccountancySystemActivity extends BaseActivity implements AccountancyFetchView {

    /**
     * Assigned in initViews; onPause and onResume dereference it without a null check, so it must
     * be set before either of them runs.
     */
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
        // The activity passes itself as the AccountancyFetchView, so fetch results come back to
        // this screen.
        presenter = new AccountancyFetchPresenter(this);

        accountancySystem_textViewProfit.setTypeface(AppUtils.getBoldFont());
        accountancySystem_textViewCost.setTypeface(AppUtils.getBoldFont());
        accountancySystem_textViewIncome.setTypeface(AppUtils.getBoldFont());
        accountancySystem_textTitleMonth.setTypeface(AppUtils.getBoldFont());

        // This replaces the shared AppState.preferences with the guide's own preferences
        // file, so later users of that field read this file. A missing key counts as a first
        // visit, so the guide shows until the flag is stored as false.
        AppState.preferences = AppDelegate.instance.getSharedPreferences("firstTimeOpenGuideViewAccountancy",
                Context.MODE_PRIVATE);
        boolean isFirstTimeOpenGuideViewAccountancy = AppState.preferences.getBoolean("isFirstTimeOpenGuideViewAccountancy", true);
        if (isFirstTimeOpenGuideViewAccountancy) {

            Typeface regularFont = AppUtils.getRegularFont();
            Typeface boldFont = AppUtils.getBoldFont();

            DismissType anywhere = DismissType.anywhere;

            // The listener gets this activity, so it can act on the screen once the guide is
            // dismissed.
            AccountancyGuideListener accountancyGuideListener = new AccountancyGuideListener(this);

            // The guide points at the income area, which is also the view that opens
            // ListIncomeActivity when tapped.
            GuideView.Builder guideView = new GuideView.Builder(this).setTargetView(accountancySystem_viewIncome);
            guideView.setGravity(Gravity.auto);
            // With DismissType.anywhere, a tap anywhere on the screen closes the guide.
            guideView.setDismissType(anywhere);
            float density = getResources().getDisplayMetrics().density;
            guideView.setTitle("لیست صورتحساب ها");
            guideView.setContentText("با کلیک روی این بخش ها، لیست کامل صورتحسابهای هر بخش را مشاهده میکنید");
            // The fonts are applied only when they are non-null; otherwise the guide keeps the
            // library's default typeface.
            if (boldFont != null)
                guideView.setTitleTypeFace(boldFont);
            if (regularFont != null)
                guideView.setContentTypeFace(regularFont);

            guideView.setGuideListener(accountancyGuideListener);

            guideView.build().show();
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_accountancy_system;
    }

    @OnClick({R.id.accountancySystem_backToolbar, R.id.accountancySystem_viewIncome, R.id.accountancySystem_viewCost, R.id.accountancySystem_viewProfit, R.id.accountancySystem_btnHelp})
    public void onClick(View view) {
        // Only the five ids listed in the @OnClick annotation are wired to this method, so no
        // default branch is needed.
        switch (view.getId()) {
            case R.id.accountancySystem_backToolbar:
                onBackPressed();
                break;
            case R.id.accountancySystem_viewIncome:
                // Each destination is passed as a new instance to the BaseActivity helper, with
                // the same false flag used for every target.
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
        retrofit2.Call call = presenter.call;
        // A null call, or one that has not been executed yet, is left alone. Only a call that was
        // already sent gets cancelled.
        if (call != null && call.isExecuted()) {
            presenter.call.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in initViews refreshes the totals each time the screen comes
        // back into view. This requires AppState.profile to be set.
        presenter.fetchAccountancy(new AccountancySystemModelParams(AppState.profile.getStylist_id()));
    }
}
