// Stand-in for Google Play services' com.google.android.gms.common.GoogleApiAvailabilityLight (not served
// here: the real check asks the Play services app on the device). This stand-in plays an installed Play
// services of version GOOGLE_PLAY_SERVICES_VERSION_CODE, so the check passes for any version up to it.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailabilityLight {

    /** The Play services version the app was built against, and the one this stand-in reports installed. */
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

    GoogleApiAvailabilityLight() {
    }

    /** SUCCESS when the installed version is at least minApkVersion, SERVICE_VERSION_UPDATE_REQUIRED otherwise. */
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
        return GOOGLE_PLAY_SERVICES_VERSION_CODE >= minApkVersion
                ? ConnectionResult.SUCCESS
                : ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return isGooglePlayServicesAvailable(context, GOOGLE_PLAY_SERVICES_VERSION_CODE);
    }

    /** Whether the user can fix the error (install, update or enable Play services). */
    public boolean isUserResolvableError(int errorCode) {
        switch (errorCode) {
            case ConnectionResult.SERVICE_MISSING:
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
            case ConnectionResult.SERVICE_DISABLED:
            case ConnectionResult.SERVICE_INVALID:
                return true;
            default:
                return false;
        }
    }
}
