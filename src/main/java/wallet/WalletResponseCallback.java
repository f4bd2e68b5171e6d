/*
 * Turns the credit response into the wallet screen's text. Progress is hidden first on every
 * response. A missing or empty result leaves the text unchanged; otherwise the first result's
 * credit is stored on the profile and shown with thousands separators. Failures reuse the
 * presenter's showError with a network or connection message, and stay silent for a socket-closed
 * message.
 */
package wallet;

import ir.aldanix.Stylist.Activities.Wallet.WalletActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.Wallet.WalletModelResponseData;
import ir.aldanix.Stylist.Models.Wallet.WalletModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import app.helpers.AppState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the credit request: onResponse receives the response, onFailure a Throwable.
 */
public class WalletResponseCallback implements Callback<WalletModelResponseRoot> {

	public final WalletContract.Presenter presenter;

	public WalletResponseCallback(WalletModel model, WalletContract.Presenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onResponse(Call<WalletModelResponseRoot> call, Response<WalletModelResponseRoot> response) {
		WalletModelResponseRoot body = response.body();
		WalletPresenter walletPresenter = (WalletPresenter) presenter;
		((WalletActivity) walletPresenter.screen).setProgressVisible(false);
		// A null body, a null result or an empty list returns here, with progress already hidden
		// and the old credit text kept.
		if (body == null || body.getResult() == null || body.getResult().isEmpty())
			return;
		WalletActivity activity = (WalletActivity) walletPresenter.screen;
		// credit stays 0 when the string is not an int, for example "12.5" or a value beyond int
		// range; the screen then shows 0 while the profile still gets the raw string.
		int credit = 0;
		try {
			credit = Integer.parseInt(((WalletModelResponseData) body.getResult().get(0)).getCredit());
		} catch (Exception e) {}
		AppState.profile.setCredit(((WalletModelResponseData) body.getResult().get(0)).getCredit());
		// Fallback text, used if formatting throws.
		String text = "اعتبار: 0 تومان";
		try {
			// The US locale fixes the grouping separator as a comma, and the pattern groups by
			// threes, so 1500000 is shown as 1,500,000.
			DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.US);
			format.applyPattern("#,###,###,###,###,###,###");
			text = "اعتبار: " + format.format(credit) + " تومان";
		} catch (Exception e) {}
		activity.wallet_txtShowCreditNow.setText(text);
	}

	@Override
	public void onFailure(Call<WalletModelResponseRoot> call, Throwable t) {
		// Timeouts, unreachable hosts and unknown hosts get errorNetWork; any other failure gets
		// errorConnectAldaNix, unless its message equals errorSocketClosed.
		if (!(t instanceof SocketTimeoutException) && !(t instanceof NoRouteToHostException)
				&& !(t instanceof UnknownHostException)) {
			// a closed socket is not reported to the user
			if (!AppDelegate.instance.getString(R.string.errorSocketClosed).equals(t.getMessage()))
				((WalletPresenter) presenter).showError(AppDelegate.instance.getString(R.string.errorConnectAldaNix));
			return;
		}
		((WalletPresenter) presenter).showError(AppDelegate.instance.getString(R.string.errorNetWork));
	}

}
