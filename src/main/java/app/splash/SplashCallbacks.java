/*
 * Empty marker interfaces that name the splash presenter's two callback roles.
 */
package app.splash;

public interface SplashCallbacks {

    interface VersionResponseCallback {
    }

    interface LoginResponseCallback {
    }
}
