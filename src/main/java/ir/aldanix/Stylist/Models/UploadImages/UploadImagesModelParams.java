/*
 * Sends a stylist id with a list of ImageUrlsData. Gson writes the list as a JSON array of objects
 * under imagesAndUrls, each object carrying images_id and imageName.
 */
package ir.aldanix.Stylist.Models.UploadImages;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UploadImagesModelParams {

    @SerializedName("stylist_id")
    private String stylist_id;

    @SerializedName("imagesAndUrls")
    private ArrayList<ImageUrlsData> imagesAndUrls;

    /**
     * Stores the caller's list reference itself, not a copy. Elements the caller adds or removes
     * later therefore appear in the serialized output.
     */
    public UploadImagesModelParams(String stylist_id, ArrayList<ImageUrlsData> imagesAndUrls) {
        this.stylist_id = stylist_id;
        this.imagesAndUrls = imagesAndUrls;
    }

    public ArrayList<ImageUrlsData> getImagesAndUrls() {
        return imagesAndUrls;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public void setImagesAndUrls(ArrayList<ImageUrlsData> imagesAndUrls) {
        this.imagesAndUrls = imagesAndUrls;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    @Override
    public String toString() {
        return "UploadImagesModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                ", imagesAndUrls=" + imagesAndUrls +
                '}';
    }
}
