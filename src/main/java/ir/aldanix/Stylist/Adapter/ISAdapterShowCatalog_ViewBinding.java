/*
 * Connects the catalog slider adapter to a page by storing the PhotoView found under the slider id
 * into the adapter's field.
 */
package ir.aldanix.Stylist.Adapter;

import android.view.View;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class ISAdapterShowCatalog_ViewBinding implements Unbinder {
    public ISAdapterShowCatalog_ViewBinding(ISAdapterShowCatalog target, View source) {
        // Throws when the id is missing or its view is not a PhotoView, so the page layout must
        // contain one.
        target.rowItemImageSliderCatalogs_PhotoView = Utils.castView(Utils.findRequiredView(source, R.id.rowItemImageSliderCatalogs_PhotoView, "field 'rowItemImageSliderCatalogs_PhotoView'"), R.id.rowItemImageSliderCatalogs_PhotoView, "field 'rowItemImageSliderCatalogs_PhotoView'", PhotoView.class);
    }
    @Override public void unbind() {}
}
