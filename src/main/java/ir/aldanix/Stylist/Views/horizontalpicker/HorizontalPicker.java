/*
 * Hosts a horizontal date strip: a month label, a Today button and a hover overlay around a
 * HorizontalPickerRecyclerView, which it registers with as the list's listener. Callers set the
 * public fields first and then call init(), which inflates the layout, fills unset values with
 * theme defaults and posts the setup runnable to the list. The constructor inflates nothing, so
 * the view fields stay null until init() runs.
 */
package ir.aldanix.Stylist.Views.horizontalpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calendar.OnDateClickListener;
import app.calendar.PickerListener;
import app.calendar.PickerSetupRunnable;

import ir.aldanix.Stylist.R;

public class HorizontalPicker extends LinearLayout
		implements
		PickerListener
{

	public boolean darkTheme;
	public int selectedColor = -1;
	public int selectedTextColor = -1;
	public int monthTextColor = -1;
	public int todayTextColor = -1;
	public boolean showToday = true;
	public String label = "";
	public int dayTextColor = -1;
	public int dayColor = -1;
	public int secondaryTextColor = -1;
	public int defaultTextColor = -1;
	/**
	 * -1 marks each int setting as unset; because opaque white is also -1 as an int, passing white
	 * for a color falls back to the default.
	 */
	public int days = -1;
	public int offset = -1;

	public OnDateClickListener listener;

	public HorizontalPickerRecyclerView recyclerView;
	public View hoverView;
	public TextView monthView;
	public TextView todayView;

	public HorizontalPicker (Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public final int getColor2 (int colorRes)
	{
		return getResources().getColor(colorRes);
	}

	public void init ()
	{

		inflate(getContext(), R.layout.horizontal_picker, this);
		recyclerView = (HorizontalPickerRecyclerView) findViewById(R.id.rvDays);

		// An unset day count and offset fall back to 120 and 7, and these resolved values go to
		// both the list and the setup runnable.
		int d = days;
		if (d == -1)
		{
			d = 120;
		}

		int o = offset;
		if (o == -1)
		{
			o = 7;
		}

		hoverView = findViewById(R.id.vHover);
		monthView = (TextView) findViewById(R.id.tvMonth);
		todayView = (TextView) findViewById(R.id.tvToday);
		recyclerView.setListener(this);
		// Tapping Today reaches the list's onClick, which scrolls to the current date.
		todayView.setOnClickListener(recyclerView);
		todayView.setVisibility(showToday ? VISIBLE : INVISIBLE);

		if (darkTheme)
		{
			monthView.setTextColor(monthTextColor != -1 ? monthTextColor : getColor2(R.color.colorWhite));
			todayView.setTextColor(todayTextColor != -1 ? todayTextColor : getColor2(R.color.colorAccent));
			selectedColor = selectedColor != -1 ? selectedColor : getColor2(R.color.colorPrimaryDark);
			dayTextColor = dayTextColor != -1 ? dayTextColor : getColor2(R.color.colorWhite);
			secondaryTextColor = secondaryTextColor != -1 ? secondaryTextColor : getColor2(R.color.secondaryText);
			defaultTextColor = defaultTextColor != -1 ? defaultTextColor : getColor2(R.color.colorWhite);
		}
		else
		{
			monthView.setTextColor(monthTextColor != -1 ? monthTextColor : getColor2(R.color.primaryText));
			todayView.setTextColor(todayTextColor != -1 ? todayTextColor : getColor2(R.color.colorPrimary));
			selectedColor = selectedColor != -1 ? selectedColor : getColor2(R.color.colorPrimary);
			dayTextColor = dayTextColor != -1 ? dayTextColor : getColor2(R.color.primaryText);
			secondaryTextColor = secondaryTextColor != -1 ? secondaryTextColor : getColor2(R.color.secondaryText);
			defaultTextColor = defaultTextColor != -1 ? defaultTextColor : getColor2(R.color.primaryText);
		}

		int backgroundColor = getBackgroundColor();

		// A background that is not a plain color reads as 0 and the picker is painted white, but
		// the setup runnable still receives 0, not white.
		setBackgroundColor(backgroundColor != 0 ? backgroundColor : Color.WHITE);
		selectedTextColor = selectedTextColor != -1 ? selectedTextColor : Color.WHITE;

		recyclerView.offset = o;
		// Orientation 0 is horizontal and not reversed; the manager is also kept in the list's
		// layoutManager field.
		recyclerView.setLayoutManager(recyclerView.layoutManager = new LinearLayoutManager(getContext(), 0, false));
		// Posting defers building the days until the list has been laid out, and queues it ahead
		// of any later setDate call.
		recyclerView.post(new PickerSetupRunnable(recyclerView, d, o, backgroundColor, selectedColor, selectedTextColor, dayTextColor, dayColor, secondaryTextColor, defaultTextColor));
	}

	public int getBackgroundColor ()
	{
		Drawable background = getBackground();
		if (background instanceof ColorDrawable)
		{
			return ((ColorDrawable) background).getColor();
		}
		else
		{
			return 0;
		}
	}

	public int getDays ()
	{
		return days;
	}

	public int getOffset ()
	{
		return offset;
	}

	@Override
	public boolean post (Runnable action)
	{
		// Posts go to the list rather than this layout, so they run in order with the setup
		// runnable; this requires init() to have run, since recyclerView is set there.
		return recyclerView.post(action);
	}

	public void setDate (final org.joda.time.DateTime date)
	{
		// The move is posted so that a date set right after init() is applied after the setup
		// runnable queued there.
		recyclerView.post(new Runnable()
		{
			@Override
			public void run ()
			{
				recyclerView.setDate(date);
			}
		});
	}
}
