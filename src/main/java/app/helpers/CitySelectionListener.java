/*
 * Callback that receives the City chosen in a selection.
 */
package app.helpers;

import ir.aldanix.Stylist.Models.GetProvinceCity.City;

public interface CitySelectionListener {
    void onCitySelected(City selected);
}
