/*
 * Wires BottomSheetShowCatalogs to its layout. The constructor looks up each required view in
 * source, casts it to the target field's type and stores it. It also attaches debouncing click
 * listeners to the close and more buttons, and both forward to target.onClick. The two buttons are
 * additionally kept in closeButtonView and moreButtonView. All of this happens in the constructor,
 * so the target's fields are usable only after it has run, and unbind leaves the fields and
 * listeners as they are.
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

public class BottomSheetShowCatalogs_ViewBinding implements Unbinder {

    public BottomSheetShowCatalogs_ViewBinding(final BottomSheetShowCatalogs target, View source) {
        View view;
        // findRequiredView throws an exception naming the field when the id is absent from source,
        // and castView throws when the found view is of another type.
        target.bottomSheetShowCatalog_viewPager = Utils.castView(Utils.findRequiredView(source, R.id.bottomSheetShowCatalog_viewPager, "field 'bottomSheetShowCatalog_viewPager'"), R.id.bottomSheetShowCatalog_viewPager, "field 'bottomSheetShowCatalog_viewPager'", ViewPager.class);
        target.bottomSheetShowCatalog_titleNameStylist = Utils.castView(Utils.findRequiredView(source, R.id.bottomSheetShowCatalog_titleNameStylist, "field 'bottomSheetShowCatalog_titleNameStylist'"), R.id.bottomSheetShowCatalog_titleNameStylist, "field 'bottomSheetShowCatalog_titleNameStylist'", TextView.class);
        target.bottomSheetShowCatalog_titleNameCatalog = Utils.castView(Utils.findRequiredView(source, R.id.bottomSheetShowCatalog_titleNameCatalog, "field 'bottomSheetShowCatalog_titleNameCatalog'"), R.id.bottomSheetShowCatalog_titleNameCatalog, "field 'bottomSheetShowCatalog_titleNameCatalog'", TextView.class);
        target.bottomSheetShowCatalog_titlePriceCatalog = Utils.castView(Utils.findRequiredView(source, R.id.bottomSheetShowCatalog_titlePriceCatalog, "field 'bottomSheetShowCatalog_titlePriceCatalog'"), R.id.bottomSheetShowCatalog_titlePriceCatalog, "field 'bottomSheetShowCatalog_titlePriceCatalog'", TextView.class);
         view = Utils.findRequiredView(source, R.id.bottomSheetShowCatalog_imgClose, "field 'bottomSheetShowCatalog_imgClose' and method 'onClick'");
         target.bottomSheetShowCatalog_imgClose = view;
        this.closeButtonView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not dismiss
        // twice or open two popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
         view = Utils.findRequiredView(source, R.id.bottomSheetShowCatalog_imgMore, "field 'bottomSheetShowCatalog_imgMore' and method 'onClick'");
         target.bottomSheetShowCatalog_imgMore = view;
        this.moreButtonView = view;
        // Same forwarding as the close button; onClick tells the two buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bottomSheetShowCatalog_indicator = Utils.castView(Utils.findRequiredView(source, R.id.bottomSheetShowCatalog_indicator, "field 'bottomSheetShowCatalog_indicator'"), R.id.bottomSheetShowCatalog_indicator, "field 'bottomSheetShowCatalog_indicator'", ViewPagerIndicator.class);
    }

    public View closeButtonView;
    public View moreButtonView;
    @Override public void unbind() {}
}
