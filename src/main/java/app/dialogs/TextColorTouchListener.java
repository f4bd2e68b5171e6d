/*
 * Tints a text view while it is pressed: the secondary text color on touch down, and the given
 * color on release.
 */
package app.dialogs;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import ir.aldanix.Stylist.Dialogs.AlertController;

public class TextColorTouchListener implements View.OnTouchListener {
	public final AlertController controller;
	public final TextView textView;
	public final int colorRes;

	public TextColorTouchListener(AlertController controller, TextView textView, int colorRes) {
		this.controller = controller;
		this.textView = textView;
		this.colorRes = colorRes;
	}

	@Override public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				textView.setTextColor(controller.activity.secondaryText);
				break;
			case MotionEvent.ACTION_UP:
				// colorRes is passed straight to setTextColor(int), so it must hold a color value,
				// not a resource id.
				textView.setTextColor(colorRes);
				break;
		}
		// Returning false leaves the event unconsumed, so click listeners on the view still fire.
		return false;
	}
}
