package ir.aldanix.Stylist.Models.UploadImageProfile;

import com.google.gson.annotations.SerializedName;

/**
 * One result of an uploaded profile image: the icon name the server stored it under.
 */
public class UploadImageProfileModelData {

    @SerializedName("iconName")
    private String iconName;

    public String getIconName() {
        return iconName;
    }
}
