/*
 * Callbacks that the update presenter and its callback use to show loading, success and errors.
 */
package app.accountancy.update;

public interface AccountancyUpdateView {
    void setLoading(boolean isLoading);
    void onUpdateSuccess();
    void showError(String message);
}
