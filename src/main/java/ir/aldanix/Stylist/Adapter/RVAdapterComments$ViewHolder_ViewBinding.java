/*
 * Fills a comment row holder from its inflated row by finding the root view and four typed views
 * by id.
 */
package ir.aldanix.Stylist.Adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class RVAdapterComments$ViewHolder_ViewBinding implements Unbinder {
    public RVAdapterComments$ViewHolder_ViewBinding(RVAdapterComments.ViewHolder viewHolder, View view) {
        // The root view is stored as a plain View, with no cast.
        viewHolder.rowItemComments_rootView = Utils.findRequiredView(view, R.id.rowItemComments_rootView, "field 'rowItemComments_rootView'");
        // Each castView throws when its id is missing or the view has the wrong type, so any
        // comment row layout bound to this holder must hold all five ids.
        viewHolder.rowItemComments_ratingBar = Utils.castView(Utils.findRequiredView(view, R.id.rowItemComments_ratingBar, "field 'rowItemComments_ratingBar'"), R.id.rowItemComments_ratingBar, "field 'rowItemComments_ratingBar'", RatingBar.class);
        viewHolder.rowItemComments_textDate = Utils.castView(Utils.findRequiredView(view, R.id.rowItemComments_textDate, "field 'rowItemComments_textDate'"), R.id.rowItemComments_textDate, "field 'rowItemComments_textDate'", TextView.class);
        viewHolder.rowItemComments_textNameUser = Utils.castView(Utils.findRequiredView(view, R.id.rowItemComments_textNameUser, "field 'rowItemComments_textNameUser'"), R.id.rowItemComments_textNameUser, "field 'rowItemComments_textNameUser'", TextView.class);
        viewHolder.rowItemComments_textComment = Utils.castView(Utils.findRequiredView(view, R.id.rowItemComments_textComment, "field 'rowItemComments_textComment'"), R.id.rowItemComments_textComment, "field 'rowItemComments_textComment'", TextView.class);
        view.getContext().getResources().getDimensionPixelSize(R.dimen._10sdp);
    }
    @Override public void unbind() {}
}
