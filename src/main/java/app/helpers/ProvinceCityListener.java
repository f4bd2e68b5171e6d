/*
 * Callback receiving loaded province and city lists together, or an error code and message on
 * failure.
 */
package app.helpers;

import ir.aldanix.Stylist.Models.GetProvinceCity.City;
import ir.aldanix.Stylist.Models.GetProvinceCity.Province;

import java.util.ArrayList;

public interface ProvinceCityListener {
    void onProvinceCityLoaded(ArrayList<Province> successUseData, ArrayList<City> inputData);
    void onError(int Code , String Message);
}
