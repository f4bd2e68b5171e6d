package app.helpers;

import android.widget.ImageView;

/**
 * Callback that sets the given resource in a(); b() leaves the view alone.
 */
public final class ImageResourceFallback implements f.h.a.e_2 {
    public final ImageView imageView;
    public final int resourceId;

    public ImageResourceFallback(ImageView imageView, int id) {
        this.imageView = imageView;
        this.resourceId = id;
    }

    @Override
    public void a() {
        imageView.setImageResource(resourceId);
    }

    @Override
    public void b() {

    }
}
