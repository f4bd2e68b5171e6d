package ir.aldanix.Stylist.Views.WorkaroundMapFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ir.aldanix.Stylist.Utilities.MapStateListener.TouchableMapFragment;

/**
 * Map fragment that reports touch down and up through touchListener while the map still receives
 * every event.
 */
public class WorkaroundMapFragment extends TouchableMapFragment
{
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
	{
		View layout = super.onCreateView(inflater, parent, savedInstanceState);
		// The map view is wrapped in a full-size transparent layer that observes touches before
		// passing them on to the map.
		FrameLayout frameLayout = new TouchInterceptLayout(getActivity());
		frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
		frameLayout.addView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return frameLayout;
	}

	public class TouchInterceptLayout extends FrameLayout
	{
		public TouchInterceptLayout (Context mContext)
		{
			super(mContext);
		}

		@Override
		public boolean dispatchTouchEvent(MotionEvent event)
		{
			// Only DOWN and UP notify the listener; moves pass through silently. touchListener
			// must be set before the first touch.
			switch (event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
				{
					touchListener.onTouch();
					break;
				}
				case MotionEvent.ACTION_UP:
				{
					touchListener.onTouch();
					break;
				}
			}
			// The event is not consumed here, so it keeps travelling to the map view inside.
			return super.dispatchTouchEvent(event);
		}
	}

	public MapTouchListener touchListener;

	public interface MapTouchListener
	{

		public void onTouch ();
	}
}
