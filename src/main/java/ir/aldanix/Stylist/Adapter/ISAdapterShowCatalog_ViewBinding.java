package ir.aldanix.Stylist.Adapter;

import android.view.View;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;

import d.a.c_2;

import ir.aldanix.Stylist.R;

public class ISAdapterShowCatalog_ViewBinding implements Unbinder {
    public ISAdapterShowCatalog_ViewBinding(ISAdapterShowCatalog target, View source) {
        // Fills the adapter's PhotoView field from the page view by its id. The quoted text names
        // the field.
        target.rowItemImageSliderCatalogs_PhotoView = c_2.a(c_2.b(source, R.id.rowItemImageSliderCatalogs_PhotoView, "field 'rowItemImageSliderCatalogs_PhotoView'"), R.id.rowItemImageSliderCatalogs_PhotoView, "field 'rowItemImageSliderCatalogs_PhotoView'", PhotoView.class);
    }
}
