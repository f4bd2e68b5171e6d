/*
 * Connects the image slider adapter to a page by storing the PhotoView found under the slider id
 * into the adapter's field.
 */
package ir.aldanix.Stylist.Adapter;

import android.view.View;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class ISAdapterShowImages_ViewBinding implements Unbinder {
    public ISAdapterShowImages_ViewBinding(ISAdapterShowImages target, View source) {
        // Throws when the id is missing or its view is not a PhotoView, so the page layout must
        // contain one.
        target.rowItemImageSliderImages_PhotoView = Utils.castView(Utils.findRequiredView(source, R.id.rowItemImageSliderImages_PhotoView, "field 'rowItemImageSliderImages_PhotoView'"), R.id.rowItemImageSliderImages_PhotoView, "field 'rowItemImageSliderImages_PhotoView'", PhotoView.class);
    }
    @Override public void unbind() {}
}
