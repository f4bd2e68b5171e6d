/*
 * Shows catalogs as rows with a bold name, a price label and a thumbnail in a RecyclerView.
 * pageMode decides at holder creation which of two row layouts is inflated, while binding is the
 * same for both. Binding builds the price label from the model's price string, loads the thumbnail
 * through AppUtils and puts a click handler built from this adapter and the row position on the
 * root view.
 */
package ir.aldanix.Stylist.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helpers.AppUtils;
import app.helpers.CodeListener;
import app.handlers.BaseViewHolder;
import app.handlers.CatalogsClickListener;
import app.reservation.ImageKind;

import ir.aldanix.Stylist.Models.catalog.CatalogModelData;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class RVAdapterListCatalogs extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public ArrayList<CatalogModelData> catalogs;
    public CodeListener listener;
    /**
     * Read only when holders are created, so changing it later affects only rows inflated
     * afterwards.
     */
    public boolean pageMode;

    public RVAdapterListCatalogs(ArrayList<CatalogModelData> catalogModelResponseData, boolean pageMode, CodeListener listener) {
        this.catalogs = catalogModelResponseData;
        this.listener = listener;
        this.pageMode = pageMode;
    }


    @Override
    public int getItemCount() {
        return catalogs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rootHolder, int position) {
        ViewHolder holder = (ViewHolder) rootHolder;

        CatalogModelData temp = catalogs.get(position);

        holder.rowListCatalog_txtNameCatalog.setText(temp.getN());
        holder.rowListCatalog_txtNameCatalog.setTypeface(AppUtils.getBoldFont());


        // getP() must be non-null. An empty price gets a fixed contact label, and any other value
        // gets a space and a currency word appended, so "25000" becomes "25000" plus that word.
        String priceCatalog = temp.getP().equals("") ? "قیمت: تماس" : temp.getP() + " تومان";
        // Runs after the first rule and overrides it: "0" would have become "0" plus the currency
        // word, and ends up as a separate fixed label.
        priceCatalog = temp.getP().equals("0") ? "رایگان" : priceCatalog;

        holder.rowListCatalog_txtPriceCatalog.setText(priceCatalog);

        // The image kind picks the catalog image set, and getIn() names the image within it.
        AppUtils.loadImageThumbnail(holder.rowListCatalog_imageCatalog, ImageKind.imageCatalogs, temp.getIn());


        // The position is captured at bind time, so inserts or removals need an adapter
        // notification for rows to rebind with current positions.
        holder.listCatalogs_rootView.setOnClickListener(new CatalogsClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both layouts must hold all four ids the ViewHolder binds, because one ViewHolder class
        // serves both modes and a missing view throws during binding.
        View v = !pageMode ? LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_list_catalogs, parent, false) :
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_list_catalogs_page_aldanix, parent, false);

        return new ViewHolder(v);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.rowListCatalog_txtNameCatalog)
        public TextView rowListCatalog_txtNameCatalog;
        @BindView(R.id.rowListCatalog_txtPriceCatalog)
        public TextView rowListCatalog_txtPriceCatalog;
        @BindView(R.id.rowListCatalog_imageCatalog)
        public ImageView rowListCatalog_imageCatalog;
        @BindView(R.id.listCatalogs_rootView)
        public View listCatalogs_rootView;

        public ViewHolder(View itemView) {
            super(itemView);
        }


    }


}
