/*
 * On a province tap, records the province in the sign-up model, collects that province's cities
 * and opens the next sign-up screen with both, with no transition animation.
 */
package app.handlers;

import android.view.View;

import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp3Activity;
import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp4Activity;
import ir.aldanix.Stylist.Adapter.RVProvinceArrayAdapter;
import ir.aldanix.Stylist.Models.GetProvinceCity.City;
import ir.aldanix.Stylist.Models.GetProvinceCity.Province;

import java.util.ArrayList;
import java.util.HashMap;

public class ProvinceClickListener implements View.OnClickListener {
	public final RVProvinceArrayAdapter adapter;
	public final Province province;

	public ProvinceClickListener(RVProvinceArrayAdapter adapter, Province province) {
		this.adapter = adapter;
		this.province = province;
	}

	@Override public void onClick(View v) {
		// The adapter's listener must be a CompleteSignUp3Activity, or this cast throws.
		CompleteSignUp3Activity activity = (CompleteSignUp3Activity) adapter.listener;
		HashMap<String, Object> params = new HashMap<>();
		activity.modelParams.setProvince(province.getProvinceName());
		// Keep only the cities that belong to the chosen province
		ArrayList<City> cities = new ArrayList<>();
		for (City city : activity.cities) {
			// Cities match on equal province ids; a city with a null id throws here.
			if (city.getProvince_id().equals(province.getProvince_id()))
				cities.add(city);
		}
		params.put("listCity", cities);
		params.put("modelParamsRegister", activity.modelParams);
		// The filtered list and the model travel under the keys listCity and modelParamsRegister.
		activity.startActivityWithExtras(new CompleteSignUp4Activity(), params, false);
		// Passing zero for both animations turns off the screen transition, so this call must
		// follow the start call.
		activity.overridePendingTransition(0, 0);
	}
}
