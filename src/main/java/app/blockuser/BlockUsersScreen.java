/*
 * Empty marker type for the screen; the presenter casts it to ListBlockUsersActivity.
 */
package app.blockuser;

public interface BlockUsersScreen {

}
