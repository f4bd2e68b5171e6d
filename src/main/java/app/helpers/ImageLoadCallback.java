/*
 * Picasso callback that shows a fixed drawable in the target ImageView when a load fails and
 * leaves the view unchanged on success.
 */
package app.helpers;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

public final class ImageLoadCallback implements Callback {

    public final int placeholderRes;

    public final ImageView view;

    public ImageLoadCallback(ImageView view, int placeholderRes) {
        this.view = view;
        this.placeholderRes = placeholderRes;
    }

    @Override
    public void onError() {
        view.setImageResource(placeholderRes);
    }

    @Override
    public void onSuccess() {
    }
}
