package ir.aldanix.Stylist.BottomSheets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;

import d.a.a;
import d.a.c_2;

import ir.aldanix.Stylist.R;

public class BottomSheetShowIconImage_ViewBinding implements Unbinder {

    public BottomSheetShowIconImage_ViewBinding(final BottomSheetShowIconImage target, View source) {
        target.bottomSheetShowIcon_PhotoView = c_2.a(c_2.b(source, R.id.bottomSheetShowIcon_PhotoView, "field 'bottomSheetShowIcon_PhotoView'"), R.id.bottomSheetShowIcon_PhotoView, "field 'bottomSheetShowIcon_PhotoView'", PhotoView.class);
        target.bottomSheetShowIcon_titleNameStylist = c_2.a(c_2.b(source, R.id.bottomSheetShowIcon_titleNameStylist, "field 'bottomSheetShowIcon_titleNameStylist'"), R.id.bottomSheetShowIcon_titleNameStylist, "field 'bottomSheetShowIcon_titleNameStylist'", TextView.class);
        // The close button is kept only on this binding, not on the target.
        closeButtonView = c_2.b(source, R.id.bottomSheetShowIcon_imgClose, "method 'onClick'");
        closeButtonView.setOnClickListener(new a() {
            @Override
            public void a(View p0) {
                // close button dismisses the sheet
                if (p0.getId() == R.id.bottomSheetShowIcon_imgClose) {
                    target.B0(false);
                }
            }
        });
    }

    public View closeButtonView;
}
