/*
 * Gson-mapped wrapper whose one list field is filled from the JSON array "catalogsAndUrls" of
 * CatalogModelData objects; the field is public, so it can be used directly or through the getter
 * and setter.
 */
package ir.aldanix.Stylist.Models.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CatalogModelRoot {


    @SerializedName("catalogsAndUrls")
    public ArrayList<CatalogModelData> catalogsAndUrls;

    public CatalogModelRoot(ArrayList<CatalogModelData> catalogsAndUrls) {
        this.catalogsAndUrls = catalogsAndUrls;
    }

    public ArrayList<CatalogModelData> getCatalogsAndUrls() {
        return catalogsAndUrls;
    }

    public void setCatalogsAndUrls(ArrayList<CatalogModelData> catalogsAndUrls) {
        this.catalogsAndUrls = catalogsAndUrls;
    }

    @Override
    public String toString() {
        // ArrayList.toString renders each element through CatalogModelData.toString.
        return "CatalogModelRoot{" +
                "catalogsAndUrls=" + catalogsAndUrls +
                '}';
    }
}
