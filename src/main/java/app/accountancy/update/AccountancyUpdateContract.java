/*
 * Empty marker interface that the update presenter implements; it declares no methods.
 */
package app.accountancy.update;

public interface AccountancyUpdateContract {
    interface AccountancyUpdatePresenterContract {
    }
}
