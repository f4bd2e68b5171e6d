package app.profile.action;

/**
 * Empty ProfileCallbacks, passed to each shown callback's constructor and never stored.
 */
public class ProfileCallbacksImpl implements ProfileCallbacks {
}
