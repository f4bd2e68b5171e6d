/*
 * Posted to the app handler, it delivers a geocoded LatLng to the listener held by the
 * GeocodeRunnable behind the callback.
 */
package app.helpers;

import com.google.android.gms.maps.model.LatLng;

public class MapMoveRunnable implements Runnable {

    public final GeocodeRunnable.WebGeocodeCallback callback;
    public final LatLng latLng;

    public MapMoveRunnable(GeocodeRunnable.WebGeocodeCallback callback, LatLng latLng) {
        this.callback = callback;
        this.latLng = latLng;
    }

    @Override
    public void run() {
        callback.owner.task.onLatLngSelected(latLng);
    }
}
