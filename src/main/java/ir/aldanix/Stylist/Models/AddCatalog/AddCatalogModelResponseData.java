package ir.aldanix.Stylist.Models.AddCatalog;

import com.google.gson.annotations.SerializedName;

/**
 * One result of an added catalog: the name the server stored its image under.
 */
public class AddCatalogModelResponseData {

    @SerializedName("imageName")
    private String imageName;

    public String getImageName() {
        return imageName;
    }
}
