/*
 * Resolves the views of one message row and copies them into RVAdapterMessages.ViewHolder,
 * together with the _16sdp dimension read as pixels. Every lookup runs in the constructor against
 * source. A missing id aborts with an exception that names the field, and castView rejects a view
 * of the wrong class. unbind is empty.
 */
package ir.aldanix.Stylist.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.TextViewPlus;

public class RVAdapterMessages$ViewHolder_ViewBinding implements Unbinder {
  public RVAdapterMessages$ViewHolder_ViewBinding(RVAdapterMessages.ViewHolder target,
      View source) {
    // The root is stored without a cast because the holder declares it as a plain View. The
    // adapter swaps its layout params when the row is the last one.
    target.rowItemMessages_rootView = Utils.findRequiredView(source, R.id.rowItemMessages_rootView, "field 'rowItemMessages_rootView'");
    target.rowItemMessages_textTitle = Utils.castView(Utils.findRequiredView(source, R.id.rowItemMessages_textTitle, "field 'rowItemMessages_textTitle'"), R.id.rowItemMessages_textTitle, "field 'rowItemMessages_textTitle'", TextView.class);
    target.rowItemMessages_textFrom = Utils.castView(Utils.findRequiredView(source, R.id.rowItemMessages_textFrom, "field 'rowItemMessages_textFrom'"), R.id.rowItemMessages_textFrom, "field 'rowItemMessages_textFrom'", TextView.class);
    target.rowItemMessages_textContent = Utils.castView(Utils.findRequiredView(source, R.id.rowItemMessages_textContent, "field 'rowItemMessages_textContent'"), R.id.rowItemMessages_textContent, "field 'rowItemMessages_textContent'", TextView.class);
    target.rowItemMessages_textDate = Utils.castView(Utils.findRequiredView(source, R.id.rowItemMessages_textDate, "field 'rowItemMessages_textDate'"), R.id.rowItemMessages_textDate, "field 'rowItemMessages_textDate'", TextView.class);
    target.rowItemMessages_rowPosition = Utils.castView(Utils.findRequiredView(source, R.id.rowItemMessages_rowPosition, "field 'rowItemMessages_rowPosition'"), R.id.rowItemMessages_rowPosition, "field 'rowItemMessages_rowPosition'", TextView.class);
    target.rowItemMessages_imageMessage = Utils.castView(Utils.findRequiredView(source, R.id.rowItemMessages_imageMessage, "field 'rowItemMessages_imageMessage'"), R.id.rowItemMessages_imageMessage, "field 'rowItemMessages_imageMessage'", ImageView.class);
    // The new-message marker is a TextViewPlus rather than an image, so it is cast to that class;
    // the adapter sets its typeface and visibility.
    target.rowItemMessages_imgNewMessage = Utils.castView(Utils.findRequiredView(source, R.id.rowItemMessages_imgNewMessage, "field 'rowItemMessages_imgNewMessage'"), R.id.rowItemMessages_imgNewMessage, "field 'rowItemMessages_imgNewMessage'", TextViewPlus.class);
    // getDimensionPixelSize turns the dimension into whole pixels for the current screen density.
    // The adapter uses the result as the top and bottom margin of the last row.
    target._16sdp = source.getContext().getResources().getDimensionPixelSize(R.dimen._16sdp);
  }

  @Override
  public void unbind() {
  }
}
