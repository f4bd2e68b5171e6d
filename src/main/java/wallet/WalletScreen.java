/*
 * Empty marker type for the wallet screen; WalletPresenter and its callback cast it to
 * WalletActivity.
 */
package wallet;

public interface WalletScreen {

}
