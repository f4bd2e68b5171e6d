/*
 * Base for dialogs whose subclasses supply a layout and fill its views; onCreate inflates the
 * layout, binds views and sizes the window to full screen before calling initViews.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import ir.aldanix.Stylist.AppDelegate;

import java.util.Map;

public abstract class BaseDialog extends Dialog {
	public ViewGroup contentRoot;

	public BaseDialog() {
		super(AppDelegate.context);
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before binding, so that the bound views exist in the decor view.
		setContentView(getLayoutId());
		ButterKnife.bind(this, getWindow().getDecorView());
		contentRoot = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// Runs after binding, so subclasses can use the bound fields.
		initViews();
		setOnKeyListener(new DialogKeyListener(this));
	}
	
	/**
	 * If this is called before onCreate, the MATCH_PARENT size set there replaces the wrap-content
	 * size set here.
	 */
	public void applyWindowStyle() {
		getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
		getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
	}

	public abstract void initViews();

	public abstract int getLayoutId();
}
