/*
 * Holds two string values, stylist_id and users_id, each bound by Gson's @SerializedName to a JSON
 * key of the same spelling. users_id is a single String rather than a list, so this class imposes
 * no format on what it contains. The constructor and setters store values unchecked.
 */
package ir.aldanix.Stylist.Models.DeletedBlockUsers;

import com.google.gson.annotations.SerializedName;

public class DeletedBlockUsersModelParams {

    @SerializedName("stylist_id")
    private String stylist_id;
    @SerializedName("users_id")
    private String users_id;

    public DeletedBlockUsersModelParams(String stylist_id, String users_id) {
        this.stylist_id = stylist_id;
        this.users_id = users_id;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public String getUsers_id() {
        return users_id;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    public void setUsers_id(String users_id) {
        this.users_id = users_id;
    }

    @Override
    public String toString() {
        return "DeletedBlockUsersModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                ", users_id='" + users_id + '\'' +
                '}';
    }
}
