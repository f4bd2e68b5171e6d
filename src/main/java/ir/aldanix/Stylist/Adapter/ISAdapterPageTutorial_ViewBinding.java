/*
 * Attaches the tutorial page layout to its adapter by checking that it holds the background image
 * view.
 */
package ir.aldanix.Stylist.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class ISAdapterPageTutorial_ViewBinding implements Unbinder {
    public ISAdapterPageTutorial_ViewBinding(ISAdapterPageTutorial target, View source) {
        // Throws when the layout lacks this id or the view under it is not an ImageView.
        ImageView imgBackground = Utils.castView(Utils.findRequiredView(source, R.id.rowItemPageTutorial_imgBackground, "field 'rowItemPageTutorial_imgBackground'"), R.id.rowItemPageTutorial_imgBackground, "field 'rowItemPageTutorial_imgBackground'", ImageView.class);
    }
    @Override public void unbind() {}
}
