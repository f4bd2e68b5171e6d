/*
 * Base view holder that binds the subclass's annotated view fields against the item view once,
 * when the holder is built.
 */
package app.handlers;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

	public BaseViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

}
