package app.helpers;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.R;

/**
 * onError() shows the app icon as a placeholder; onSuccess() changes nothing.
 */
public final class PlaceholderImageSetter implements com.squareup.picasso.Callback {

    public final ImageView imageView;

    public PlaceholderImageSetter(ImageView iv) {
        imageView = iv;
    }

    @Override
    public void onError() {
        // Requires AppDelegate.context to be set before onError() runs.
        Drawable placeHolder = AppDelegate.context.getResources().getDrawable(R.mipmap.icon);
        imageView.setImageDrawable(placeHolder);
    }

    @Override
    public void onSuccess() {

    }
}
