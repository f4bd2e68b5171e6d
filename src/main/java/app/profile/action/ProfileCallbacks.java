package app.profile.action;

/**
 * Groups four empty marker interfaces, one for each profile request listener type.
 */
public interface ProfileCallbacks {
    interface EditUserNameListener {
    }

    interface DeleteImageListener {
    }

    interface EditNameIdListener {
    }

    interface ChangePasswordListener {
    }
}
