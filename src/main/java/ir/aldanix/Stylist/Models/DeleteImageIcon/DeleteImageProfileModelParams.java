/*
 * Holds the two string values of a profile-icon delete request, bound by Gson's @SerializedName to
 * the JSON keys stylist_id and iconName. The constructor sets both at once and the setters replace
 * either one later; no value is checked or trimmed.
 */
package ir.aldanix.Stylist.Models.DeleteImageIcon;

import com.google.gson.annotations.SerializedName;

public class DeleteImageProfileModelParams {

    @SerializedName("stylist_id")
    private String stylist_id;

    @SerializedName("iconName")
    private String iconName;

    /**
     * Both arguments are stored as given, null included.
     */
    public DeleteImageProfileModelParams(String stylist_id, String iconName) {
        this.stylist_id = stylist_id;
        this.iconName = iconName;
    }

    public String getIconName() {
        return iconName;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    @Override
    public String toString() {
        return "DeleteImageProfileModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                ", iconName='" + iconName + '\'' +
                '}';
    }
}
