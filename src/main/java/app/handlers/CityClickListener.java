/*
 * Reports a tapped city to the listener held by the city adapter.
 */
package app.handlers;

import android.view.View;

import ir.aldanix.Stylist.Adapter.RVCityArrayAdapter;
import ir.aldanix.Stylist.Models.GetProvinceCity.City;

public class CityClickListener implements View.OnClickListener {
	public final RVCityArrayAdapter adapter;
	public final City city;

	public CityClickListener(RVCityArrayAdapter adapter, City city) {
		this.adapter = adapter;
		this.city = city;
	}

	@Override public void onClick(View v) {
		// The adapter's listener is read at click time, so it must be set by then.
		adapter.listener.onCitySelected(city);
	}
}
