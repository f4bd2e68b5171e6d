/*
 * Connects the photo list adapter to a page by storing the ImageView found under the row id into
 * the adapter's field.
 */
package ir.aldanix.Stylist.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class ISAdapterTorvaNixListPhotos_ViewBinding implements Unbinder {
    public ISAdapterTorvaNixListPhotos_ViewBinding(ISAdapterTorvaNixListPhotos target, View source) {
        // Throws when the id is missing or its view is not an ImageView.
        target.rowListPhotosTorvaNix_img = Utils.castView(Utils.findRequiredView(source, R.id.rowListPhotosTorvaNix_img, "field 'rowListPhotosTorvaNix_img'"), R.id.rowListPhotosTorvaNix_img, "field 'rowListPhotosTorvaNix_img'", ImageView.class);
    }
    @Override public void unbind() {}
}
