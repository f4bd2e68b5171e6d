package app.calendar;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.horizontalpicker.HorizontalPickerRecyclerView;

import j.a.a.i_2;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds dayCount consecutive days, starting weeksBefore weeks before a new j.a.a.b_2. Each day is
 * styled as selected, today or plain.
 */
public class DayAdapter extends RecyclerView.e_2 {


    public class DayViewHolder extends RecyclerView.a0
            implements View.OnClickListener {

        public TextView dayText;
        public TextView weekDayText;

        public DayViewHolder(final View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.tvDay);
            // Every day cell takes the width given to the adapter.
            dayText.setWidth(dayWidth);
            weekDayText = itemView.findViewById(R.id.tvWeekDay);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = e();
            // host must be a HorizontalPickerRecyclerView or this cast throws.
            HorizontalPickerRecyclerView picker = (HorizontalPickerRecyclerView) host;
            // Clicking the already-selected day does nothing. Otherwise the new position gains
            // focus before the old one loses it.
            if (position != picker.selectedPosition) {
                picker.setItemFocus(true, position);
                picker.setItemFocus(false, picker.selectedPosition);
                picker.selectedPosition = position;
            }
        }

    }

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
        j.a.a.s.c_2 begin = new j.a.a.b_2();
        // A weeksBefore of zero keeps the start unchanged.
        if (weeksBefore != 0) {
            // Move the start back by the given number of weeks
            i_2 weeks = begin.c.h();
            long millis = begin.b;
            long shifted;
            // Negating Integer.MIN_VALUE as an int overflows back to itself, so this case negates
            // it as a long instead.
            if (weeksBefore == Integer.MIN_VALUE) {
                long value = weeksBefore;
                if (value == Long.MIN_VALUE) {
                    throw new ArithmeticException("Long.MIN_VALUE cannot be negated");
                }
                shifted = weeks.d(millis, -value);
            } else {
                shifted = weeks.b(millis, -weeksBefore);
            }
            // A new date object is made only when the shift actually changed the millis.
            if (shifted != begin.b) {
                begin = new j.a.a.b_2(shifted, begin.c);
            }
        }
        long milliSecond = begin.b;
        for (int i = 0; i < dayCount; i++) {
            // Steps are 86,400,000 ms, or 24 h. The long literal widens i, so i times a day cannot
            // overflow int.
            j.a.a.b_2 mydate = new j.a.a.b_2(i * 86400000L + milliSecond);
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
    public int a() {
        return days.size();
    }

    @Override
    public void c(RecyclerView.a0 viewHolder, int position) {
        DayViewHolder holder = (DayViewHolder) viewHolder;
        CalendarDay day = days.get(position);
        holder.dayText.setText(String.valueOf(day.day));
        // The Persian names apply only when the default locale yields FRI..THU. Any other
        // abbreviation is shown uppercased as returned.
        String stringDate = day.date.d("EEE", Locale.getDefault());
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
        // Selected styling wins over today's styling.
        if (day.selected) {
            Drawable drawable = holder.b_4.getResources().getDrawable(R.drawable.background_day_selected);
            b.b.a.g.h.a.n0(drawable, selectedTint);
            holder.dayText.setBackgroundDrawable(drawable);
            holder.dayText.setTextColor(selectedTextColor);
        } else if (day.isToday()) {
            Drawable drawable = holder.b_4.getResources().getDrawable(R.drawable.background_day_today);
            // A todayTint of -1 leaves the today drawable untinted.
            if (todayTint != -1)
                b.b.a.g.h.a.n0(drawable, todayTint);

            holder.dayText.setBackgroundDrawable(drawable);
            holder.dayText.setTextColor(todayTextColor);
        } else {
            // Plain days reset both background and text color, so a recycled holder does not keep
            // the previous day's style.
            holder.dayText.setBackgroundColor(dayBackgroundColor);
            holder.dayText.setTextColor(defaultTextColor);

        }
    }

    @Override
    public RecyclerView.a0 d(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new DayViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_day_horizontal_picker_date,
                        parent,
                        false
                ));
    }


}
