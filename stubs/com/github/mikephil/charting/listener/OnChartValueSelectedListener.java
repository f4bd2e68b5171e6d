// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.listener.OnChartValueSelectedListener
// (not served). The real interface declares both methods abstract; the app's ListProfitActivity
// registers itself as the listener without implementing them, so here they are default methods
// that do nothing. The stand-in BarChart calls them when a bar, or empty space, is tapped.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    default void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
    }

    default void onNothingSelected() {
    }
}
