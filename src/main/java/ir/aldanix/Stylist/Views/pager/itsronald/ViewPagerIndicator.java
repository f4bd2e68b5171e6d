/*
 * Draws page dots for the ViewPager held in viewPager, which stays null until setView_pagerDetails
 * is called. Until then getPageCount returns 0, so measuring gives only the padding and drawing
 * stops early. The page count sets the measured width. The pager's current item picks which dot
 * uses selectedDotPaint, and a page-change listener calls invalidate so onDraw runs again.
 */
package ir.aldanix.Stylist.Views.pager.itsronald;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page dots under a ViewPager: one dot per page of the pager given to setView_pagerDetails, in a
 * centred row, the current page's dot drawn in the selected colour and the others in the unselected
 * one. It redraws when the page changes.
 */
public class ViewPagerIndicator extends View {

    public ViewPager viewPager;

    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float dotRadius;
    public final float dotSpacing;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are given in dp and turned into pixels. At density 2 the radius is 8px and the
        // spacing is 16px.
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 4 * density;
        dotSpacing = 8 * density;
        dotPaint.setColor(0x80FFFFFF);
        selectedDotPaint.setColor(Color.WHITE);
    }

    /**
     * Shows the pages of this pager and follows its current page from now on.
     */
    public void setView_pagerDetails(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        // The measured width depends on the page count, so a new pager needs a new layout pass as
        // well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setSelectedDotColor(int color) {
        selectedDotPaint.setColor(color);
        invalidate();
    }

    public void setUnselectedDotColor(int color) {
        dotPaint.setColor(color);
        invalidate();
    }

    public int getPageCount() {
        // A missing pager or adapter counts as zero pages, which keeps onMeasure and onDraw free
        // of null checks.
        if (viewPager == null) return 0;
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // Width is the dot diameters plus the gaps between dots. For 3 pages at density 2 that is
        // 3*16 + 2*16 = 80px plus padding. The max keeps the gap count at zero when there are no
        // pages.
        int width = (int) Math.ceil(count * 2 * dotRadius + Math.max(count - 1, 0) * dotSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * dotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        // This also covers a null viewPager, since that case counts as zero pages.
        if (count == 0) return;
        int current = viewPager.getCurrentItem();
        float rowWidth = count * 2 * dotRadius + (count - 1) * dotSpacing;
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // x starts at the centre of the first dot, with the row centred in the content area. A
        // view narrower than the row lets the dots overflow equally on both sides.
        float x = getPaddingLeft() + (contentWidth - rowWidth) / 2 + dotRadius;
        float y = getPaddingTop() + contentHeight / 2f;
        for (int page = 0; page < count; page++) {
            canvas.drawCircle(x, y, dotRadius, page == current ? selectedDotPaint : dotPaint);
            // Each step is one diameter plus one gap, which is 32px in the example above.
            x += 2 * dotRadius + dotSpacing;
        }
    }
}
