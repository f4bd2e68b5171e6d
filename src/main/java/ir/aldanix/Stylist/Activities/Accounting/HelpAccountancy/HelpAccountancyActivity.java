/*
 * Full-screen activity that, once its views are set up, creates a HelpPresenter with itself as the
 * ActivityCallback and starts a load with a BodyEmpty body. The layout it names holds the text
 * view bound into helpAccountancy_textView.
 */
package ir.aldanix.Stylist.Activities.Accounting.HelpAccountancy;

import android.widget.TextView;

import butterknife.BindView;

import app.helpers.annotations.FullScreen;

import app.accounting.help.HelpPresenter;
import app.accounting.help.ActivityCallback;

import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.BodyEmpty;
import ir.aldanix.Stylist.R;

@FullScreen(showProgressInStart = true)
public class HelpAccountancyActivity extends BaseActivity implements ActivityCallback {


    @BindView(R.id.helpAccountancy_textView)
    public TextView helpAccountancy_textView;

    public HelpPresenter helpPresenter;



    @Override
    public void initViews() {
        helpPresenter=new HelpPresenter(this);
        helpPresenter.load(new BodyEmpty("body"));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_help_accountancy;
    }

}
