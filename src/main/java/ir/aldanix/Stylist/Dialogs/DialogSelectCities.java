/*
 * Lets the user pick a city of one province from a searchable list in a dialog. The city list, the
 * province and a `Marker` are supplied through the constructor. The marker must be an
 * `EditAddressAndProvinceAndCityActivity`, because the chosen name is written into its city field.
 * The dialog registers itself as the text watcher of the search box. After every edit it rebuilds
 * the adapter, over the full list when the box is empty or over the cities whose names contain the
 * typed text. The adapter receives this dialog as its `CitySelectionListener`, so a tap calls
 * `onCitySelected`, which sets the name and dismisses.
 */
package ir.aldanix.Stylist.Dialogs;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import common.util.text.format.TextBuilder;

import app.helpers.CitySelectionListener;
import app.helpers.Marker;
import app.dialogs.BaseDialog;

import ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix.EditAddressAndProvinceAndCityActivity;
import ir.aldanix.Stylist.Adapter.RVCityArrayAdapter;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.GetProvinceCity.City;
import ir.aldanix.Stylist.Models.GetProvinceCity.Province;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class DialogSelectCities extends BaseDialog implements CitySelectionListener, android.text.TextWatcher {

    @BindView(R.id.dialogSelectCities_recyclerView) public RecyclerView dialogSelectCities_recyclerView;
    @BindView(R.id.dialogSelectCities_closeDialog) public View dialogSelectCities_closeDialog;
    @BindView(R.id.dialogSelectCities_txtTitle) public TextView dialogSelectCities_txtTitle;
    @BindView(R.id.dialogSelectCities_edtSearchNameCity) public EditText dialogSelectCities_edtSearchNameCity;

    public ArrayList<City> cities;
    public Marker cityListener;
    public Province province;
    /**
     * Reused for every search, cleared and refilled by `onTextChanged`. It is created in
     * `initViews`.
     */
    public ArrayList<City> filteredCities;

    public DialogSelectCities(ArrayList<City> cities, Province province, Marker cityListener) {
        this.cities = cities;
        this.cityListener = cityListener;
        this.province = province;
    }

    @Override
    public void onCitySelected(City city) {
        ((EditAddressAndProvinceAndCityActivity)cityListener).editAddressProvinceCity_spinnerNameCity.setText(city.getCityName());
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        // The title is the fixed prefix followed by the province name.
        dialogSelectCities_txtTitle.setText(TextBuilder.create("انتخاب شهر از استان ").append(province.getProvinceName()).toString());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppDelegate.currentActivity);
        dialogSelectCities_recyclerView.setLayoutManager(linearLayoutManager);
        RVCityArrayAdapter rvCityArrayAdapter = new RVCityArrayAdapter(cities, this);
        dialogSelectCities_recyclerView.setAdapter(rvCityArrayAdapter);
        rvCityArrayAdapter.notifyDataSetChanged();

        dialogSelectCities_edtSearchNameCity.addTextChangedListener(this);

        filteredCities = new ArrayList<>();

    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_cities;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        RVCityArrayAdapter rvCityArrayAdapter;

        // Reads the box directly rather than the `charSequence` argument. An empty box restores
        // the full, unfiltered list.
        if (dialogSelectCities_edtSearchNameCity.getText().toString().equals("")) {
            rvCityArrayAdapter = new RVCityArrayAdapter(cities, this);
            dialogSelectCities_recyclerView.setAdapter(rvCityArrayAdapter);
            rvCityArrayAdapter.notifyDataSetChanged();
            return;
        }

        // The search is a case-sensitive substring match over `cities`. For example, typing "ira"
        // keeps "Shiraz" but not "Tabriz".
        filteredCities.clear();
        for (City city : cities)
            if (city.getCityName().contains(dialogSelectCities_edtSearchNameCity.getText().toString()))
                filteredCities.add(city);


        // A new adapter is built after every edit, wrapping the shared `filteredCities` list.
        rvCityArrayAdapter = new RVCityArrayAdapter(filteredCities, this);
        dialogSelectCities_recyclerView.setAdapter(rvCityArrayAdapter);
        rvCityArrayAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
