package ir.aldanix.Stylist.BottomSheets;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import d.a.a;
import d.a.c_2;

import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.pager.itsronald.ViewPagerIndicator;

/**
 * Binds the pager, title and indicator to the sheet. The close and delete buttons are wired to its
 * onClick.
 */
public class BottomSheetShowImages_ViewBinding implements Unbinder {

    public BottomSheetShowImages_ViewBinding(final BottomSheetShowImages target, View source) {
        View view;
        target.bottomSheetShowImages_viewPager = c_2.a(c_2.b(source, R.id.bottomSheetShowImages_viewPager, "field 'bottomSheetShowImages_viewPager'"), R.id.bottomSheetShowImages_viewPager, "field 'bottomSheetShowImages_viewPager'", ViewPager.class);
        target.bottomSheetShowImages_titlePageNumber = c_2.a(c_2.b(source, R.id.bottomSheetShowImages_titlePageNumber, "field 'bottomSheetShowImages_titlePageNumber'"), R.id.bottomSheetShowImages_titlePageNumber, "field 'bottomSheetShowImages_titlePageNumber'", TextView.class);
        target.bottomSheetShowImages_indicator = c_2.a(c_2.b(source, R.id.bottomSheetShowImages_indicator, "field 'bottomSheetShowImages_indicator'"), R.id.bottomSheetShowImages_indicator, "field 'bottomSheetShowImages_indicator'", ViewPagerIndicator.class);
         // Close and delete are kept only on this binding. The target has no fields for them.
         view = c_2.b(source, R.id.bottomSheetShowImages_imgClose, "method 'onClick'");
        this.closeButtonView = view;
        // Both buttons share target.onClick, which branches on view id, so each id needs a case
        // there.
        view.setOnClickListener(new a() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
         view = c_2.b(source, R.id.bottomSheetShowImages_imgDelete, "method 'onClick'");
        this.deleteButtonView = view;
        view.setOnClickListener(new a() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
    }

    public View closeButtonView;
    public View deleteButtonView;
}
