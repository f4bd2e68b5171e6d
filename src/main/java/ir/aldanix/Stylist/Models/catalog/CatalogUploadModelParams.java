/*
 * Request body of seven public string fields, each sent by Gson under the JSON key that equals its
 * field name. The constructor sets all seven, and each getter and setter reads or replaces one. No
 * toString is declared, so printing an instance shows Object's class-name-and-hash form.
 */
package ir.aldanix.Stylist.Models.catalog;

import com.google.gson.annotations.SerializedName;

public class CatalogUploadModelParams {


    /**
     * Unlike CatalogModelRoot, where this key is parsed into a list, here it is one String, so
     * Gson writes it as a single JSON string rather than an array.
     */
    @SerializedName("catalogsAndUrls")
    public String catalogsAndUrls;

    @SerializedName("stylist_id")
    public String stylist_id;


    @SerializedName("imageName")
    public String imageName;

    @SerializedName("catalog_id")
    public String catalog_id;

    /**
     * This field and typeEditImageCatalog are strings too, so a value such as 1 is sent quoted,
     * not as a JSON number.
     */
    @SerializedName("photoExisting")
    public String photoExisting;

    @SerializedName("oldImageName")
    public String oldImageName;

    @SerializedName("typeEditImageCatalog")
    public String typeEditImageCatalog;


    /**
     * Order is catalogsAndUrls, stylist_id, imageName, catalog_id, photoExisting, oldImageName,
     * typeEditImageCatalog; a swap compiles silently.
     */
    public CatalogUploadModelParams(String catalogsAndUrls, String stylist_id, String imageName, String catalog_id, String photoExisting, String oldImageName, String typeEditImageCatalog) {
        this.catalogsAndUrls = catalogsAndUrls;
        this.stylist_id = stylist_id;
        this.imageName = imageName;
        this.catalog_id = catalog_id;
        this.photoExisting = photoExisting;
        this.oldImageName = oldImageName;
        this.typeEditImageCatalog = typeEditImageCatalog;
    }

    public String getCatalog_id() {
        return catalog_id;
    }

    public String getCatalogsAndUrls() {
        return catalogsAndUrls;
    }

    public String getImageName() {
        return imageName;
    }

    public String getOldImageName() {
        return oldImageName;
    }

    public String getPhotoExisting() {
        return photoExisting;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public String getTypeEditImageCatalog() {
        return typeEditImageCatalog;
    }

    public void setCatalog_id(String catalog_id) {
        this.catalog_id = catalog_id;
    }

    public void setCatalogsAndUrls(String catalogsAndUrls) {
        this.catalogsAndUrls = catalogsAndUrls;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setOldImageName(String oldImageName) {
        this.oldImageName = oldImageName;
    }

    public void setPhotoExisting(String photoExisting) {
        this.photoExisting = photoExisting;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    public void setTypeEditImageCatalog(String typeEditImageCatalog) {
        this.typeEditImageCatalog = typeEditImageCatalog;
    }
}
