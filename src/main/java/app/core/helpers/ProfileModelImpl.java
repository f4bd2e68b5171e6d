package app.core.helpers;

/**
 * Marker for the screen that owns the blocked-users list. RVAdapterListBlockUsers keeps it as its
 * listener, and BlockUserClickListener casts it to ListBlockUsersActivity.
 */
public interface ProfileModelImpl {
}
