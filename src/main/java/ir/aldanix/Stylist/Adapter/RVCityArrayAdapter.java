/*
 * Lists cities by name in a RecyclerView using the row_item_spinner_city layout. Each bind puts a
 * CityClickListener on the row's text view, built from this adapter and that city. The selection
 * listener passed in is kept in a public field next to the list.
 */
package ir.aldanix.Stylist.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import app.handlers.BaseViewHolder;
import app.handlers.CityClickListener;
import app.helpers.CitySelectionListener;

import ir.aldanix.Stylist.Models.GetProvinceCity.City;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class RVCityArrayAdapter extends RecyclerView.Adapter {

    public ArrayList<City> cities;
    public CitySelectionListener listener;

    public RVCityArrayAdapter(ArrayList<City> cities , CitySelectionListener listener){
        this.cities = cities;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        City city = cities.get(position);

        holder.text1.setText(city.getCityName());
        // The click target is text1, and the listener is rebuilt on every bind so a recycled row
        // reports the city it now shows.
        holder.text1.setOnClickListener(new CityClickListener(this,city));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // RVProvinceArrayAdapter inflates this same row layout, so both lists share one text1 id.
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
