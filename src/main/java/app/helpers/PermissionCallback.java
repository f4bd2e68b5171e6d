package app.helpers;

/** What DialogGPSPermissionLocation reports to (LocationPermissionListener). */
public interface PermissionCallback {
}
