/*
 * Wraps a SmoothScroller so that starting it on the picker's layout manager can be passed around
 * as a Runnable. The picker's layoutManager must be set before run is called.
 */
package app.calendar;

import android.support.v7.widget.RecyclerView;

import ir.aldanix.Stylist.Views.horizontalpicker.HorizontalPickerRecyclerView;

public class PickerStateRunnable implements Runnable {

    public final HorizontalPickerRecyclerView picker;
    public final RecyclerView.SmoothScroller recyclerState;

    public PickerStateRunnable(HorizontalPickerRecyclerView picker, RecyclerView.SmoothScroller recyclerState) {
        this.picker = picker;
        this.recyclerState = recyclerState;
    }

    @Override
    public void run() {
        picker.layoutManager.startSmoothScroll(recyclerState);
    }
}
