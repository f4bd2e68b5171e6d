package app.helpers;

import android.widget.ImageView;

/**
 * Callback whose a() shows the stored drawable resource; b() does nothing.
 */
public final class ImageResourceLoader implements f.h.a.e_2 {
    public final ImageView imageView;
    public final int resourceId;

    public ImageResourceLoader(ImageView imageView, int id) {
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
