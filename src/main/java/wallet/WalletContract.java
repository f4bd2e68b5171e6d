/*
 * Contract with an empty Presenter interface, which WalletPresenter implements.
 */
package wallet;

public interface WalletContract {

	interface Presenter {

	}

}
