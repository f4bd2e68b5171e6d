/*
 * Shows the province list in one sign-up step. initViews reads the CompleteSignUpModelParams
 * extra, gives the RecyclerView a vertical layout and asks SessionStore to load provinces and
 * cities, passing this activity as the ProvinceCityListener. On success, onProvinceCityLoaded
 * keeps the city list, fills the list through an RVProvinceArrayAdapter that also receives this
 * activity, and hides progress. The annotation asks for progress at start. On failure, onError
 * offers a retry that repeats the same load.
 */
package ir.aldanix.Stylist.Activities.Launch.CompleteSignUp;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import app.helpers.Action;
import app.helpers.BaseActivity2;
import app.helpers.ProvinceCityListener;
import app.helpers.annotations.FullScreen;

import ir.aldanix.Stylist.Adapter.RVProvinceArrayAdapter;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.CompleteSignUp.CompleteSignUpModelParams;
import ir.aldanix.Stylist.Models.GetProvinceCity.City;
import ir.aldanix.Stylist.Models.GetProvinceCity.Province;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

@FullScreen(showProgressInStart = true, setFullScreenPrgView = true)
public class CompleteSignUp3Activity extends BaseActivity implements BaseActivity2 , ProvinceCityListener {

    @BindView(R.id.completeRegister3_RecyclerView) public RecyclerView completeRegister3_RecyclerView;
    public CompleteSignUpModelParams modelParams;
    public ArrayList<City> cities ;

    @Override
    public void initViews(){
        // getExtras() must be non-null and hold a CompleteSignUpModelParams under this key,
        // otherwise this line throws.
        modelParams = (CompleteSignUpModelParams) getIntent().getExtras().getSerializable("modelParamsRegister");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this , LinearLayoutManager.VERTICAL , false);
        completeRegister3_RecyclerView.setLayoutManager(linearLayoutManager);
        b.b.i.a.SessionStore.loadProvincesAndCities(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_complete_sign_up3;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0 ,0);
    }

    @Override
    public void onError(int errorCode, String message) {
        // The action reruns the same load with this activity as listener again, so a failed load
        // can be retried any number of times.
        showIndefiniteSnackbarWithAction(message, "تلاش مجدد", new Action() {
            @Override
            public void run() {
                b.b.i.a.SessionStore.loadProvincesAndCities(CompleteSignUp3Activity.this);
            }
        });
    }

    @Override
    public void onProvinceCityLoaded(ArrayList<Province> provinces,ArrayList<City> cityArrayList) {
        // Kept on the activity, while the adapter is given only the provinces.
        CompleteSignUp3Activity.this.cities=cityArrayList;
        RVProvinceArrayAdapter rvProvinceArrayAdapter = new RVProvinceArrayAdapter(provinces , CompleteSignUp3Activity.this);
        completeRegister3_RecyclerView.setAdapter(rvProvinceArrayAdapter);
        rvProvinceArrayAdapter.notifyDataSetChanged();
        setProgressVisible(false);

    }
}
