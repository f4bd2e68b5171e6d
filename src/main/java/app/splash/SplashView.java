package app.splash;

/**
 * Empty type for the presenter's view, which the presenter casts to SplashActivity.
 */
public interface SplashView {
}
