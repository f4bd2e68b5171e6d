/*
 * Pages through uploaded image entries, loading each one by its image name as a stylist image into
 * a zoomable PhotoView. The page count equals the list size, and bindPage writes into the one
 * PhotoView field bound from the current page.
 */
package ir.aldanix.Stylist.Adapter;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;

import app.handlers.BasePagerAdapter;
import app.helpers.AppUtils;
import app.reservation.ImageKind;

import ir.aldanix.Stylist.Models.UploadImages.ImageUrlsData;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class ISAdapterShowImages extends BasePagerAdapter {

    /**
     * Must not be null, since getCount calls size on it directly.
     */
    public ArrayList<ImageUrlsData> images;

    public ISAdapterShowImages(ArrayList<ImageUrlsData> images) {
        this.images = images;
    }

    @BindView(R.id.rowItemImageSliderImages_PhotoView)
    public PhotoView rowItemImageSliderImages_PhotoView;

    @Override
    public int getLayoutId() {
        return R.layout.item_image_slider_images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public void bindPage(int position) {

        // Position must be below images.size(), or get throws.
        ImageUrlsData imageUrlsData = images.get(position);

        // false here, where ISAdapterTorvaNixListPhotos passes true for the same image kind.
        AppUtils.loadStylistImage(rowItemImageSliderImages_PhotoView, null, ImageKind.imageBarber, imageUrlsData.getImageName(),false);
    }


}
