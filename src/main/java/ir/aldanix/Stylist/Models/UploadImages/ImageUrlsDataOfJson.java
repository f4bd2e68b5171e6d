/*
 * Wraps a list of ImageUrlsData under the key imageUrlsData, so Gson writes an object holding one
 * array, e.g. {"imageUrlsData":[{"images_id":...,"imageName":...}]}.
 */
package ir.aldanix.Stylist.Models.UploadImages;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this class works only while every list element is Serializable, which
 * ImageUrlsData is, as ArrayList itself is.
 */
public class ImageUrlsDataOfJson implements Serializable {


    @SerializedName("imageUrlsData")
    private ArrayList<ImageUrlsData> imageUrlsData;

    public ImageUrlsDataOfJson(ArrayList<ImageUrlsData> imageUrlsData) {
        this.imageUrlsData = imageUrlsData;
    }

    public ArrayList<ImageUrlsData> getImageUrlsData() {
        return imageUrlsData;
    }

    public void setImageUrlsData(ArrayList<ImageUrlsData> imageUrlsData) {
        this.imageUrlsData = imageUrlsData;
    }

    @Override
    public String toString() {
        return "ImageUrlsDataOfJson{" +
                "imageUrlsData=" + imageUrlsData +
                '}';
    }
}
