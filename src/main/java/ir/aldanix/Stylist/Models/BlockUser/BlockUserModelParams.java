/*
 * Bundles a stylist id and a users id as a request body that Gson writes under the keys
 * "stylist_id" and "users_id". Under default Gson settings, a key whose field is null is left out.
 */
package ir.aldanix.Stylist.Models.BlockUser;

import com.google.gson.annotations.SerializedName;

public class BlockUserModelParams {
    @SerializedName("stylist_id")
    private String stylist_id;
    @SerializedName("users_id")
    private String users_id;


    /**
     * Both arguments are Strings, so swapping them still compiles but sends each id under the
     * other key.
     */
    public BlockUserModelParams(String stylist_id, String users_id) {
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
        return "BlockUserModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                ", users_id='" + users_id + '\'' +
                '}';
    }
}
