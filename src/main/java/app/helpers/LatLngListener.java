/*
 * Callback that receives a chosen map coordinate as a LatLng.
 */
package app.helpers;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngListener {
    void onLatLngSelected(LatLng latLng);
}
