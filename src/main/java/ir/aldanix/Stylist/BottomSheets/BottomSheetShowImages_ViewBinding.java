/*
 * Binds BottomSheetShowImages' pager, title and indicator from source and routes clicks on the
 * close and delete buttons to target.onClick, which picks the action by view id. The buttons are
 * kept only in closeButtonView and deleteButtonView, not on the target. All binding happens in the
 * constructor, and unbind does nothing.
 */
package ir.aldanix.Stylist.BottomSheets;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.pager.itsronald.ViewPagerIndicator;

public class BottomSheetShowImages_ViewBinding implements Unbinder {

    public BottomSheetShowImages_ViewBinding(final BottomSheetShowImages target, View source) {
        View view;
        // Each lookup is required: an id missing from source, or one bound to a view of another
        // type, throws here with the field's name.
        target.bottomSheetShowImages_viewPager = Utils.castView(Utils.findRequiredView(source, R.id.bottomSheetShowImages_viewPager, "field 'bottomSheetShowImages_viewPager'"), R.id.bottomSheetShowImages_viewPager, "field 'bottomSheetShowImages_viewPager'", ViewPager.class);
        target.bottomSheetShowImages_titlePageNumber = Utils.castView(Utils.findRequiredView(source, R.id.bottomSheetShowImages_titlePageNumber, "field 'bottomSheetShowImages_titlePageNumber'"), R.id.bottomSheetShowImages_titlePageNumber, "field 'bottomSheetShowImages_titlePageNumber'", TextView.class);
        target.bottomSheetShowImages_indicator = Utils.castView(Utils.findRequiredView(source, R.id.bottomSheetShowImages_indicator, "field 'bottomSheetShowImages_indicator'"), R.id.bottomSheetShowImages_indicator, "field 'bottomSheetShowImages_indicator'", ViewPagerIndicator.class);
         view = Utils.findRequiredView(source, R.id.bottomSheetShowImages_imgClose, "method 'onClick'");
        this.closeButtonView = view;
        // Debounced so a quick double tap cannot dismiss twice or stack two delete alerts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
         view = Utils.findRequiredView(source, R.id.bottomSheetShowImages_imgDelete, "method 'onClick'");
        this.deleteButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public View closeButtonView;
    public View deleteButtonView;
    @Override public void unbind() {}
}
