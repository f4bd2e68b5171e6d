/*
 * Builds the list of CalendarDay items once in the constructor and binds each one to a cell
 * showing its Jalali day number and a Persian weekday name. The host passed in is the picker view
 * itself. A click casts it back and moves the selection through setItemSelected and selectedIndex,
 * while binding reads each day's selected flag and isToday to pick one of three styles. All colors
 * are fixed at construction.
 */
package app.calendar;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.horizontalpicker.HorizontalPickerRecyclerView;


import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds dayCount consecutive days, starting weeksBefore days before a new DateTime. Each day is
 * styled as selected, today or plain.
 */
public class DayAdapter extends RecyclerView.Adapter {


    /**
     * Holds one day cell. The holder is its own click listener, registered on the whole item view.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public TextView dayText;
        public TextView weekDayText;

        public DayViewHolder(final View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.tvDay);
            // Every cell gets the width computed by the caller, e.g. a seventh of the picker's
            // width in PickerSetupRunnable.
            dayText.setWidth(dayWidth);
            weekDayText = itemView.findViewById(R.id.tvWeekDay);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            HorizontalPickerRecyclerView picker = (HorizontalPickerRecyclerView) host;
            // A click on the already selected day does nothing. Otherwise the new position is
            // marked before the old one is cleared, and selectedIndex is updated last because the
            // clear call still needs the old index.
            if (position != picker.selectedIndex) {
                picker.setItemSelected(true, position);
                picker.setItemSelected(false, picker.selectedIndex);
                picker.selectedIndex = position;
            }
        }

    }

    /**
     * Must be a HorizontalPickerRecyclerView, since onClick casts it to one.
     */
    public final PickerHost host;
    public int dayWidth;

    public ArrayList<CalendarDay> days = new ArrayList<>();

    public final int dayBackgroundColor;
    public final int selectedTextColor;
    public final int selectedTint;
    public final int todayTextColor;
    public final int todayTint;
    public final int defaultTextColor;
    public final int textColor;


    /**
     * weeksBefore is applied as a number of days. A dayCount of zero or less leaves days empty.
     */
    public DayAdapter(final int dayWidth, final PickerHost host,
                      int dayCount, int weeksBefore,
                      int dayBackgroundColor,
                      int selectedTint,
                      int selectedTextColor,
                      int todayTextColor,
                      int todayTint,
                      int textColor,
                      int defaultTextColor) {
        this.dayWidth = dayWidth;
        this.host = host;
        // Move the start back by the given number of days, so item weeksBefore is today
        org.joda.time.DateTime begin = new org.joda.time.DateTime().minusDays(weeksBefore);
        long milliSecond = begin.getMillis();
        for (int i = 0; i < dayCount; i++) {
            // Items step in whole 24-hour spans from begin and keep its time of day, e.g. i = 2
            // adds 172800000 ms.
            org.joda.time.DateTime mydate = new org.joda.time.DateTime(i * 86400000L + milliSecond);
            CalendarDay day = new CalendarDay(mydate);

            days.add(day);
        }
        this.dayBackgroundColor = dayBackgroundColor;
        this.selectedTextColor = selectedTextColor;
        this.selectedTint = selectedTint;
        this.todayTextColor = todayTextColor;
        this.todayTint = todayTint;
        this.defaultTextColor = defaultTextColor;
        this.textColor = textColor;

    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DayViewHolder holder = (DayViewHolder) viewHolder;
        CalendarDay day = days.get(position);
        holder.dayText.setText(String.valueOf(day.day));
        // Takes the short weekday name in the default locale and uppercases it, e.g. Fri becomes
        // FRI. Only English three-letter names match a case below; any other text is shown
        // unchanged.
        String stringDate = day.date.toString("EEE", Locale.getDefault());
        stringDate = stringDate.toUpperCase();
        switch (stringDate) {
            case "FRI": {
                stringDate = "جمعه";
                break;
            }
            case "SAT": {
                stringDate = "شنبه";
                break;
            }
            case "SUN": {
                stringDate = "یکشنبه";
                break;
            }
            case "MON": {
                stringDate = "دوشنبه";
                break;
            }
            case "TUE": {
                stringDate = "سه شنبه";
                break;
            }
            case "WED": {
                stringDate = "چهار شنبه";
                break;
            }
            case "THU": {
                stringDate = "پنج شنبه";
                break;
            }

        }
        holder.weekDayText.setText(stringDate);
        holder.weekDayText.setTextColor(textColor);
        // Selected takes precedence over today, and today over a plain day.
        if (day.selected) {
            Drawable drawable = holder.itemView.getResources().getDrawable(R.drawable.background_day_selected);
            android.support.v4.graphics.drawable.DrawableCompat.setTint(drawable, selectedTint);
            holder.dayText.setBackgroundDrawable(drawable);
            holder.dayText.setTextColor(selectedTextColor);
        } else if (day.isToday()) {
            Drawable drawable = holder.itemView.getResources().getDrawable(R.drawable.background_day_today);
            // A todayTint of -1 leaves the today drawable with its own color.
            if (todayTint != -1)
                android.support.v4.graphics.drawable.DrawableCompat.setTint(drawable, todayTint);

            holder.dayText.setBackgroundDrawable(drawable);
            holder.dayText.setTextColor(todayTextColor);
        } else {
            // Plain days set the background and text color explicitly so that a recycled holder
            // drops any selected or today styling from its previous binding.
            holder.dayText.setBackgroundColor(dayBackgroundColor);
            holder.dayText.setTextColor(defaultTextColor);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent only
        // supplies layout params.
        return new DayViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_day_horizontal_picker_date,
                        parent,
                        false
                ));
    }


}
