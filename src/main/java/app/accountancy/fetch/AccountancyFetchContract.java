/*
 * Empty marker interface that the fetch presenter implements; it declares no methods.
 */
package app.accountancy.fetch;

public interface AccountancyFetchContract {
    interface AccountancyFetchPresenterContract {
    }
}
