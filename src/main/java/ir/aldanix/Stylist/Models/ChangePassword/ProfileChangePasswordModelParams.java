/*
 * Bundles the stylist id, typeApp and a password value as a request body whose JSON keys come from
 * the annotations, with accessors to read or replace each value.
 */
package ir.aldanix.Stylist.Models.ChangePassword;

public class ProfileChangePasswordModelParams {
    @com.google.gson.annotations.SerializedName("stylist_id")
    private String stylist_id;

    @com.google.gson.annotations.SerializedName("typeApp")
    private String typeApp;

    @com.google.gson.annotations.SerializedName("password")
    private String password;


    public ProfileChangePasswordModelParams(String stylist_id, String typeApp, String password) {
        this.stylist_id = stylist_id;
        this.typeApp = typeApp;
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public String getTypeApp() {
        return typeApp;
    }

    /**
     * Despite its name, this getter, and setUsers_id below, read and write stylist_id, which Gson
     * sends under the "stylist_id" key.
     */
    public String getUsers_id() {
        return stylist_id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTypeApp(String typeApp) {
        this.typeApp = typeApp;
    }

    public void setUsers_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    @Override
    public String toString() {
        // Labels stylist_id as users_id in the printed text, matching the accessor names rather
        // than the JSON key.
        return "ProfileChangePasswordModelParams{" +
                "users_id='" + stylist_id + '\'' +
                ", typeApp='" + typeApp + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
