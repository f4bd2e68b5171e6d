/*
 * Base for view pagers whose pages all come from one layout. instantiateItem inflates a page,
 * binds views onto the adapter, lets the subclass fill it, then adds it to the container.
 * destroyItem removes that same view.
 */
package app.handlers;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * The key for each page is its root view, so the identity check in isViewFromObject matches instantiateItem.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup parent, int position) {
		View page = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
		// Binding targets the adapter itself, so its view fields always point at the page created
		// last; bindPage must run right after this to fill that page.
		ButterKnife.bind(this, page);
		bindPage(position);
		parent.addView(page);
		return page;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return (view == object);
	}

	public abstract int getLayoutId();

	public abstract void bindPage(int position);

}
