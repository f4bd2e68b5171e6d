/*
 * Base screen that the app's activities extend to share startup, navigation, snackbars and a
 * loading overlay. onCreate registers the activity in AppDelegate.currentContext, sets the layout
 * from getLayoutResId, binds the resource fields through ButterKnife, caches contentView and then
 * calls the subclass's initViews. Only when the runtime class carries FullScreen does it inflate a
 * progress overlay on top of the content. The navigation helpers build intents from
 * AppDelegate.currentContext and pair each start with a slide transition, and finish plays the
 * reverse slide. The snackbar helpers all attach to contentView, force right-to-left layout and
 * paint the bar with colorSnackBar.
 */
package ir.aldanix.Stylist;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.ButterKnife;

import app.helpers.Action;
import app.helpers.AppUtils;
import app.helpers.annotations.FullScreen;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Subclasses must implement getLayoutResId and initViews, and initViews runs after binding and the
 * contentView lookup, so it can already use every field below.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; until then each int is 0 and each object field is
     * null. They are public so subclasses can read them and the binding class in this package can
     * write them.
     */
    @BindColor(R.color.colorPrimary) public int colorPrimary;
    @BindColor(R.color.colorTransparent) public int colorTransparent;
    @BindColor(R.color.colorAccent) public int colorAccent;
    @BindColor(R.color.colorClient) public int colorClient;
    @BindColor(R.color.colorBackground) public int colorBackground;
    @BindColor(R.color.colorDivider2) public int colorDivider2;
    @BindColor(R.color.colorPrimaryTrans22) public int colorPrimaryTrans22;
    @BindColor(R.color.colorSnackBar) public int colorSnackBar;
    @BindColor(R.color.colorPrimaryDark) public int colorPrimaryDark;
    @BindColor(R.color.colorBlue) public int colorBlue;
    @BindColor(R.color.colorBlueDark) public int colorBlueDark;
    @BindColor(R.color.colorWhite) public int colorWhite;
    @BindColor(R.color.colorBlack) public int colorBlack;
    @BindColor(R.color.colorRed) public int colorRed;
    @BindColor(R.color.primaryText) public int primaryText;
    @BindColor(R.color.colorSilver) public int colorSilver;
    @BindColor(R.color.colorSilverRoman) public int colorSilverRoman;
    @BindColor(R.color.colorGreen) public int colorGreen;
    @BindColor(R.color.colorGray) public int colorGray;

    @BindColor(R.color.colorProfit) public int colorProfit;
    @BindColor(R.color.colorCost) public int colorCost;
    @BindColor(R.color.colorIncome) public int colorIncome;
    @BindColor(R.color.secondaryText) public int secondaryText;

    /**
     * Pixel sizes, not dp; toolbar_height also becomes the top margin of the progress overlay.
     */
    @BindDimen(R.dimen.toolbar_height) public int toolbar_height;
    @BindDimen(R.dimen.edtText_height) public int edtText_height;
    @BindDimen(R.dimen.action_height) public int action_height;

    /**
     * Loaded during bind in onCreate, so these are null if read from a constructor or field
     * initializer.
     */
    @BindDrawable(R.drawable.background_edit_text) public Drawable background_edit_text;
    @BindDrawable(R.drawable.background_corner_white_border_blue) public Drawable background_corner_white_border_blue;
    @BindDrawable(R.drawable.background_corner_white_border_red) public Drawable background_corner_white_border_red;
    @BindDrawable(R.drawable.background_corner_white_border_green) public Drawable background_corner_white_border_green;
    @BindDrawable(R.drawable.background_corner_white_border_accent) public Drawable background_corner_white_border_accent;
    @BindDrawable(R.drawable.background_corner_white_border_gray) public Drawable background_corner_white_border_gray;
    @BindDrawable(R.drawable.background_corner_white_border_black) public Drawable background_corner_white_border_black;
    @BindDrawable(R.drawable.background_corner_top_accent) public Drawable background_corner_top_accent;
    @BindDrawable(R.drawable.background_corner_top_black) public Drawable background_corner_top_black;
    @BindDrawable(R.drawable.background_corner_top_blue) public Drawable background_corner_top_blue;
    @BindDrawable(R.drawable.background_corner_top_green) public Drawable background_corner_top_green;
    @BindDrawable(R.drawable.background_corner_top_red) public Drawable background_corner_top_red;
    @BindDrawable(R.drawable.background_corner30dp_primary) public Drawable background_corner30dp_primary;
    @BindDrawable(R.drawable.background_corner30dp_blue_dark) public Drawable background_corner30dp_blue_dark;
    @BindDrawable(R.drawable.background_corner30dp_profit) public Drawable background_corner30dp_profit;
    @BindDrawable(R.drawable.background_corner30dp_silver) public Drawable background_corner30dp_silver;

    /**
     * app_name is also the label given to the task description in onCreate.
     */
    @BindString(R.string.app_name) public String app_name;
    @BindString(R.string.google_maps_key) public String google_maps_key;
    @BindString(R.string.notPermissions) public String notPermissions;

    static {
        // Runs once, when the class loads, before any subclass's onCreate, and it sets a
        // process-wide AppCompat flag for vector drawables loaded from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Set in onCreate to the android.R.id.content container; the snackbar helpers and the overlay
     * use it, so calling them before onCreate passes null.
     */
    public ViewGroup contentView;
    public abstract void initViews();
    public abstract int getLayoutResId();

    /**
     * Called as the last step of onCreate, after initViews and any overlay setup; the base version
     * returns true.
     */
    public boolean canInitialize() {
        return true;
    }

    /**
     * Only activity.getClass() is used, so the instance only names the target type. Serializable
     * values go in unchanged, and anything else becomes its String.valueOf text; a null value is
     * not Serializable, so it arrives as the string "null".
     */
    public void startActivityWithExtras(Activity activity, HashMap<String, Object> params, boolean finishActivity)
    {
        final Intent intent = new Intent(AppDelegate.currentContext, activity.getClass());

        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String name = entry.getKey();
                Object value = entry.getValue();

                if (value instanceof Serializable)
                    intent.putExtra(name, (Serializable)value);
                else
                    intent.putExtra(name, String.valueOf(value));
            }
        }

        startActivity(intent);
        // When finishActivity is true, the finish override below applies its exit transition
        // before the slide-in call that follows.
        if (finishActivity) finish();

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_no_move);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Same flow as startActivityWithExtras without extras; with finishActivity false, the current
     * screen stays on the back stack.
     */
    public void startActivityAndFinish(Activity activity, boolean finishActivity)
    {
        final Intent intent = new Intent(AppDelegate.currentContext, activity.getClass());

        startActivity(intent);
        if (finishActivity) finish();

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_no_move);
    }

    /**
     * Starts with request code 55, which the caller's onActivityResult receives. This helper never
     * finishes the current activity.
     */
    public void startActivityForResultWithExtras(Activity activity, HashMap<String, Object> params)
    {
        final Intent intent = new Intent(AppDelegate.currentContext, activity.getClass());

        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String name = entry.getKey();
                Object value = entry.getValue();

                if (value instanceof Serializable)
                    intent.putExtra(name, (Serializable)value);
                else
                    intent.putExtra(name, String.valueOf(value));
            }
        }

        startActivityForResult(intent, 55);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_no_move);
    }

    /**
     * Final, and it changes only the bar's background color, so each helper gets the same look.
     */
    public final void styleSnackbar(Snackbar snackbar) {
        View view = snackbar.getView();
        view.setBackgroundColor(colorSnackBar);
    }

    @Override
    public void finish() {
        super.finish();
        if (!skipExitAnimation) {
            overridePendingTransition(R.anim.slide_in_no_move, R.anim.slide_out_left);
        }
    }

    /**
     * Stays null unless the class has the FullScreen annotation; setProgressVisible then does
     * nothing.
     */
    public View progressView;

    public void setProgressVisible(boolean isVisible) {
        if (progressView == null) return;

        progressView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public boolean skipExitAnimation;

    /**
     * Shown for LENGTH_LONG. RTL is set on the bar's view so its message and action lay out right
     * to left.
     */
    public void showSnackbar(String message) {
        Snackbar snackbar = Snackbar.make(contentView, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        styleSnackbar(snackbar);
        snackbar.show();
    }

    /**
     * lengthDuration goes straight to Snackbar.make, such as Snackbar.LENGTH_SHORT or a duration
     * in milliseconds. A null action is allowed, and tapping then runs nothing.
     */
    public void showSnackbarWithAction(String message, int lengthDuration, String actionTitle, final Action action) {
        Snackbar snackbar = Snackbar.make(contentView, message, lengthDuration);
        snackbar.getView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        snackbar.setAction(actionTitle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action != null) action.run();
            }
        });
        styleSnackbar(snackbar);
        snackbar.show();
    }

    /**
     * Uses LENGTH_INDEFINITE, so the bar stays until it is dismissed or its action is tapped.
     */
    public void showIndefiniteSnackbarWithAction(String message, String actionTitle, final Action action) {
        Snackbar snackbar = Snackbar.make(contentView, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.getView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        snackbar.setAction(actionTitle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action != null) action.run();
            }
        });
        styleSnackbar(snackbar);
        snackbar.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that intents built during initViews are already created from this activity.
        AppDelegate.currentContext = this;
        // Returning -1 skips setContentView, leaving the subclass to set its own content in
        // initViews.
        if (getLayoutResId() != -1) setContentView(getLayoutResId());
        // Binds against the decor view, which fills the resource fields above.
        ButterKnife.bind(this, getWindow().getDecorView());

        // The bitmap is decoded on every API level, but only API 21 and later use it, as the
        // recents icon beside app_name and colorPrimaryDark.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background);
        if (Build.VERSION.SDK_INT >= 21)
            setTaskDescription(new ActivityManager.TaskDescription(app_name, bm, colorPrimaryDark));

        // The container holding the activity's layout, where snackbars anchor and where the
        // overlay is added.
        contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // Keep the soft keyboard hidden when the window is shown
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        initViews();

        // Reads the runtime subclass's annotations, so the FullScreen on a concrete activity is
        // the one seen here.
        Annotation[] annotations = getClass().getAnnotations();
        for (Annotation annotation : annotations) {
            if (annotation instanceof FullScreen) {
                FullScreen meta = (FullScreen) annotation;
                // Inflated with no parent, so the layout params built below decide its size.
                progressView = LayoutInflater.from(this).inflate(R.layout.prg_layout, null,false);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams
                        (ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.MATCH_PARENT);
                // With setFullScreenPrgView false, the overlay starts below the toolbar. At
                // toolbar_height 168 px, for example, the top margin is 168 and the toolbar stays
                // visible.
                int top = 0;
                if (!meta.setFullScreenPrgView()) top = toolbar_height;
                params.setMargins(0, top,0,0);

                TextView txtStylist = (TextView) progressView.findViewById(R.id.prgLayout_txtStylist);
                View rootView = progressView.findViewById(R.id.prgLayout_rootView);
                ImageView imgLogo = (ImageView) progressView.findViewById(R.id.prgLayout_imgIcon);

                // showProgressBarDark swaps the two colors. When it is true, the logo is tinted
                // colorBackground on a colorPrimary background, and when it is false, it is tinted
                // colorPrimary on colorBackground.
                int c = (meta.showProgressBarDark()) ? colorBackground : colorPrimary;
                imgLogo.setColorFilter(c);

                c = (meta.showProgressBarDark()) ? colorPrimary : colorBackground;
                rootView.setBackgroundColor(c);

                txtStylist.setTypeface(AppUtils.getContaniaFont());

                progressView.setLayoutParams(params);
                // Added after initViews, as the last child, so it draws over the whole layout.
                contentView.addView(progressView);
                // Only the starting visibility comes from the annotation; later changes go through
                // setProgressVisible.
                setProgressVisible(meta.showProgressInStart());
            }
        }

        canInitialize();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores this activity as currentContext on return, since an activity opened in between
        // may have replaced it.
        AppDelegate.currentContext = this;
    }

}
