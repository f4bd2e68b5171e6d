/*
 * Binds BottomSheetShowIconImage's photo view and title from source. It attaches a debouncing
 * listener to the close button that calls target.dismiss directly, because the sheet has no click
 * handler of its own. The close button is stored only in closeButtonView, not on the target, and
 * unbind does nothing.
 */
package ir.aldanix.Stylist.BottomSheets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class BottomSheetShowIconImage_ViewBinding implements Unbinder {

    public BottomSheetShowIconImage_ViewBinding(final BottomSheetShowIconImage target, View source) {
        target.bottomSheetShowIcon_PhotoView = Utils.castView(Utils.findRequiredView(source, R.id.bottomSheetShowIcon_PhotoView, "field 'bottomSheetShowIcon_PhotoView'"), R.id.bottomSheetShowIcon_PhotoView, "field 'bottomSheetShowIcon_PhotoView'", PhotoView.class);
        target.bottomSheetShowIcon_titleNameStylist = Utils.castView(Utils.findRequiredView(source, R.id.bottomSheetShowIcon_titleNameStylist, "field 'bottomSheetShowIcon_titleNameStylist'"), R.id.bottomSheetShowIcon_titleNameStylist, "field 'bottomSheetShowIcon_titleNameStylist'", TextView.class);
        // Looked up as a required view, so a layout without the close button fails here rather
        // than on the first click.
        closeButtonView = Utils.findRequiredView(source, R.id.bottomSheetShowIcon_imgClose, "method 'onClick'");
        closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // close button dismisses the sheet
                if (p0.getId() == R.id.bottomSheetShowIcon_imgClose) {
                    target.dismiss();
                }
            }
        });
    }

    public View closeButtonView;

    @Override
    public void unbind() {
    }
}
