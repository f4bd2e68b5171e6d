// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.components.Legend (not served): the
// stand-in chart draws no legend; only the enabled flag is kept.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
