/*
 * Lets the user edit an address, a province and a city held in an EditPageModelParams that arrives
 * through the intent. initViews asks SessionStore to load provinces and cities and passes this
 * activity. This activity's onProvinceCityLoaded fills the province spinner, preselects the saved
 * province and restores the saved address and city, while onError offers a retry. Choosing a
 * province puts that province's first city into the city text, and tapping that text opens
 * DialogSelectCities with the filtered list. The done button checks the address, copies all three
 * values into the params, hands them back through ListEditPageActivity.pendingEditPage and closes
 * the screen.
 */
package ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.Action;
import app.helpers.annotations.FullScreen;
import app.helpers.Marker;
import app.helpers.ProvinceCityListener;
import app.handlers.ProvinceSpinnerAdapter;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.DialogSelectCities;
import ir.aldanix.Stylist.Models.EditPage.EditPageModelParams;
import ir.aldanix.Stylist.Models.GetProvinceCity.City;
import ir.aldanix.Stylist.Models.GetProvinceCity.Province;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

@FullScreen(showProgressInStart = true)
public class EditAddressAndProvinceAndCityActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, ProvinceCityListener , Marker {

    @BindView(R.id.editAddressProvinceCity_spinnerNameProvince) public AppCompatSpinner editAddressProvinceCity_spinnerNameProvince;
    @BindView(R.id.editAddressProvinceCity_spinnerNameCity) public TextView editAddressProvinceCity_spinnerNameCity;
    @BindView(R.id.editAddressProvinceCity_edtAddress) public TextView editAddressProvinceCity_edtAddress;
    /**
     * Both lists stay null until onProvinceCityLoaded stores them, and filtering and item
     * selection read them.
     */
    public ArrayList<Province> provinces;
    public ArrayList<City> cities;
    /**
     * Read from the intent in initViews, changed in place on done, then handed back.
     */
    public EditPageModelParams editParams;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_address_and_province_and_city;
    }

    @Override
    public void initViews() {
        // The spinner has no adapter yet, so selection callbacks start only after
        // onProvinceCityLoaded installs one and sets a selection.
        editAddressProvinceCity_spinnerNameProvince.setOnItemSelectedListener(this);
        editParams = (EditPageModelParams) getIntent().getExtras().getSerializable("extras page mo ferferi to edit");
        b.b.i.a.SessionStore.loadProvincesAndCities(this);
    }

    /**
     * Scans the stored cities in order and keeps those whose province id equals the given
     * province's; for example, province ids 1, 2, 1 filtered by province 1 give the first and
     * third city. It needs onProvinceCityLoaded to have stored the cities first.
     */
    public final ArrayList<City> filterCitiesByProvince(Province province) {
        ArrayList<City> cities = new ArrayList<>();
        for (City city : this.cities) {
            if (city.getProvince_id().equals(province.getProvince_id())) {
                cities.add(city);
            }
        }
        return cities;
    }

    @OnClick({R.id.editAddressProvinceCity_backToolbar, R.id.editAddressProvinceCity_spinnerNameCity, R.id.editAddressProvinceCity_imgEditDone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editAddressProvinceCity_backToolbar:
                onBackPressed();
                break;
            case R.id.editAddressProvinceCity_imgEditDone:
                // The address is accepted only when it has at least two characters, so "" and "a"
                // get the error while "ab" passes.
                if (!editAddressProvinceCity_edtAddress.getText().toString().equals("") && editAddressProvinceCity_edtAddress.getText().toString().length() >= 2 ){
                    editParams.setAddress(editAddressProvinceCity_edtAddress.getText().toString());
                    // The province name comes from the spinner item and the city from the visible
                    // text, which is either the auto-filled first city or a value set through the
                    // dialog.
                    editParams.setProvince(((Province)editAddressProvinceCity_spinnerNameProvince.getSelectedItem()).getProvinceName());
                    editParams.setCity(editAddressProvinceCity_spinnerNameCity.getText().toString());
                    // The edited params go back through this static field rather than through an
                    // activity result.
                    ListEditPageActivity.pendingEditPage  = editParams;
                    onBackPressed();
                }else {
                    editAddressProvinceCity_edtAddress.setError("آدرس آرایشگاه را کامل وارد کنید");
                }
                break;
            case R.id.editAddressProvinceCity_spinnerNameCity :
                // The dialog gets only the cities of the selected province, along with that
                // province and this activity.
                new DialogSelectCities(filterCitiesByProvince((Province) editAddressProvinceCity_spinnerNameProvince.getSelectedItem()) , (Province) editAddressProvinceCity_spinnerNameProvince.getSelectedItem() , EditAddressAndProvinceAndCityActivity.this).show();
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes provinces directly because the adapter was built from the same list,
        // and get(0) needs the province to have at least one city.
        ArrayList<City> cities = filterCitiesByProvince(provinces.get(i));
        editAddressProvinceCity_spinnerNameCity.setText(cities.get(0).getCityName());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onProvinceCityLoaded(ArrayList<Province> provinces, ArrayList<City> cities) {
        this.provinces = provinces;
        this.cities = cities;
        ArrayAdapter<Province> provinceAdapter = new ProvinceSpinnerAdapter(AppDelegate.context, provinces);
        editAddressProvinceCity_spinnerNameProvince.setAdapter(provinceAdapter);
        provinceAdapter.notifyDataSetChanged();
        // Position of the saved province; the first province when it is not found
        int process = 0;
        for (Province province : provinces) {
            if (province.getProvinceName().equals(editParams.getProvince())) {
                break;
            }
            process++;
        }
        // With three provinces and no name match, process ends at 3, which fails the bound check,
        // so position 0 is selected.
        editAddressProvinceCity_spinnerNameProvince.setSelection(process < provinces.size() ? process : 0);
        editAddressProvinceCity_edtAddress.setText(editParams.getAddress());

        // Restore the saved city after onItemSelected has filled in the province's first city
        AppDelegate.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editAddressProvinceCity_spinnerNameCity.setText(editParams.getCity());
            }
        } , 400);

        // The progress indicator is hidden only here, after a successful load, and onError leaves
        // it as it is.
        setProgressVisible(false);
    }

    @Override
    public void onError(int errorCode, String message) {
        // The retry action repeats the same load with this activity, so the same callbacks handle
        // the retried result.
        showIndefiniteSnackbarWithAction(message, "تلاش مجدد", new Action() {
            @Override
            public void run() {
                b.b.i.a.SessionStore.loadProvincesAndCities(EditAddressAndProvinceAndCityActivity.this);
            }
        });
    }

}
