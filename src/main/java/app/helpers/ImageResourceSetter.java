package app.helpers;

import android.widget.ImageView;

/**
 * onError() puts the stored resource on the view; onSuccess() is a no-op.
 */
public final class ImageResourceSetter implements com.squareup.picasso.Callback {

    public final ImageView imageView;
    public final int resourceId;

    public ImageResourceSetter(ImageView iv, int id) {
        imageView = iv;
        resourceId = id;
    }

    @Override
    public void onError() {
        imageView.setImageResource(resourceId);
    }

    @Override
    public void onSuccess() {

    }
}
