/*
 * Fills a catalog row holder's name and price text views, thumbnail image view and root view from
 * the inflated row. Each lookup throws if its id is absent, and the typed ones also throw on a
 * wrong view type. The same constructor runs for both row layouts the adapter can inflate. It then
 * reads two dimension resources through the row's context.
 */
package ir.aldanix.Stylist.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class RVAdapterListCatalogs$ViewHolder_ViewBinding implements Unbinder {
  public RVAdapterListCatalogs$ViewHolder_ViewBinding(final RVAdapterListCatalogs.ViewHolder target,
      View source) {
    target.rowListCatalog_txtNameCatalog = Utils.castView(Utils.findRequiredView(source, R.id.rowListCatalog_txtNameCatalog, "field 'rowListCatalog_txtNameCatalog'"), R.id.rowListCatalog_txtNameCatalog, "field 'rowListCatalog_txtNameCatalog'", TextView.class);
    target.rowListCatalog_txtPriceCatalog = Utils.castView(Utils.findRequiredView(source, R.id.rowListCatalog_txtPriceCatalog, "field 'rowListCatalog_txtPriceCatalog'"), R.id.rowListCatalog_txtPriceCatalog, "field 'rowListCatalog_txtPriceCatalog'", TextView.class);
    target.rowListCatalog_imageCatalog = Utils.castView(Utils.findRequiredView(source, R.id.rowListCatalog_imageCatalog, "field 'rowListCatalog_imageCatalog'"), R.id.rowListCatalog_imageCatalog, "field 'rowListCatalog_imageCatalog'", ImageView.class);
    // No cast, since the field is a plain View used only for clicks.
    target.listCatalogs_rootView = Utils.findRequiredView(source, R.id.listCatalogs_rootView, "field 'listCatalogs_rootView'");
    Context context = source.getContext();
    Resources resources = context.getResources();
    resources.getDimensionPixelSize(R.dimen._12sdp);
    resources.getDimensionPixelSize(R.dimen._6sdp);
  }
  @Override public void unbind() {}
}
