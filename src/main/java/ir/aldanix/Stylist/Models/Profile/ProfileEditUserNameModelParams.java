/*
 * Holds a stylist id and a new name, which Gson writes under the JSON keys stylist_id and
 * nameStylist; the constructor sets both, the accessors read or replace them, and toString renders
 * them for logs.
 */
package ir.aldanix.Stylist.Models.Profile;

import com.google.gson.annotations.SerializedName;

public class ProfileEditUserNameModelParams
{
    /**
     * The wire name comes from the SerializedName string, not the field name, so renaming the
     * field leaves the JSON unchanged.
     */
    @SerializedName("stylist_id")
    private String stylist_id;

    @SerializedName("nameStylist")
    private String nameStylist ;

    public ProfileEditUserNameModelParams(String stylist_id, String nameStylist)
    {
        this.stylist_id = stylist_id;
        this.nameStylist = nameStylist;
    }

    public String getNameStylist() {
        return nameStylist;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public void setNameStylist(String nameStylist) {
        this.nameStylist = nameStylist;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    @Override
    public String toString() {
        return "ProfileEditUserNameModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                ", nameStylist='" + nameStylist + '\'' +
                '}';
    }
}
