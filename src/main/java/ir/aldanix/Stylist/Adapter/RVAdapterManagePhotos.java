/*
 * Shows uploaded stylist photos in a RecyclerView, one row per ImageUrlsData. Each row loads its
 * image through AppUtils and shows a caption with the image id. Each bind gives the row fresh
 * FrameLayout params with 6sdp side margins and a 12sdp top margin. It then adds a 12sdp bottom
 * margin to the last row, and also to the second-last row when the count is even.
 * onCreateViewHolder records the newest holder in lastHolder.
 */
package ir.aldanix.Stylist.Adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import app.handlers.BaseViewHolder;
import app.handlers.PhotosClickListener;
import app.helpers.AppUtils;
import app.helpers.ErrorListener;
import app.reservation.ImageKind;

import ir.aldanix.Stylist.Models.UploadImages.ImageUrlsData;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class RVAdapterManagePhotos extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<ImageUrlsData> images;
    /**
     * Set to whichever holder onCreateViewHolder made most recently and never updated on bind, so
     * it need not be the holder of the last item.
     */
    public ViewHolder lastHolder;
    public ErrorListener clickListener;


    public RVAdapterManagePhotos(ArrayList<ImageUrlsData> images, ErrorListener clickListener) {
        this.images = images;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageUrlsData image = images.get(i);
        // The stored image name, not the id, selects which picture is loaded into this row's
        // ImageView.
        AppUtils.loadStylistImage(viewHolder.rowManagePhotos_img, null, ImageKind.imageBarber, image.getImageName(), true);
        viewHolder.rowManagePhotos_txtNumber.setText("تصویر شماره " + image.getImages_id());


        // The listener records position i at bind time, so it matches the list only while the list
        // is unchanged.
        viewHolder.rowManagePhotos_rootView.setOnClickListener(new PhotosClickListener(this, i));


        // A new params object on each bind replaces whatever a reused row had, so a bottom margin
        // left from an earlier last row is cleared.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(viewHolder._6sdp, viewHolder._12sdp, viewHolder._6sdp, 0);
        viewHolder.rowManagePhotos_rootView.setLayoutParams(params);

        // With an even count both of the final two rows get the bottom margin: with 6 images, i =
        // 4 matches here and i = 5 matches below. With 5 images, only i = 4 gets it, through the
        // check below.
        if (images.size() % 2 == 0) {
            if (i == images.size() - 2) {
                params.setMargins(viewHolder._6sdp, viewHolder._12sdp, viewHolder._6sdp, viewHolder._12sdp);
                viewHolder.rowManagePhotos_rootView.setLayoutParams(params);
            }
        }
        // The same params object is changed and set again so the new bottom margin takes effect on
        // the view.
        if (i == images.size() - 1) {
            params.setMargins(viewHolder._6sdp, viewHolder._12sdp, viewHolder._6sdp, viewHolder._12sdp);
            viewHolder.rowManagePhotos_rootView.setLayoutParams(params);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_manage_photo, parent, false);
        // Each new holder overwrites lastHolder, so after the first screen fills it refers to the
        // last holder created.
        lastHolder = new RVAdapterManagePhotos.ViewHolder(rootView);
        return lastHolder;
    }

    public class ViewHolder extends BaseViewHolder {
        // region binds


        @BindView(R.id.rowManagePhotos_img)
        public ImageView rowManagePhotos_img;
        @BindView(R.id.rowManagePhotos_txtNumber)
        public TextView rowManagePhotos_txtNumber;
        @BindView(R.id.rowManagePhotos_rootView)
        public View rowManagePhotos_rootView;


        // endregion

        @BindDimen(R.dimen._12sdp)
        public int _12sdp;

        @BindDimen(R.dimen._6sdp)
        public int _6sdp;


        public ViewHolder(View view) {
            super(view);


        }


    }
}
