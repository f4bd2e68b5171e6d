/*
 * Wraps the list of CatalogModelData that a response carries under the JSON key catalog, which
 * Gson fills through @SerializedName.
 */
package ir.aldanix.Stylist.Models.DetailsReserveInboxStylist;

import com.google.gson.annotations.SerializedName;

import ir.aldanix.Stylist.Models.catalog.CatalogModelData;

import java.util.ArrayList;

public class ReserveSelectedCatalogsModelResponseRoot {

    @SerializedName("catalog")
    private ArrayList<CatalogModelData> catalog;

    public ReserveSelectedCatalogsModelResponseRoot(ArrayList<CatalogModelData> catalog) {
        this.catalog = catalog;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this object.
     */
    public ArrayList<CatalogModelData> getCatalog() {
        return catalog;
    }

    public void setCatalog(ArrayList<CatalogModelData> catalog) {
        this.catalog = catalog;
    }

    @Override
    public String toString() {
        return "ReserveSelectedCatalogsModelResponseRoot{" +
                "catalog=" + catalog +
                '}';
    }
}
