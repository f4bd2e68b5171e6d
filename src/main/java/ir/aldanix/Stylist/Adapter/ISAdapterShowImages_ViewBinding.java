package ir.aldanix.Stylist.Adapter;

import android.view.View;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;

import d.a.c_2;

import ir.aldanix.Stylist.R;

public class ISAdapterShowImages_ViewBinding implements Unbinder {
    public ISAdapterShowImages_ViewBinding(ISAdapterShowImages target, View source) {
        // Fills the adapter's PhotoView field from the page view by its id. The quoted text names
        // the field.
        target.rowItemImageSliderImages_PhotoView = c_2.a(c_2.b(source, R.id.rowItemImageSliderImages_PhotoView, "field 'rowItemImageSliderImages_PhotoView'"), R.id.rowItemImageSliderImages_PhotoView, "field 'rowItemImageSliderImages_PhotoView'", PhotoView.class);
    }
}
