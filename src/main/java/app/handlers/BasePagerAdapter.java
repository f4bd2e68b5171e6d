package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.b.h.j.l_2;

import butterknife.ButterKnife;

/**
 * The key for each page is its root view, so the identity check in e matches d.
 */
public abstract class BasePagerAdapter extends l_2 {

	@Override
	public void a(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object d(ViewGroup parent, int position) {
		View page = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
		// Binding must come before bindPage, which works on the fields bound to this newest page.
		ButterKnife.bind(this, page);
		bindPage(position);
		parent.addView(page);
		return page;
	}

	@Override
	public boolean e(View view, Object object) {
		return (view == object);
	}

	public abstract int getLayoutId();

	public abstract void bindPage(int position);

}
