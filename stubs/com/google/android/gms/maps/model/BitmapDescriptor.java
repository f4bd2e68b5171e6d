// Stand-in for Google Play services maps' com.google.android.gms.maps.model.BitmapDescriptor (not served here):
// names the image a marker is drawn with (here: the drawable/mipmap resource id it was made from).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
