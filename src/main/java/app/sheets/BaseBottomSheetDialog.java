package app.sheets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import b.b.c.j.i_2;
import b.b.c.j.j_2;
import b.b.h.a.e_2;

import butterknife.ButterKnife;

/**
 * Subclasses supply the layout, title and view setup, and every sheet is cancelable by back or an
 * outside touch.
 */
public abstract class BaseBottomSheetDialog extends j_2 {
	public i_2 dialog;

	@Override public Dialog C0(Bundle savedInstanceState) {
		dialog = new i_2(j(), a0);
		View view = View.inflate(j(), getLayoutId(), null);
		dialog.setContentView(view);
		
		DisplayMetrics metrics = e().getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
		// Twice the screen height, e.g. a 1920 px tall screen gives 3840.
		int heightMin = metrics.heightPixels * 2;
		
		BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
		behavior.F(heightMin);
		((View) view.getParent()).setBackgroundColor(v().getColor(android.R.color.transparent));
		behavior.j = true;
		// Binding runs after the content view is set so the views exist, and before setupViews so
		// they are bound there.
		ButterKnife.a(this, view);
		setupViews();
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		return dialog;
	}

	@Override public void g0() {
		H = true;
		
		WindowManager wm = (WindowManager) e().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		
		int width = outMetrics.widthPixels;
		// The width is capped at 1280 px, e.g. 1440 becomes 1280 and 1080 stays 1080. The height
		// of -1 is MATCH_PARENT.
		if (width >= 1280)
			width = 1280;
			
		e0.getWindow().setLayout(width, -1);
	}

	public abstract void setupViews();

	public abstract int getLayoutId();
	
	public abstract String getTitle();

	public void showSheet(e_2 fragmentManager) {
		E0(fragmentManager.P(), getTitle());
	}
}
