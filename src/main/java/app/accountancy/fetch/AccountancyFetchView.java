package app.accountancy.fetch;

/**
 * Marker type for the screen that AccountancyFetchPresenter drives; the presenter and its callback
 * cast it to AccountancySystemActivity.
 */
public interface AccountancyFetchView {
}
