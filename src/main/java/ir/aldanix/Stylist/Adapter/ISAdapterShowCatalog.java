/*
 * Pages through a list of catalog entries and shows each entry's thumbnail in a zoomable photo
 * view. The page count follows the list size, and bindPage loads the image for one position into
 * the single PhotoView field bound from the current page.
 */
package ir.aldanix.Stylist.Adapter;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;

import app.handlers.BasePagerAdapter;
import app.helpers.AppUtils;
import app.reservation.ImageKind;

import ir.aldanix.Stylist.Models.catalog.CatalogModelData;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class ISAdapterShowCatalog extends BasePagerAdapter {

    /**
     * Must not be null, since getCount calls size on it directly.
     */
    public ArrayList<CatalogModelData> catalogs;

    public ISAdapterShowCatalog(ArrayList<CatalogModelData> catalogs) {
        this.catalogs = catalogs;
    }

    @BindView(R.id.rowItemImageSliderCatalogs_PhotoView)
    public PhotoView rowItemImageSliderCatalogs_PhotoView;

    @Override
    public int getLayoutId() {
        return R.layout.item_image_slider_catalog;
    }

    @Override
    public int getCount() {
        return catalogs.size();
    }

    @Override
    public void bindPage(int position) {

        // Position must be below catalogs.size(), or get throws.
        CatalogModelData catalogModelData = catalogs.get(position);

        AppUtils.loadImageThumbnail(rowItemImageSliderCatalogs_PhotoView, ImageKind.imageCatalogs, catalogModelData.getIn());

    }


}
