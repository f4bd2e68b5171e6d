/*
 * Binds PageTutorialActivity's views and colours by hand, in the style of ButterKnife.
 * findRequiredView fails if an id is missing from the layout, and castView checks each view's
 * type. The go-to-splash button gets a debounced click handler that stores the first-run flag as
 * false and opens SplashActivity. That handler writes through AppState.preferences, which is
 * assigned in the activity's delayed onResume task, so it relies on that task having run before
 * the button is tapped.
 */
package ir.aldanix.Stylist.Activities.Launch.PageTutorials;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.pager.itsronald.ViewPagerIndicator;

public class PageTutorialActivity_ViewBinding extends BaseActivity_ViewBinding{

    /**
     * Holds the go-to-splash button, the one view given a click listener here.
     */
    public View gotoSplashView;

    public PageTutorialActivity_ViewBinding(final PageTutorialActivity target, View source) {
        // The base binding receives the target and the layout's context.
        super(target, source.getContext());

        // The quoted descriptions name the field being bound; they are used only in the error
        // message when an id is missing or has the wrong type.
        target.pageTutorial_viewPager=Utils.castView(Utils.findRequiredView(source, R.id.pageTutorial_viewPager, "field 'pageTutorial_viewPager'"),
                R.id.pageTutorial_viewPager, "field 'pageTutorial_viewPager'", ViewPager.class);
        target.pageTutorial_indicator=Utils.castView(Utils.findRequiredView(source, R.id.pageTutorial_indicator, "field 'pageTutorial_indicator'"),
                R.id.pageTutorial_indicator, "field 'pageTutorial_indicator'", ViewPagerIndicator.class);
        target.pageTutorial_imgTopBackground=Utils.castView(Utils.findRequiredView(source, R.id.pageTutorial_imgTopBackground, "field 'pageTutorial_imgTopBackground'"),
                R.id.pageTutorial_imgTopBackground, "field 'pageTutorial_imgTopBackground'", ImageView.class);
        target.pageTutorial_txtTitle=Utils.castView(Utils.findRequiredView(source, R.id.pageTutorial_txtTitle, "field 'pageTutorial_txtTitle'"),
                R.id.pageTutorial_txtTitle, "field 'pageTutorial_txtTitle'", TextView.class);
        target.pageTutorial_txtStylist=Utils.castView(Utils.findRequiredView(source, R.id.pageTutorial_txtStylist, "field 'pageTutorial_txtStylist'"),
                R.id.pageTutorial_txtStylist, "field 'pageTutorial_txtStylist'", TextView.class);
        // The same found view serves as both the field and the click target, so the listener is
        // attached to the very view stored in the activity.
        View view=Utils.findRequiredView(source, R.id.pageTutorial_btnGotoSplash, "field 'pageTutorial_btnGotoSplash' and method 'onClick'");
        target.pageTutorial_btnGotoSplash=Utils.castView(view, R.id.pageTutorial_btnGotoSplash, "field 'pageTutorial_btnGotoSplash'", TextView.class);
        gotoSplashView=view;
        // DebouncingOnClickListener drops a rapid second tap, so the preference write and the
        // activity switch are not repeated.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                BaseActivity activity = target;
                // The id check keeps the handler limited to the go-to-splash button, even though
                // it is attached only to that one view.
                if (clickedView.getId() == R.id.pageTutorial_btnGotoSplash) {
                    // the tutorial was seen, so it is not shown on the next start
                    SharedPreferences.Editor editor = AppState.preferences.edit();
                    editor.putBoolean("isFirstTimeOpenAppStylist", false);
                    // apply() stores the flag in the background, so the switch to the splash
                    // screen does not wait for the disk write.
                    editor.apply();
                    activity.startActivityAndFinish(new SplashActivity(), true);
                }
            }
        });
        // The progress and root views are bound as plain View, since the activity only changes
        // their visibility and background colour.
        target.pageTutorial_prgStartApplication=Utils.findRequiredView(source, R.id.pageTutorial_prgStartApplication,
                "field 'pageTutorial_prgStartApplication'");
        target.pageTutorial_rootView=Utils.findRequiredView(source, R.id.pageTutorial_rootView, "field 'pageTutorial_rootView'");

        // The colours are read once from the layout's context through ContextCompat, which works
        // across API levels, and stored as packed ARGB ints.
        Context context=source.getContext();
        target.colorPage1Tutorial= ContextCompat.getColor(context,R.color.colorPage1Tutorial);
        target.colorPage2Tutorial= ContextCompat.getColor(context,R.color.colorPage2Tutorial);
        target.colorPage3Tutorial= ContextCompat.getColor(context,R.color.colorPage3Tutorial);
        target.colorPage4Tutorial= ContextCompat.getColor(context,R.color.colorPage4Tutorial);

    }

}
