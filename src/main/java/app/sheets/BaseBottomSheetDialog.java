/*
 * Base for bottom sheets whose subclasses supply a layout, a title and view setup; it builds the
 * sheet dialog, opens it fully expanded and hideable, binds the views and caps the width on start,
 * and showSheet uses the title as the fragment tag.
 */
package app.sheets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {
	public BottomSheetDialog dialog;

	@Override public Dialog onCreateDialog(Bundle savedInstanceState) {
		dialog = new BottomSheetDialog(getContext(), getTheme());
		View view = View.inflate(getContext(), getLayoutId(), null);
		dialog.setContentView(view);
		
		DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
		int heightMin = metrics.heightPixels * 2;
		
		// The view has a parent only after setContentView, so this line must follow that call.
		BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
		// A peek height of twice the screen height is larger than any sheet, so the sheet opens at
		// full height.
		behavior.setPeekHeight(heightMin);
		((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
		behavior.setHideable(true);
		ButterKnife.bind(this, view);
		// Called after binding, so subclass code can use the bound views.
		setupViews();
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		return dialog;
	}

	@Override public void onStart() {
		super.onStart();
		
		WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		
		int width = outMetrics.widthPixels;
		// For example, a display 1440 pixels wide gives a 1280-pixel sheet, while 1080 stays 1080;
		// the -1 height below is MATCH_PARENT.
		if (width >= 1280)
			width = 1280;
			
		getDialog().getWindow().setLayout(width, -1);
	}

	public abstract void setupViews();

	public abstract int getLayoutId();
	
	public abstract String getTitle();

	public void showSheet(FragmentActivity fragmentManager) {
		show(fragmentManager.getSupportFragmentManager(), getTitle());
	}
}
