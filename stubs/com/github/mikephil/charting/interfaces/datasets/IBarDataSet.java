// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.interfaces.datasets.IBarDataSet (not
// served).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {

    /** The space between two bars, as a fraction (0.2f = 20 %) of the space each x index gets. */
    float getBarSpace();

    int getBarShadowColor();
}
