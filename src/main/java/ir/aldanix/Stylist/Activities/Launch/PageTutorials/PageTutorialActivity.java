/*
 * Runs the first-launch tutorial: a pager of four pages, each with its own title, top image and
 * background colour, and a button on the last page that leads to the splash screen. On each
 * resume, a task posted for 300 ms later loads the shared preferences into AppState.preferences
 * and reads the first-run flag. If the flag is false it jumps straight to SplashActivity;
 * otherwise it hides the progress view. The same resume sets up the pager, the indicator and the
 * first page's title. onPageSelected then redraws the title, image, colour and button for each
 * page reached. The flag is set to false by the button handler in the view binding.
 */
package ir.aldanix.Stylist.Activities.Launch.PageTutorials;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import app.helpers.AppUtils;
import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.Adapter.ISAdapterPageTutorial;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.pager.itsronald.ViewPagerIndicator;

/*
 * در صفحات آموزشی به توضیح بخش‌های مختلف برنامه می‌پردازیم
 * */

public class PageTutorialActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * The views and the four page colours below are assigned by PageTutorialActivity_ViewBinding
     * from the layout and colour resources.
     */
    @BindView(R.id.pageTutorial_viewPager)
    public ViewPager pageTutorial_viewPager;
    @BindView(R.id.pageTutorial_indicator)
    public ViewPagerIndicator pageTutorial_indicator;
    @BindView(R.id.pageTutorial_imgTopBackground)
    public ImageView pageTutorial_imgTopBackground;
    @BindView(R.id.pageTutorial_txtTitle)
    public TextView pageTutorial_txtTitle;
    @BindView(R.id.pageTutorial_txtStylist)
    public TextView pageTutorial_txtStylist;
    @BindView(R.id.pageTutorial_btnGotoSplash)
    public TextView pageTutorial_btnGotoSplash;
    @BindView(R.id.pageTutorial_prgStartApplication)
    public View pageTutorial_prgStartApplication;
    @BindView(R.id.pageTutorial_rootView)
    public View pageTutorial_rootView;
    /**
     * Page colours are indexed by pager position: colorPage1Tutorial is used for position 0 and
     * also as the fallback for any position above 3.
     */
    @BindColor(R.color.colorPage1Tutorial)
    public int colorPage1Tutorial;
    @BindColor(R.color.colorPage2Tutorial)
    public int colorPage2Tutorial;
    @BindColor(R.color.colorPage3Tutorial)
    public int colorPage3Tutorial;
    @BindColor(R.color.colorPage4Tutorial)
    public int colorPage4Tutorial;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_page_toturial;
    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    @Override
    public void initViews() {
        pageTutorial_txtStylist.setTypeface(AppUtils.getContaniaFont());
    }

    @Override
    public void finish() {
        // The flag is set before super.finish() so it is already in place while the base finish
        // runs.
        skipExitAnimation = true;
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        /* بعد از ۰.۳ ثانیه چک کردن اینکه به کاربر نیاز هست
        *  آموزش ها رویت شوند یا نه */

        AppDelegate.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                /* گرفتن شی  برای ذخیره سازی اولین باز کردن برنامه توسط کاربر */
                AppState.preferences = AppDelegate.context.getSharedPreferences("firstTimeOpenAppStylist", Context.MODE_PRIVATE);
                /* گرفتن مقدار فلگ جهت چک کردن اینکه اولین بار برنامه را اجرا کرده است یا خیر */
                boolean firstTimeOpenApp = AppState.preferences.getBoolean("isFirstTimeOpenAppStylist", true);
                if (!firstTimeOpenApp) {//خیر اولین بر نبوده
                    // overridePendingTransition(0, 0) right after the switch suppresses the
                    // activity transition, so the tutorial is not seen flashing by.
                    startActivityAndFinish(new SplashActivity(), true);
                    overridePendingTransition(0, 0);
                    return;
                }
                //اولین بار هست
                /* مخفی کردن پروگرس بار */
                pageTutorial_prgStartApplication.setVisibility(View.GONE);
            }
        }, 300);

        // A new adapter is set on every resume, and the indicator is tied to the pager only after
        // the adapter is in place.
        ISAdapterPageTutorial isAdapterPageTutorial = new ISAdapterPageTutorial();
        pageTutorial_viewPager.setAdapter(isAdapterPageTutorial);
        pageTutorial_viewPager.addOnPageChangeListener(this);
        pageTutorial_indicator.setView_pagerDetails(pageTutorial_viewPager);
        String title = "مدیریت و برنامه ریزی مشتریان";
        // The highlighted word is wrapped in a font tag and then parsed by Html.fromHtml, so it
        // renders in #7335FE and the rest in colorBackground.
        title = title.replace("مشتریان", "<font color='#7335FE'>مشتریان</font>");
        pageTutorial_txtTitle.setText(Html.fromHtml(title));
        pageTutorial_txtTitle.setTextColor(colorBackground);
        pageTutorial_txtTitle.setTypeface(AppUtils.getBoldFont());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The button is hidden first and shown again only on the last page, so it is visible only
        // at position 3.
        pageTutorial_btnGotoSplash.setVisibility(View.GONE);
        // These defaults match position 0, so a position outside 0 to 3 falls back to the first
        // page's title, image and colour.
        String title = "مدیریت و برنامه ریزی مشتریان";
        String word = "مشتریان";
        // getIdentifier looks the image up by name in the mipmap resources of this package and
        // returns 0 if no such resource exists.
        int drawable = AppDelegate.context.getResources().getIdentifier(
                "page_tut_app1", "mipmap", AppDelegate.context.getPackageName());
        pageTutorial_rootView.setBackgroundColor(colorPage1Tutorial);

        if (position == 0) {
            title = "مدیریت و برنامه ریزی مشتریان";
            word = "مشتریان";
            drawable = AppDelegate.context.getResources().getIdentifier(
                    "page_tut_app1", "mipmap", AppDelegate.context.getPackageName());
            pageTutorial_rootView.setBackgroundColor(colorPage1Tutorial);
        } else if (position == 1) {
            // This direct plain-text set is replaced by the highlighted HTML title set at the end
            // of the method.
            pageTutorial_txtTitle.setText("حرفه ای و مدرن کار کنید");
            title = "حرفه ای و مدرن کار کنید";
            word = "مدرن";
            drawable = AppDelegate.context.getResources().getIdentifier(
                    "page_tut_app2", "mipmap", AppDelegate.context.getPackageName());
            pageTutorial_rootView.setBackgroundColor(colorPage2Tutorial);
        } else if (position == 2) {
            title = "سیستم حسابداری پیشرفته";
            word = "حسابداری";
            drawable = AppDelegate.context.getResources().getIdentifier(
                    "page_tut_app3", "mipmap", AppDelegate.context.getPackageName());
            pageTutorial_rootView.setBackgroundColor(colorPage3Tutorial);
        } else if (position == 3) {
            title = "فرصتی برای نمایش توانایی خود";
            word = "توانایی";
            drawable = AppDelegate.context.getResources().getIdentifier(
                    "page_tut_app4", "mipmap", AppDelegate.context.getPackageName());
            pageTutorial_btnGotoSplash.setVisibility(View.VISIBLE);
            pageTutorial_rootView.setBackgroundColor(colorPage4Tutorial);
        }

        // String.replace wraps every occurrence of the word; for position 2 the accounting word
        // inside the title becomes a purple span.
        title = title.replace(word, "<font color='#7335FE'>" + word + "</font>");
        pageTutorial_txtTitle.setText(Html.fromHtml(title));
        // The image is set from the id chosen above, so each page shows its own top image.
        pageTutorial_imgTopBackground.setImageResource(drawable);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
