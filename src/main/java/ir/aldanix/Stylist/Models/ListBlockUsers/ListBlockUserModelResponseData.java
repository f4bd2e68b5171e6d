/*
 * Describes one entry of the block list with three strings that Gson binds to the keys users_id,
 * nameUsers and iconName. The constructor sets all three, getters and setters read or replace each
 * one, and toString prints them labelled and quoted.
 */
package ir.aldanix.Stylist.Models.ListBlockUsers;

import com.google.gson.annotations.SerializedName;

public class ListBlockUserModelResponseData {

    @SerializedName("users_id")
    private String users_id;

    @SerializedName("nameUsers")
    private String nameUsers;

    /**
     * Stored exactly as the JSON gives it. Turning it into a full image path or URL happens
     * outside this class.
     */
    @SerializedName("iconName")
    private String iconName;

    public ListBlockUserModelResponseData(String users_id, String nameUsers, String iconName) {
        this.users_id = users_id;
        this.nameUsers = nameUsers;
        this.iconName = iconName;
    }

    public String getIconName() {
        return iconName;
    }

    public String getNameUsers() {
        return nameUsers;
    }

    public String getUsers_id() {
        return users_id;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setNameUsers(String nameUsers) {
        this.nameUsers = nameUsers;
    }

    public void setUsers_id(String users_id) {
        this.users_id = users_id;
    }

    @Override
    public String toString() {
        return "ListBlockUserModelResponseData{" +
                "users_id='" + users_id + '\'' +
                ", nameUsers='" + nameUsers + '\'' +
                ", iconName='" + iconName + '\'' +
                '}';
    }
}
