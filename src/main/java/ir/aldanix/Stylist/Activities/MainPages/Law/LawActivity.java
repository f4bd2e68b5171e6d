/*
 * Shows a full-screen text page. initViews creates a LawPresenter with this activity as its
 * LawScreen and asks it to load the content using a BodyEmpty payload. The presenter then reports
 * back through the LawScreen methods.
 */
package ir.aldanix.Stylist.Activities.MainPages.Law;

import android.widget.TextView;

import butterknife.BindView;

import app.helpers.annotations.FullScreen;
import app.law.LawPresenter;
import app.law.LawScreen;

import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.BodyEmpty;
import ir.aldanix.Stylist.R;

@FullScreen(showProgressInStart = true)
public class LawActivity extends BaseActivity implements LawScreen {

    @BindView(R.id.law_textView)
    public TextView law_textView;

    public LawPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_law;
    }

    @Override
    public void initViews() {

        presenter = new LawPresenter(this);
        presenter.load(new BodyEmpty("body"));
    }
}
