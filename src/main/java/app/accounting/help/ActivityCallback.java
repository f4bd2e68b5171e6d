package app.accounting.help;

/**
 * Marker type for the screen that HelpPresenter drives; the presenter and its callback cast it to
 * HelpAccountancyActivity.
 */
public interface ActivityCallback {
}
