/*
 * Fills a catalog row holder from its inflated row by finding the name and price text views, the
 * thumbnail image and the root view by id.
 */
package ir.aldanix.Stylist.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class RVAdapterConfirmReserveCatalog$ViewHolder_ViewBinding implements Unbinder {
    public RVAdapterConfirmReserveCatalog$ViewHolder_ViewBinding(RVAdapterConfirmReserveCatalog.ViewHolder viewHolder, View view) {
        // Each lookup throws when its id is absent, and each cast also throws when the view has
        // the wrong type, so the catalog row layout must hold all four ids.
        viewHolder.rowListCatalog_txtNameCatalog = Utils.castView(Utils.findRequiredView(view, R.id.rowListCatalog_txtNameCatalog, "field 'rowListCatalog_txtNameCatalog'"), R.id.rowListCatalog_txtNameCatalog, "field 'rowListCatalog_txtNameCatalog'", TextView.class);
        viewHolder.rowListCatalog_txtPriceCatalog = Utils.castView(Utils.findRequiredView(view, R.id.rowListCatalog_txtPriceCatalog, "field 'rowListCatalog_txtPriceCatalog'"), R.id.rowListCatalog_txtPriceCatalog, "field 'rowListCatalog_txtPriceCatalog'", TextView.class);
        viewHolder.rowListCatalog_imageCatalog = Utils.castView(Utils.findRequiredView(view, R.id.rowListCatalog_imageCatalog, "field 'rowListCatalog_imageCatalog'"), R.id.rowListCatalog_imageCatalog, "field 'rowListCatalog_imageCatalog'", ImageView.class);
        // The root view is kept as a plain View, with no cast.
        viewHolder.listCatalogs_rootView = Utils.findRequiredView(view, R.id.listCatalogs_rootView, "field 'listCatalogs_rootView'");
    }
    @Override public void unbind() {}
}
