/*
 * Shows the stylist's wallet: the current credit, an amount field with preset, plus and minus
 * controls, and a button that starts a credit charge. Every click arrives in OnClick, which either
 * edits the amount field or packs the amount and profile details into IncreaseCreditModelParams
 * and opens WebViewCreditActivity. This activity also watches the field, so each change is
 * regrouped with commas and copied into the button label. The presenter made in initViews reloads
 * the wallet on each resume and on the refresh icon, and onPause cancels its call.
 */
package ir.aldanix.Stylist.Activities.Wallet;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.AppState;
import app.helpers.AppUtils;
import app.helpers.annotations.FullScreen;
import wallet.WalletPresenter;
import wallet.WalletScreen;
import retrofit2.Call;

import ir.aldanix.Stylist.Activities.WebViewCredit.WebViewCreditActivity;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.IncreaseCredit.IncreaseCreditModelParams;
import ir.aldanix.Stylist.Models.Wallet.WalletModelParams;
import ir.aldanix.Stylist.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

@FullScreen
public class WalletActivity extends BaseActivity implements TextWatcher, WalletScreen {

    /**
     * Filled from string resources by the binding class and put into the field as written, so a
     * preset must parse as a number once commas are removed for the charge button to accept it.
     */
    @BindString(R.string.mostCredit) public String mostCredit;
    @BindString(R.string.mediumCredit) public String mediumCredit;
    @BindString(R.string.lowCredit) public String lowCredit;
    @BindString(R.string.increaseCredit) public String increaseCredit;

    @BindView(R.id.wallet_txtShowCreditNow) public TextView wallet_txtShowCreditNow;
    @BindView(R.id.wallet_btnIncreaseCredit) public TextView wallet_btnIncreaseCredit;
    @BindView(R.id.wallet_edtCredit) public TextView wallet_edtCredit;

    /**
     * Assigned in initViews; onPause, onResume and the refresh click all dereference it.
     */
    public WalletPresenter presenter;

    @SuppressLint("SetTextI18n")
    @OnClick
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.wallet_backToolbar:
                onBackPressed();
                break;

            // Setting the field runs afterTextChanged, which labels the button with the regrouped
            // text; the next line then overwrites that label with the preset string as written.
            case R.id.wallet_mostCredit:
                wallet_edtCredit.setText(mostCredit);
                wallet_btnIncreaseCredit.setText(mostCredit + " " + increaseCredit);
                break;

            case R.id.wallet_mediumCredit:
                wallet_edtCredit.setText(mediumCredit);
                wallet_btnIncreaseCredit.setText(mediumCredit + " " + increaseCredit);
                break;

            case R.id.wallet_lowCredit:
                wallet_edtCredit.setText(lowCredit);
                wallet_btnIncreaseCredit.setText(lowCredit + " " + increaseCredit);
                break;

            case R.id.wallet_btnIncreaseCredit:
                int credit;
                try {
                    // Commas from the display grouping are stripped first, so 12,000 parses as
                    // 12000; empty text or a value beyond int range throws, and the click does
                    // nothing.
                    credit = Integer.parseInt(wallet_edtCredit.getText().toString().replace(",", ""));
                } catch (NumberFormatException e) {
                    return;
                }

                // Amounts under 1000 stop here with a minimum-amount message: 500 is rejected and
                // 1000 goes through.
                if (credit < 1000) {
                    showSnackbar("حداقل مبلغ 1000 تومن است");
                    return;
                }

                IncreaseCreditModelParams modelParams = new IncreaseCreditModelParams(
                        AppState.profile.getStylist_id(), "appStylist",
                        credit + "", "creditCharge",
                        AppState.profile.getNameBarber(), AppState.username,
                        AppState.profile.getNameStylist());

                // The key must match the one WebViewCreditActivity reads, or the next screen gets
                // no parameters.
                HashMap<String, Object> map = new HashMap<>();
                map.put("Increase Credit Model Params", modelParams);

                startActivityWithExtras(new WebViewCreditActivity(), map, false);
                break;

            case R.id.wallet_imgRefreshCredit:
                presenter.requestWallet(new WalletModelParams(
                        AppState.profile.getStylist_id()));
                break;

            case R.id.wallet_plusCredit:
                int credit2;
                try {
                    credit2 = Integer.parseInt(wallet_edtCredit.getText().toString().replace(",", ""));
                } catch (NumberFormatException e) {
                    break;
                }

                // Steps up only below 999000, so 998000 becomes 999000 and 999000 stays; setText
                // runs afterTextChanged, so the next line reads regrouped text such as 6,000.
                if (credit2 < 999000) {
                    wallet_edtCredit.setText((credit2 + 1000) + "");
                    wallet_btnIncreaseCredit.setText(wallet_edtCredit.getText().toString() + " " + increaseCredit);
                }
                break;

            case R.id.wallet_minusCredit:
                int credit3;
                try {
                    credit3 = Integer.parseInt(wallet_edtCredit.getText().toString().replace(",", ""));
                } catch (NumberFormatException e) {
                    break;
                }

                // Steps down only while above 1000: 2000 becomes 1000, 1000 stays, and 1500 drops
                // to 500.
                if (credit3 > 1000) {
                    wallet_edtCredit.setText((credit3 - 1000) + "");
                    wallet_btnIncreaseCredit.setText(wallet_edtCredit.getText().toString() + " " + increaseCredit);
                }
                break;
        }
    }

    @Override
    public void initViews() {
        wallet_edtCredit.addTextChangedListener(this);
        wallet_txtShowCreditNow.setTypeface(AppUtils.getBoldFont());
        presenter = new WalletPresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void onPause() {
        super.onPause();
        // cancel the wallet request that is still running
        WalletPresenter presenter = this.presenter;
        Call call = presenter.call;
        if (call != null && call.isExecuted()) {
            presenter.call.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        String credit;
        try {
            // Locale.US gives comma grouping and ASCII digits, e.g. a profile credit of 2500000
            // shows as 2,500,000.
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            decimalFormat.applyPattern("#,###,###,###,###,###,###");
            credit = decimalFormat.format(Long.parseLong(AppState.profile.getCredit()));
            credit = "اعتبار: " + credit + " تومان";
        } catch (Exception e) {
            credit = "اعتبار: 0 تومان";
        }
        wallet_txtShowCreditNow.setText(credit);

        presenter.requestWallet(new WalletModelParams(AppState.profile.getStylist_id()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void afterTextChanged(Editable s) {
        // Removed while the field is rewritten, since setText would otherwise call
        // afterTextChanged again and recurse.
        wallet_edtCredit.removeTextChangedListener(this);

        try {
            String userInput = s.toString();

            if (userInput.contains(","))
                userInput = userInput.replaceAll(",", "");

            // Typing a digit into 12,345 gives 12,3456, which becomes 123456 and shows as 123,456
            // with the cursor at the end; empty text throws and leaves the field as typed.
            long longVal = Long.parseLong(userInput);
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###,###,###");
            String formattedString = formatter.format(longVal);

            // The bound view is declared as TextView but cast to EditText for the cursor, so the
            // layout's view must be an EditText.
            wallet_edtCredit.setText(formattedString);
            ((EditText) wallet_edtCredit).setSelection(formattedString.length());

        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }

        wallet_edtCredit.addTextChangedListener(this);

        // Runs even when parsing failed, so the label always mirrors the field.
        wallet_btnIncreaseCredit.setText(wallet_edtCredit.getText().toString() + " " + increaseCredit);
    }
}
