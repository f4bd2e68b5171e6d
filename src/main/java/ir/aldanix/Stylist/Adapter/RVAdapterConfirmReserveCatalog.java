/*
 * Lists catalog entries for a reservation confirmation, with each row showing a bold name, a price
 * line and a thumbnail. onCreateViewHolder inflates a single row layout. onBindViewHolder fills it
 * from the entry at that position and builds the price text from the entry's price string.
 */
package ir.aldanix.Stylist.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.handlers.BaseViewHolder;
import app.helpers.AppUtils;
import app.reservation.ImageKind;

import ir.aldanix.Stylist.Models.catalog.CatalogModelData;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class RVAdapterConfirmReserveCatalog extends RecyclerView.Adapter {

    public ArrayList<CatalogModelData> catalogs;

    public RVAdapterConfirmReserveCatalog(ArrayList<CatalogModelData> catalogs) {
        this.catalogs = catalogs;
    }

    @Override
    public int getItemCount() {
        return catalogs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolder holder = (ViewHolder) viewHolder;

        final CatalogModelData data = catalogs.get(position);

        holder.rowListCatalog_txtNameCatalog.setText(data.getN());

        holder.rowListCatalog_txtNameCatalog.setTypeface(AppUtils.getBoldFont());

        String textPriceCatalog = "قیمت: ";
        // getP() must not be null, since equals is called on it. An empty or "0" price appends a
        // fixed word to the price prefix. Any other value sets the text to the price followed by
        // the unit word, without the prefix. Example: "25000" gives "25000" and then the unit.
        if (data.getP().equals("") || data.getP().equals("0"))
            textPriceCatalog += "تماس";
        else
            textPriceCatalog = data.getP() + " تومان";

        holder.rowListCatalog_txtPriceCatalog.setText(textPriceCatalog);

        // Loads by the entry's image name under the catalog image kind, the same call the catalog
        // slider makes.
        AppUtils.loadImageThumbnail(holder.rowListCatalog_imageCatalog, ImageKind.imageCatalogs, data.getIn());


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_list_catalogs, parent, false);
        return new ViewHolder(view);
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

        public ViewHolder(View view) {
            super(view);
        }
    }
}
