package app.helpers;

import android.widget.ImageView;

/**
 * Callback whose onError() shows the stored drawable resource; onSuccess() does nothing.
 */
public final class ImageResourceLoader implements com.squareup.picasso.Callback {
    public final ImageView imageView;
    public final int resourceId;

    public ImageResourceLoader(ImageView imageView, int id) {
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
