/*
 * Holds one image's id and name, which Gson reads and writes under images_id and imageName. It is
 * Serializable so that lists of it can pass through Java serialization, as inside
 * ImageUrlsDataOfJson.
 */
package ir.aldanix.Stylist.Models.UploadImages;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageUrlsData

        implements Serializable
{

    @SerializedName("images_id")
    private String images_id;

    @SerializedName("imageName")
    private String imageName;

    public ImageUrlsData(String images_id, String imageName) {
        this.images_id = images_id;
        this.imageName = imageName;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImages_id() {
        return images_id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImages_id(String images_id) {
        this.images_id = images_id;
    }

    @Override
    public String toString() {
        // This text appears once per element inside the toString output of UploadImagesModelParams
        // and ImageUrlsDataOfJson.
        return "ImageUrlsData{" +
                "images_id='" + images_id + '\'' +
                ", imageName='" + imageName + '\'' +
                '}';
    }
}
