/*
 * Holds the stylist_id and nameID string values for a name-ID edit request, each bound by Gson's
 * @SerializedName to a key spelled like its field. Values go in through the constructor or setters
 * and come out through the getters, with no checking.
 */
package ir.aldanix.Stylist.Models.EditNameID;

import com.google.gson.annotations.SerializedName;

public class EditNameIDModelParams {

    @SerializedName("stylist_id")
    private String stylist_id;
    @SerializedName("nameID")
    private String nameID;

    public EditNameIDModelParams(String stylist_id, String nameID) {
        this.stylist_id = stylist_id;
        this.nameID = nameID;
    }

    public String getNameID() {
        return nameID;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public void setNameID(String nameID) {
        this.nameID = nameID;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    @Override
    public String toString() {
        return "EditNameIDModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                ", nameID='" + nameID + '\'' +
                '}';
    }
}
