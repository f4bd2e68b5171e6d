/*
 * Lets the user pick a city within the province chosen earlier in sign-up. initViews reads the
 * model and the city list from the intent extras, titles the page with the province name and binds
 * the cities through an RVCityArrayAdapter that reports back to onCitySelected. Picking a city
 * writes its name into the model, shows progress and starts CompleteSignUp5Activity with the
 * model. onRestart hides that progress when this page comes back into view.
 */
package ir.aldanix.Stylist.Activities.Launch.CompleteSignUp;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import app.helpers.CitySelectionListener;
import app.helpers.annotations.FullScreen;

import ir.aldanix.Stylist.Adapter.RVCityArrayAdapter;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.CompleteSignUp.CompleteSignUpModelParams;
import ir.aldanix.Stylist.Models.GetProvinceCity.City;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;
import java.util.HashMap;

@FullScreen
public class CompleteSignUp4Activity extends BaseActivity implements CitySelectionListener {

    @BindView(R.id.completeRegister4_RecyclerView) public RecyclerView completeRegister4_RecyclerView;
    @BindView(R.id.completeRegister4_titleCity) public TextView completeRegister4_titleCity;
    public CompleteSignUpModelParams modelParams;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0 ,0);
    }

    @Override
    public void initViews() {
        modelParams = (CompleteSignUpModelParams)getIntent().getExtras().getSerializable("modelParamsRegister");
        // This is an unchecked cast, so the extra must be a serialized ArrayList of City. A
        // missing key yields null, which is handed to the adapter as is.
        ArrayList<City>listCity = (ArrayList<City>)getIntent().getExtras().getSerializable("listCity");
        final StringBuilder s =new StringBuilder();
        s.append("انتخاب شهر از استان ").append(modelParams.getProvince());
        completeRegister4_titleCity.setText(s.toString());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        completeRegister4_RecyclerView.setLayoutManager(linearLayoutManager);
        RVCityArrayAdapter adapter = new RVCityArrayAdapter(listCity,this);
        completeRegister4_RecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_complete_sign_up4;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Clears the progress turned on by onCitySelected, so it is not still showing when the
        // user returns from step 5.
        setProgressVisible(false);
    }

    @Override
    public void onCitySelected(City city) {
        setProgressVisible(true);
        HashMap<String, Object> bundle = new HashMap<>();
        // The same model instance is updated and passed on, so picking another city after
        // returning overwrites the earlier choice.
        modelParams.setCity(city.getCityName());
        bundle.put("modelParamsRegister", modelParams);
        startActivityWithExtras(new CompleteSignUp5Activity(), bundle , false);
        overridePendingTransition(0,0);
    }
}
