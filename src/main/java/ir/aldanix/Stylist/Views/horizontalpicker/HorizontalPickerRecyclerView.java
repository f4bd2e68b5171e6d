/*
 * Scrolling list of day cells that turns the scroll position into a selected day. setDate converts
 * a date into a position relative to offset and centers it with CenterSmoothScroller through a
 * posted PickerStateRunnable. When the list goes idle, scrollListener derives the day under the
 * scroll offset, selects it and deselects the previous selectedIndex. Selecting a day updates the
 * owning HorizontalPicker's month label and Today button and forwards the day to its date
 * listener. The listener must be a HorizontalPicker, because it is cast to one.
 */
package ir.aldanix.Stylist.Views.horizontalpicker;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import android.support.v7.widget.LinearSmoothScroller;

import app.calendar.CalendarDay;
import app.calendar.DayAdapter;
import app.calendar.OnDateClickListener;
import app.calendar.PickerHost;
import app.calendar.PickerListener;
import app.calendar.PickerStateRunnable;

public class HorizontalPickerRecyclerView extends RecyclerView implements
		PickerHost,
        View.OnClickListener
{
    public DayAdapter adapter;
    public LinearLayoutManager layoutManager;
    public PickerListener listener;
    /**
     * Position of today in the adapter; a date N days away maps to offset plus that signed count.
     */
    public int offset;
    public float itemWidth;
    public int selectedIndex;

    public HorizontalPickerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View v) {
        setDate(new org.joda.time.DateTime());
    }

    public void setDate(org.joda.time.DateTime date) {
        // Both dates are cut to midnight so the day count ignores the time of day; for today the
        // difference is 0 and the target is offset itself, e.g. 7 by default.
        org.joda.time.DateTime todayDate = new org.joda.time.DateTime().withTime(0, 0, 0, 0);

        int difference = org.joda.time.Days.daysBetween(date.withTime(0, 0, 0, 0), todayDate).getDays() * (date.getYear() < todayDate.getMillis() ? -1 : 1);
        int position = offset + difference;
        RecyclerView.SmoothScroller scroller = new CenterSmoothScroller(getContext());
        scroller.setTargetPosition(position);
        post(new PickerStateRunnable(this, scroller));
    }

    public void setListener(PickerListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the day at position, which must index into adapter.days, and redraws only that cell;
     * the label and callback work below runs only when selecting.
     */
    public final void setItemSelected(boolean selected, int position) {
        adapter.days.get(position).selected = selected;
        adapter.notifyItemChanged(position);
        if (selected) {
            HorizontalPicker picker = (HorizontalPicker) this.listener;
            CalendarDay day = adapter.days.get(position);
            String label = picker.label;
            // A non-empty picker label replaces the day's month pattern, and an empty one leaves
            // it unchanged.
            if (!label.isEmpty()) {
                day.monthPattern = label;
            }
            // Persian calendar month names
            String monthName;
            // Month numbers 1 to 12 each pick a name, and any other value falls to the default
            // text.
            switch ("" + day.month1) {
                case "1":
                    monthName = "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646";
                    break;
                case "2":
                    monthName = "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a";
                    break;
                case "3":
                    monthName = "\u062e\u0631\u062f\u0627\u062f";
                    break;
                case "4":
                    monthName = "\u062a\u06cc\u0631";
                    break;
                case "5":
                    monthName = "\u0645\u0631\u062f\u0627\u062f";
                    break;
                case "6":
                    monthName = "\u0634\u0647\u0631\u06cc\u0648\u0631";
                    break;
                case "7":
                    monthName = "\u0645\u0647\u0631";
                    break;
                case "8":
                    monthName = "\u0622\u0628\u0627\u0646";
                    break;
                case "9":
                    monthName = "\u0622\u0630\u0631";
                    break;
                case "10":
                    monthName = "\u062f\u06cc";
                    break;
                case "11":
                    monthName = "\u0628\u0647\u0645\u0646";
                    break;
                case "12":
                    monthName = "\u0627\u0633\u0641\u0646\u062f";
                    break;
                default:
                    monthName = "\u062e\u0637\u0627";
                    break;
            }
            picker.monthView.setText(monthName + " " + day.year1);
            if (picker.showToday) {
                // The Today button stays hidden while today itself is selected.
                picker.todayView.setVisibility(!day.isToday() ? View.VISIBLE : View.INVISIBLE);
            }
            OnDateClickListener dateListener = picker.listener;
            if (dateListener != null) {
                // The listener receives the date at midnight and is skipped when unset.
                dateListener.onDateClick(day.date.withTime(0, 0, 0, 0));
            }
        }
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            switch (newState) {
                // State 1 is dragging: the hover overlay is shown while the strip is being moved.
                case 1: {
                    // dragging
                    HorizontalPicker picker = (HorizontalPicker) HorizontalPickerRecyclerView.this.listener;
                    if (picker.hoverView.getVisibility() == View.INVISIBLE) {
                        picker.hoverView.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                case 0: {
                    // idle: select the day under the scroll position
                    HorizontalPicker picker = (HorizontalPicker) HorizontalPickerRecyclerView.this.listener;
                    if (picker.hoverView.getVisibility() == View.VISIBLE) {
                        picker.hoverView.setVisibility(View.INVISIBLE);
                    }
                    // The scroll offset measured in item widths, plus 3.5, truncated; e.g. 350 px
                    // at 100 px per item gives 3.5 + 3.5 = 7.0, which selects index 7.
                    int newPosition = (int) ((((float) HorizontalPickerRecyclerView.this.computeHorizontalScrollOffset()) / HorizontalPickerRecyclerView.this.itemWidth) + 3.5d);
                    if (newPosition != -1 && newPosition != HorizontalPickerRecyclerView.this.selectedIndex) {
                        // The new day is selected before the old one is cleared, and selectedIndex
                        // is updated last so that the clear still targets the previous day.
                        HorizontalPickerRecyclerView.this.setItemSelected(true, newPosition);
                        HorizontalPickerRecyclerView.this.setItemSelected(false, HorizontalPickerRecyclerView.this.selectedIndex);
                        HorizontalPickerRecyclerView.this.selectedIndex = newPosition;
                        return;
                    }
                    return;
                }
                // Other states, including settling, do nothing, so selection waits for idle.
                default:
                    return;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    };

    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        // distance that moves the view's center onto the box's center
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Moves the view's center onto the box's center and ignores snapPreference; e.g. a box
            // from 0 to 1000 and a view from 100 to 200 give 500 - 150 = 350.
            return ((boxEnd - boxStart) / 2 + boxStart) - (((viewEnd - viewStart) / 2) + viewStart);
        }
    }
}
