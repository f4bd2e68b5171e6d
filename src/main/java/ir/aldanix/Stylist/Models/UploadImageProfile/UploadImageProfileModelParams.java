/*
 * Wraps a stylist id and an icon name for Gson serialization under the keys stylist_id and
 * iconName. The constructor sets both fields and the setters can replace them, with no checks on
 * null or empty values.
 */
package ir.aldanix.Stylist.Models.UploadImageProfile;

import com.google.gson.annotations.SerializedName;

public class UploadImageProfileModelParams {

    @SerializedName("stylist_id")
    private String stylist_id;

    @SerializedName("iconName")
    private String iconName;

    public UploadImageProfileModelParams(String stylist_id, String iconName) {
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
        // Quotes each value, so a null icon name prints as iconName='null'.
        return "UploadImageProfileModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                ", iconName='" + iconName + '\'' +
                '}';
    }
}
