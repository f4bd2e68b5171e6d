/*
 * Fetches the wallet credit. requestWallet shows progress, then either reports that there is no
 * network or builds an authenticated API service from stored credentials and enqueues a getCredit
 * call, which WalletResponseCallback handles. showError puts the message in a snackbar and hides
 * progress, so the offline path and any reported failure end with progress hidden.
 */
package wallet;

import b.b.i.a.SessionStore;

import app.helpers.AppUtils;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import ir.aldanix.Stylist.Activities.Wallet.WalletActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.Wallet.WalletModelParams;
import ir.aldanix.Stylist.Models.Wallet.WalletModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import retrofit2.Call;

public class WalletPresenter implements WalletContract.Presenter {

	public WalletScreen screen;
	public WalletContract model;
	/**
	 * The latest call, or null when the device was offline.
	 */
	public Call call;

	public WalletPresenter(WalletScreen screen) {
		this.screen = screen;
		model = new WalletModel();
	}

	public void showError(String msg) {
		// The error is shown in a snackbar and the progress goes away; the refresh button asks again.
		((WalletActivity) screen).showSnackbar(msg);
		((WalletActivity) screen).setProgressVisible(false);
	}

	public void requestWallet(WalletModelParams param) {
		((WalletActivity) screen).setProgressVisible(true);
		WalletModel walletModel = (WalletModel) model;
		Call<WalletModelResponseRoot> walletCall;
		// Offline is checked before any request is built, and showError then hides the progress
		// that was shown just above.
		if (!AppUtils.isNetworkConnected()) {
			showError(AppDelegate.instance.getString(R.string.errorTurnOffNetWork));
			walletCall = null;
		} else {
			// user and pass configure the client; secret_key is passed along with the request.
			HashMap map = SessionStore.credentials();
			walletCall = ApiClient.createService(ApiService.class, (String) map.get("user"), (String) map.get("pass"))
					.getCredit("login", "application/json", (String) map.get("secret_key"), param);
			walletCall.enqueue(new WalletResponseCallback(walletModel, this));
		}
		call = walletCall;
	}

}
