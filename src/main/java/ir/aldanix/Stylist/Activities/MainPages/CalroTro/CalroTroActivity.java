/*
 * Shows a full-screen content page. The base activity inflates the layout, then initViews builds
 * an AboutPresenter with this activity as its AboutView and asks it to fetch the content using a
 * BodyEmpty payload. Results come back through the AboutView callbacks.
 */
package ir.aldanix.Stylist.Activities.MainPages.CalroTro;

import android.widget.TextView;

import butterknife.BindView;

import app.helpers.annotations.FullScreen;
import app.calrotro.AboutPresenter;
import app.calrotro.AboutView;

import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.BodyEmpty;
import ir.aldanix.Stylist.R;

@FullScreen(showProgressInStart = true)
public class CalroTroActivity extends BaseActivity implements AboutView {

    @BindView(R.id.calroTro_RecyclerView)
    public TextView calroTro_RecyclerView;

    public AboutPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_mo_fer_feri;
    }

    @Override
    public void initViews() {

        presenter = new AboutPresenter(this);
        presenter.requestAbout(new BodyEmpty("body"));
    }
}
