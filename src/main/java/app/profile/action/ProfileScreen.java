package app.profile.action;

/**
 * Marker interface with no methods.
 */
public interface ProfileScreen {
}
