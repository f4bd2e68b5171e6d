package ir.aldanix.Stylist.Models.DeletedBlockUsers;

/**
 * Answer to unblocking a user. The caller removes the user from its own list and reads nothing from it.
 */
public class DeletedBlockUsersModelResponseRoot {
}
