/*
 * Empty implementation of SplashCallbacks that the presenter keeps as its model.
 */
package app.splash;

public class DefaultSplashCallbacks implements SplashCallbacks {
}
