/*
 * Stores the day count, offset and colors for one picker. When run, it sizes day cells from the
 * picker's measured width, installs a new DayAdapter, attaches a LinearSnapHelper and registers
 * the picker's own scroll listener. Because it reads getMeasuredWidth, it only gets a usable width
 * after the picker has been measured.
 */
package app.calendar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.SnapHelper;

import ir.aldanix.Stylist.Views.horizontalpicker.HorizontalPickerRecyclerView;

/**
 * Sets up the picker's adapter, snapping and scroll listener from its measured width.
 */
public class PickerSetupRunnable implements Runnable {

    public final HorizontalPickerRecyclerView picker;

    public final int dayCount;
    public final int dayOffset;
    public final int dayBackgroundColor;
    public final int selectedTint;
    public final int selectedTextColor;
    public final int todayTextColor;
    public final int todayTint;
    public final int textColor;
    public final int defaultTextColor;


    public PickerSetupRunnable(HorizontalPickerRecyclerView picker,
                               int dayCount, int dayOffset,
                               int dayBackgroundColor,
                               int selectedTint,
                               int selectedTextColor,
                               int todayTextColor,
                               int todayTint,
                               int textColor,
                               int defaultTextColor) {
        this.picker = picker;

        this.dayCount = dayCount;
        this.dayOffset = dayOffset;
        this.dayBackgroundColor = dayBackgroundColor;
        this.selectedTint = selectedTint;
        this.selectedTextColor = selectedTextColor;
        this.todayTextColor = todayTextColor;
        this.todayTint = todayTint;
        this.defaultTextColor = defaultTextColor;
        this.textColor = textColor;
    }

    @Override
    public void run() {
        // This is a seventh of the measured width, truncated by integer division, e.g. 1080 px
        // gives 154. Before measurement it is 0, and so is every cell width.
        picker.itemWidth = picker.getMeasuredWidth() / 7;
        int dayWidth = (int) picker.itemWidth;
        picker.getContext();
        // The picker itself is passed as the host, which DayAdapter's click handler casts back;
        // dayOffset becomes the adapter's weeksBefore.
        picker.adapter = new DayAdapter(
                dayWidth,
                picker,
                dayCount,
                dayOffset,
                dayBackgroundColor,
                selectedTint,
                selectedTextColor,
                todayTextColor,
                todayTint,
                textColor,
                defaultTextColor
        );
        picker.setAdapter(picker.adapter);


        // Attach the snap helper to the picker
        final SnapHelper scrollHelper = new LinearSnapHelper();
        // Running this twice on one picker throws, because the first run leaves its helper as the
        // fling listener.
        scrollHelper.attachToRecyclerView(picker);

        // Removing the listener first keeps it registered only once if an earlier run already
        // added it.
        picker.removeOnScrollListener(picker.scrollListener);
        picker.addOnScrollListener(picker.scrollListener);
    }
}
