/*
 * Holds the three string values of an image-delete request, each bound by Gson's @SerializedName
 * to a JSON key with the same spelling as its field. Unlike the catalog-delete params, the
 * constructor takes imageName before imagesAndUrls, so callers must pass the arguments in that
 * order; a swap would still compile because both are Strings.
 */
package ir.aldanix.Stylist.Models.DeleteImages;

import com.google.gson.annotations.SerializedName;

public class DeleteImageModelParams {

    @SerializedName("stylist_id")
    private String stylist_id;
    @SerializedName("imageName")
    private String imageName;
    @SerializedName("imagesAndUrls")
    private String imagesAndUrls;


    /**
     * Stores each argument as given; nothing is parsed or checked.
     */
    public DeleteImageModelParams(String stylist_id, String imageName, String imagesAndUrls) {
        this.stylist_id = stylist_id;
        this.imageName = imageName;
        this.imagesAndUrls = imagesAndUrls;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImagesAndUrls() {
        return imagesAndUrls;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImagesAndUrls(String imagesAndUrls) {
        this.imagesAndUrls = imagesAndUrls;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    @Override
    public String toString() {
        return "DeleteImageModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                ", imageName='" + imageName + '\'' +
                ", imagesAndUrls='" + imagesAndUrls + '\'' +
                '}';
    }
}
