/*
 * Shows stylist photos as pager pages and opens a bottom sheet when one is tapped. Each bindPage
 * loads the photo for its position into the bound ImageView. It then sets a click listener that
 * hands the sheet that position, this same images list and the error listener as the sheet's
 * delete callback.
 */
package ir.aldanix.Stylist.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import app.handlers.BasePagerAdapter;
import app.helpers.AppUtils;
import app.helpers.ErrorListener;
import app.reservation.ImageKind;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BottomSheets.BottomSheetShowImages;
import ir.aldanix.Stylist.Models.UploadImages.ImageUrlsData;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class ISAdapterTorvaNixListPhotos extends BasePagerAdapter {

    public ArrayList<ImageUrlsData> images;
    /**
     * Handed to the bottom sheet as its delete callback and never called in this class.
     */
    public ErrorListener listener;

    public ISAdapterTorvaNixListPhotos(ArrayList<ImageUrlsData> images, ErrorListener listener) {
        this.images = images;
        this.listener = listener;
    }

    @BindView(R.id.rowListPhotosTorvaNix_img)
    public ImageView rowListPhotosTorvaNix_img;


    @Override
    public int getLayoutId() {
        return R.layout.row_item_list_photos_page_aldanix;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public void bindPage(int position) {
        // bindPage reads the single image field, so that field must already be bound to the
        // current page's view.
        ImageUrlsData imageUrlsData = images.get(position);

        AppUtils.loadStylistImage(rowListPhotosTorvaNix_img, null, ImageKind.imageBarber, imageUrlsData.getImageName(), true);

        // Set on every bind and replaces any earlier listener; the captured position makes the
        // sheet open at the tapped photo.
        rowListPhotosTorvaNix_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomSheetShowImages bottomSheet = new BottomSheetShowImages();
                bottomSheet.initialPosition = position;
                bottomSheet.imageUrls = images;
                bottomSheet.deleteCallback = listener;
                bottomSheet.showSheet(AppDelegate.fragmentManager);
            }
        });

    }
}
