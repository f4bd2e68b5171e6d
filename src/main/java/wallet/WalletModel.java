/*
 * Empty model type; WalletPresenter creates one and passes it to WalletResponseCallback.
 */
package wallet;

public class WalletModel implements WalletContract {

}
