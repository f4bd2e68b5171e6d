/*
 * Lists provinces by name with the same row layout the city list uses. Each bind puts a
 * ProvinceClickListener on the row's text view, built from this adapter and that province. The
 * BaseActivity2 passed in is kept in a public field beside the list, so code that receives the
 * adapter can reach it.
 */
package ir.aldanix.Stylist.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import app.handlers.BaseViewHolder;
import app.handlers.ProvinceClickListener;
import app.helpers.BaseActivity2;

import ir.aldanix.Stylist.Models.GetProvinceCity.Province;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class RVProvinceArrayAdapter extends RecyclerView.Adapter {

    public ArrayList<Province> provinces;
    public BaseActivity2 listener;

    /**
     * The cities parameter is stored as the provinces field. Both the list and the activity are
     * kept by reference, not copied here.
     */
    public RVProvinceArrayAdapter(ArrayList<Province> cities , BaseActivity2 listener){
        this.provinces = cities;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return provinces.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Province province = provinces.get(position);

        holder.text1.setText(province.getProvinceName());
        // The listener is rebuilt on every bind, so a recycled row always reports the province it
        // currently shows.
        holder.text1.setOnClickListener(new ProvinceClickListener(this,province));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_spinner_city,viewGroup,false);
        return new ViewHolder(v);
    }


    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.text1) public TextView text1;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
