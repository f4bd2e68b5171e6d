/*
 * Holds the three string values of a catalog-delete request, each bound by Gson's @SerializedName
 * to a JSON key spelled exactly like its field. Callers fill them through the constructor or the
 * setters and read them back through the getters. The class checks nothing, so empty or null
 * values pass through as they are.
 */
package ir.aldanix.Stylist.Models.DeleteCatalog;

import com.google.gson.annotations.SerializedName;

public class DeleteCatalogModelParams {

    @SerializedName("stylist_id")
    private String stylist_id;

    @SerializedName("catalogsAndUrls")
    private String catalogsAndUrls;

    @SerializedName("imageName")
    private String imageName;

    public DeleteCatalogModelParams(String stylist_id, String catalogsAndUrls, String imageName) {
        this.stylist_id = stylist_id;
        this.catalogsAndUrls = catalogsAndUrls;
        this.imageName = imageName;
    }

    public String getCatalogsAndUrls() {
        return catalogsAndUrls;
    }

    public String getImageName() {
        return imageName;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public void setCatalogsAndUrls(String catalogsAndUrls) {
        this.catalogsAndUrls = catalogsAndUrls;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, for example imageName='null'.
        return "DeleteCatalogModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                ", catalogsAndUrls='" + catalogsAndUrls + '\'' +
                ", imageName='" + imageName + '\'' +
                '}';
    }
}
