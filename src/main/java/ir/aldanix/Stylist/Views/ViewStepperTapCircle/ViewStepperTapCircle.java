/*
 * Builds a row of numbered step circles joined by grey lines, entirely in the constructor, from
 * two XML attributes: the selected count and the total count. Circles up to the selected count get
 * the primary rounded background and the rest get the secondary circle. A stretchable line follows
 * every circle except the last.
 */
package ir.aldanix.Stylist.Views.ViewStepperTapCircle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helpers.AppUtils;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.R;

public class ViewStepperTapCircle extends LinearLayout
{

	public ViewStepperTapCircle (Context context, AttributeSet attrs)
	{
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewStepperTapCircle, 0, 0);
		// Attributes are read by index and default to 1 selected of 2 steps; e.g. selected 2 and
		// count 3 gives circles 1 and 2 in primary, circle 3 in secondary, and two lines between
		// them.
		int selectedTap = a.getInt(0, 1);
		int tapCount = a.getInt(1, 2);

		int sidePad = (int) AppDelegate.instance.getResources().getDimension(R.dimen._10sdp);
		setPadding(sidePad, 0, sidePad, 0);

		setGravity(Gravity.CENTER);

		for (int i = 0; i < tapCount; i++)
		{
			// Both branches build the same fixed-size circle with equal margins on all sides and
			// differ only in the background drawable.
			if (i < selectedTap)
			{
				int size = (int) AppDelegate.instance.getResources().getDimension(R.dimen._24sdp);
				int margin = (int) AppDelegate.instance.getResources().getDimension(R.dimen._6sdp);

				TextView tv = new TextView(getContext());
				tv.setText("" + (i + 1));
				tv.setTextSize(16);
				tv.setGravity(Gravity.CENTER);
				tv.setBackground(AppDelegate.instance.getResources().getDrawable(R.drawable.background_corner30dp_primary));
				LayoutParams lp = new LayoutParams(size, size);
				lp.setMargins(margin, margin, margin, margin);
				tv.setLayoutParams(lp);

				tv.setTextColor(Color.parseColor("#f0f0fa"));
				tv.setTypeface(AppUtils.getRegularFont());

				addView(tv);
			}
			else
			{
				int size = (int) AppDelegate.instance.getResources().getDimension(R.dimen._24sdp);
				int margin = (int) AppDelegate.instance.getResources().getDimension(R.dimen._6sdp);

				TextView tv = new TextView(getContext());
				tv.setText("" + (i + 1));
				tv.setTextSize(16);
				tv.setGravity(Gravity.CENTER);
				tv.setBackground(AppDelegate.instance.getResources().getDrawable(R.drawable.circle_secondary));
				LayoutParams lp = new LayoutParams(size, size);
				lp.setMargins(margin, margin, margin, margin);
				tv.setLayoutParams(lp);

				tv.setTextColor(Color.parseColor("#f0f0fa"));
				tv.setTypeface(AppUtils.getRegularFont());

				addView(tv);
			}

			if (i < (tapCount - 1))
			{
				addView(getLineView());
			}
		}

		// The TypedArray is returned once both attributes have been read and must not be read
		// after this call.
		a.recycle();
	}

	private View getLineView ()
	{
		int size = (int) AppDelegate.instance.getResources().getDimension(R.dimen.line);

		View v = new View(getContext());
		v.setBackgroundColor(Color.parseColor("#808080"));
		// Width 0 with weight 1 makes every line take an equal share of the width left after the
		// fixed-size circles, so lines stretch while circles keep their size.
		LayoutParams lp = new LayoutParams(0, size);
		lp.weight = 1;
		v.setLayoutParams(lp);
		return v;
	}
}
