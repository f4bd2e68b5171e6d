/*
 * Pairs a stylist id with one imagesAndUrls value for Gson serialization under the keys stylist_id
 * and imagesAndUrls.
 */
package ir.aldanix.Stylist.Models.UpdatePositionImages;

import com.google.gson.annotations.SerializedName;

public class UpdatePositionImageModelParams {

    @SerializedName("stylist_id")
    private String stylist_id;

    /**
     * Held as a single String, so Gson writes it as one JSON string value rather than an array.
     * UploadImagesModelParams uses the same key for a list, so any structure inside this value has
     * to be built into the text by the caller.
     */
    @SerializedName("imagesAndUrls")
    private String imagesAndUrls;

    public UpdatePositionImageModelParams(String stylist_id, String imagesAndUrls) {
        this.stylist_id = stylist_id;
        this.imagesAndUrls = imagesAndUrls;
    }

    public String getImagesAndUrls() {
        return imagesAndUrls;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public void setImagesAndUrls(String imagesAndUrls) {
        this.imagesAndUrls = imagesAndUrls;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    @Override
    public String toString() {
        return "UpdatePositionImageModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                ", imagesAndUrls='" + imagesAndUrls + '\'' +
                '}';
    }
}
