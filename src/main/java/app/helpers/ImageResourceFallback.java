package app.helpers;

import android.widget.ImageView;

/**
 * Callback that sets the given resource in onError(); onSuccess() leaves the view alone.
 */
public final class ImageResourceFallback implements com.squareup.picasso.Callback {
    public final ImageView imageView;
    public final int resourceId;

    public ImageResourceFallback(ImageView imageView, int id) {
        this.imageView = imageView;
        this.resourceId = id;
    }

    @Override
    public void onError() {
        imageView.setImageResource(resourceId);
    }

    @Override
    public void onSuccess() {

    }
}
