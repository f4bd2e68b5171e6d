package app.helpers;

/**
 * Receiver of AppUtils.geocodeAddress's result. The web geocoder hands the found position to
 * GeocodeRunnable.WebGeocodeCallback through a MapMoveRunnable on the main thread.
 */
public interface GeocodeCallback {
}
