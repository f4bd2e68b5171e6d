// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.data.Entry (not served): one value
// at an x index.
package com.github.mikephil.charting.data;

public class Entry {

    private float mVal = 0f;
    private int mXIndex = 0;

    public Entry(float val, int xIndex) {
        mVal = val;
        mXIndex = xIndex;
    }

    public float getVal() {
        return mVal;
    }

    public int getXIndex() {
        return mXIndex;
    }

    @Override
    public String toString() {
        return "Entry, xIndex: " + mXIndex + " val (sum): " + getVal();
    }
}
