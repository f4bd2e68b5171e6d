package ir.aldanix.Stylist.Views;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Grid whose column count follows the RecyclerView's width: as many columns of columnWidth pixels
 * as fit (at least one), worked out at layout time.
 */
public class GridAutoFitLayoutManager extends GridLayoutManager {

    public int columnWidth;
    public boolean columnWidthChanged = true;

    public GridAutoFitLayoutManager(Context context, int columnWidth) {
        // The span count is a placeholder until the first layout knows the width.
        super(context, 1);
        setColumnWidth(columnWidth);
    }

    public void setColumnWidth(int newColumnWidth) {
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth;
            columnWidthChanged = true;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth();
        int height = getHeight();
        if (columnWidthChanged && columnWidth > 0 && width > 0 && height > 0) {
            int totalSpace = getOrientation() == VERTICAL
                    ? width - getPaddingRight() - getPaddingLeft()
                    : height - getPaddingTop() - getPaddingBottom();
            setSpanCount(Math.max(1, totalSpace / columnWidth));
            columnWidthChanged = false;
        }
        super.onLayoutChildren(recycler, state);
    }
}
