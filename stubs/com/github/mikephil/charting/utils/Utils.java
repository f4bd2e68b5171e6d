// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.utils.Utils (not served): only the
// dp-to-pixel conversion the chart classes use.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public abstract class Utils {

    /**
     * Converts dp to pixels with the display density of the system resources.
     */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
