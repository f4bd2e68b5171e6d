// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.data.ChartData (not served): the x
// labels plus the data sets drawn over them, with their value range.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected float mYMax = 0f;
    protected float mYMin = 0f;
    protected List<String> mXVals;
    protected List<T> mDataSets;

    public ChartData(String[] xVals, List<T> sets) {
        mXVals = xVals == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(xVals));
        mDataSets = sets == null ? new ArrayList<T>() : sets;
        init();
    }

    /**
     * MPAndroidChart's init throws IllegalArgumentException when a data set has more entries than
     * there are x labels; this stub runs no such check and only recomputes the value range.
     */
    protected void init() {
        calcMinMax();
    }

    /** Recomputes the value range after the entries of a data set changed. */
    public void notifyDataChanged() {
        init();
    }

    public void calcMinMax() {
        boolean first = true;
        mYMin = 0f;
        mYMax = 0f;
        for (T set : mDataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                float val = set.getEntryForIndex(i).getVal();
                if (first || val < mYMin) mYMin = val;
                if (first || val > mYMax) mYMax = val;
                first = false;
            }
        }
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public int getXValCount() {
        return mXVals.size();
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        if (mDataSets == null || index < 0 || index >= mDataSets.size()) return null;
        return mDataSets.get(index);
    }

    public int getYValCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }
}
