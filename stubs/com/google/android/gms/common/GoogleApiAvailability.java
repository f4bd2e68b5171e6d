// Stand-in for Google Play services' com.google.android.gms.common.GoogleApiAvailability (not served here:
// the real check asks the Play services app on the device). The checks are those of
// GoogleApiAvailabilityLight; this class adds the shared instance.
package com.google.android.gms.common;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }
}
