/*
 * Runs the stylist's home screen. initViews fills the toolbar badges and the account-blocked
 * banner from AppState.profile, shows a one-time guide, and asks FromStylistPresenter for
 * reserves. The presenter calls back into showProgress, showError and showResult. showResult
 * collects reserves in state "20" whose time has passed and opens FinishStateReserveActivity with
 * them. Drawer items and toolbar buttons each start another screen. onResume reloads the drawer
 * header, images and credit from the profile each time the screen comes back, and onRestart
 * reloads the badge counts.
 */
package ir.aldanix.Stylist.Activities.MainPages.Main;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;

import app.helpers.Action;
import app.helpers.AppState;
import app.helpers.AppUtils;
import app.helpers.annotations.FullScreen;
import app.reservation.ImageKind;
import app.reservation.PersianDate;
import app.main.guide.ManageUserTip;
import app.main.guide.OpenProfileClickListener;
import app.reserve.fromstylist.FromStylistPresenter;
import app.reserve.fromstylist.FromStylistView;

import ir.aldanix.Stylist.Activities.Accounting.Accountancy.AccountancySystemActivity;
import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;
import ir.aldanix.Stylist.Activities.MainPages.CalroTro.CalroTroActivity;
import ir.aldanix.Stylist.Activities.MainPages.Law.LawActivity;
import ir.aldanix.Stylist.Activities.MainPages.ListBlockUser.ListBlockUsersActivity;
import ir.aldanix.Stylist.Activities.MainPages.Messages.MessagesActivity;
import ir.aldanix.Stylist.Activities.MainPages.Profile.ProfileActivity;
import ir.aldanix.Stylist.Activities.Reserve.FinishStateReserve.FinishStateReserveActivity;
import ir.aldanix.Stylist.Activities.Reserve.InboxListReserveRequests.ListReserveStylistActivity;
import ir.aldanix.Stylist.Activities.Reserve.ManageReserveUser.ManageReserveUserActivity;
import ir.aldanix.Stylist.Activities.Reserve.ReserveOffline.ReserveOfflineActivity;
import ir.aldanix.Stylist.Activities.Ticket.Support.SupportMoFeriFeriActivity;
import ir.aldanix.Stylist.Activities.Wallet.WalletActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistInDateModelParams;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseData;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

@FullScreen(showProgressInStart = true, setFullScreenPrgView = true)
public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, FromStylistView {

    @BindView(R.id.main_drawer_layout)
    public DrawerLayout main_drawer_layout;
    @BindView(R.id.main_navigationView)
    public NavigationView main_navigationView;
    @BindView(R.id.main_txtNameStylist)
    public TextView main_txtNameStylist;
    @BindView(R.id.main_txtNameBarber)
    public TextView main_txtNameBarber;
    @BindView(R.id.main_iconToolbar)
    public ImageView main_iconToolbar;
    @BindView(R.id.main_btnToolbarNavigation)
    public View main_btnToolbarNavigation;
    @BindView(R.id.main_circleNumberToolbarMessages)
    public TextView main_circleNumberToolbarMessages;
    @BindView(R.id.main_gotoAddReserveOffline)
    public View main_gotoAddReserveOffline;
    @BindView(R.id.main_gotoMangeUser)
    public View main_gotoMangeUser;
    @BindView(R.id.main_gotoAccountancy)
    public View main_gotoAccountancy;
    @BindView(R.id.main_gotoReserve)
    public View main_gotoReserve;
    @BindView(R.id.main_imgProfileUser)
    public ImageView main_imgProfileUser;
    @BindView(R.id.main_rootViewAuthority)
    public View main_rootViewAuthority;
    @BindView(R.id.main_txtCountNewReserve)
    public TextView main_txtCountNewReserve;

    public ImageView drawerIconView;
    public TextView drawerNameView;
    public TextView creditView;
    public FromStylistPresenter presenter;
    public ReserveFromStylistInDateModelParams lastParams;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean canInitialize() {
        return false;
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void initViews() {

        // Tints the toolbar icon with colorBackground, a value this class does not set itself.
        main_iconToolbar.setColorFilter(colorBackground);
        // The presenter must exist before requestReserve runs below, and before the retry in
        // showError can resend a request.
        presenter = new FromStylistPresenter(this);
        main_navigationView.setNavigationItemSelectedListener(this);

        main_txtNameStylist.setTypeface(AppUtils.getBoldFont());

        // Counts are compared as strings, so only the exact text "0" hides the badge. If the count
        // is zero here, the badge keeps its layout visibility; onRestart sets it to GONE instead.
        if (AppState.profile.getNumberMessagesNotSeen() != null && !AppState.profile.getNumberMessagesNotSeen().equals("0")) {
            main_circleNumberToolbarMessages.setVisibility(View.VISIBLE);
            main_circleNumberToolbarMessages.setText(AppState.profile.getNumberMessagesNotSeen());
        }

        if (!AppState.profile.getCountNewReserve().equals("0")) {
            main_txtCountNewReserve.setText(AppState.profile.getCountNewReserve());
            main_txtCountNewReserve.setVisibility(View.VISIBLE);
        } else
            main_txtCountNewReserve.setVisibility(View.GONE);

        // An authority value of exactly "1" hides the banner. INVISIBLE keeps its space in the
        // layout. The same value is shown as the message when main_txtAuthority is tapped.
        main_rootViewAuthority.setVisibility(AppState.profile.getAuthority().equals("1")
                ? View.INVISIBLE : View.VISIBLE);

        AppState.preferences = AppDelegate.context.getSharedPreferences("firstTimeOpenGuideViewMain", MODE_PRIVATE);
        // The flag is read with a default of true, so the guide shows until something stores
        // false. Nothing in this class writes that flag.
        boolean isFirstTime = AppState.preferences.getBoolean("isFirstTimeOpenGuideViewMain", true);
        if (isFirstTime) {
            // Guide pointing at the reserve requests button, shown on first launch
            Typeface contentTypeface = AppUtils.getRegularFont();
            Typeface titleTypeface = AppUtils.getBoldFont();
            // The guide closes on a tap anywhere, not only on the target button.
            DismissType dismissType = DismissType.anywhere;
            ManageUserTip guideListener = new ManageUserTip(this);
            GuideView.Builder guideView = new GuideView.Builder(this).setTargetView(main_gotoReserve);
            guideView.setGravity(Gravity.auto);
            guideView.setDismissType(dismissType);
            float density = getResources().getDisplayMetrics().density;
            guideView.setTitle("درخواست های نوبت");
            guideView.setContentText("مشتریانی که از طریق برنامه سالنیاب از شما درخواست نوبت کرده اند در اینجا قابل مشاهده هستند");
            // Fonts are set only when AppUtils returns one; otherwise the guide keeps its own
            // default typefaces.
            if (titleTypeface != null) {
                guideView.setTitleTypeFace(titleTypeface);
            }
            if (contentTypeface != null) {
                guideView.setContentTypeFace(contentTypeface);
            }
            guideView.setGuideListener(guideListener);
            guideView.build().show();
        }

        // The params are kept in a field so the retry action in showError resends exactly the same
        // request.
        lastParams = new ReserveFromStylistInDateModelParams(AppState.profile.getStylist_id(), "", "");
        presenter.requestReserve(lastParams);
    }

    @Override
    public void finish() {
        // The flag is set before super.finish() so it is already in place when the base class runs
        // its finish logic.
        skipExitAnimation = true;
        super.finish();
    }

    @Override
    public void showError(String error) {
        // The snackbar stays until it is acted on, and its action resends lastParams, so a failed
        // load can be retried as often as needed.
        showIndefiniteSnackbarWithAction(error, "تلاش مجدد", new Action() {
            @Override
            public void run() {
                presenter.requestReserve(lastParams);
            }
        });
    }

    @Override
    public void showProgress(boolean show) {
        setProgressVisible(show);
    }


    @Override
    public void showResult(ReserveFromStylistModelResponseRoot result) {

        // Example: a result with a past reserve in state "20", a future one in state "20" and one
        // in state "10" yields a one-item list, and only then does it open the next screen.
        ArrayList<ReserveFromStylistModelResponseData> finishStateReserve = new ArrayList<>();
        boolean addFinishState = false;
        for (ReserveFromStylistModelResponseData data : result.getResult()) {

            // Both tests must hold: state "20" alone is not enough, the reserve's date and time
            // must also be in the past according to PersianDate.
            if (data.getState().equals("20") && new PersianDate(data.getDateTimeReserve()).isPast()) {
                finishStateReserve.add(data);
                addFinishState = true;
            }
        }

        if (addFinishState) {
            // The two empty strings fill the root's other fields. The list is passed under the key
            // "tempModelListReserves", which the receiving screen must read by that same name.
            ReserveFromStylistModelResponseRoot root = new ReserveFromStylistModelResponseRoot("", "", finishStateReserve);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("tempModelListReserves", root);

            startActivityWithExtras(new FinishStateReserveActivity(), hashMap, false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only when the drawer is closed does it fall through to
        // the default back behaviour.
        if (main_drawer_layout.isDrawerOpen(GravityCompat.START)) {
            main_drawer_layout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Drawer items (menu drawer_main): each opens its screen over this one, then the drawer closes.
     * These screens have no other way in.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_torvaNix:
                startActivityAndFinish(new TorvaNixActivity(), false);
                break;
            case R.id.action_wallet:
                startActivityAndFinish(new WalletActivity(), false);
                break;
            case R.id.action_blockUsers:
                startActivityAndFinish(new ListBlockUsersActivity(), false);
                break;
            case R.id.action_support:
                startActivityAndFinish(new SupportMoFeriFeriActivity(), false);
                break;
            case R.id.action_law:
                startActivityAndFinish(new LawActivity(), false);
                break;
            case R.id.action_about:
                startActivityAndFinish(new CalroTroActivity(), false);
                break;
        }
        // Ids that match no case still close the drawer. Returning true tells NavigationView to
        // show the item as selected.
        main_drawer_layout.closeDrawer(GravityCompat.START);
        return true;
    }

    @OnClick
    public void onClick(View view) {
        // Views whose ids are not listed here do nothing when clicked.
        switch (view.getId()) {
            case R.id.main_btnToolbarMessages:
                startActivityAndFinish(new MessagesActivity(), false);
                break;
            case R.id.main_btnToolbarNavigation:
                // The navigation button opens the drawer in place instead of starting another
                // screen.
                main_drawer_layout.openDrawer(GravityCompat.START);
                break;
            case R.id.main_gotoAccountancy:
                startActivityAndFinish(new AccountancySystemActivity(), false);
                break;
            case R.id.main_gotoAddReserveOffline:
                startActivityAndFinish(new ReserveOfflineActivity(), false);
                break;
            case R.id.main_gotoReserve:
                startActivityAndFinish(new ListReserveStylistActivity(), false);
                break;
            case R.id.main_gotoMangeUser:
                startActivityAndFinish(new ManageReserveUserActivity(), false);
                break;
            case R.id.main_rootViewImageIcon:
                startActivityAndFinish(new ProfileActivity(), false);
                break;
            case R.id.main_txtAuthority:
                // The message text is the profile's authority value itself, the same value that
                // controls whether the banner is visible.
                AlertController alert = new AlertController(this, "علت مسدودیت حساب شما", AppState.profile.getAuthority());
                // There is a single dismiss button with a null handler, so tapping it only closes
                // the alert; cancelable also lets a back press or outside tap close it.
                alert.actions.add(alert.new ActionItem("متوجه شدم", AlertController.ActionStyle.regular, null));
                alert.cancelable = true;
                alert.show();
                break;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (AppState.profile.getNumberMessagesNotSeen() != null && !AppState.profile.getNumberMessagesNotSeen().equals("0")) {
            main_circleNumberToolbarMessages.setVisibility(View.VISIBLE);
            main_circleNumberToolbarMessages.setText(AppState.profile.getNumberMessagesNotSeen());
        } else
            main_circleNumberToolbarMessages.setVisibility(View.GONE);

        if (!AppState.profile.getCountNewReserve().equals("0")) {
            main_txtCountNewReserve.setText(AppState.profile.getCountNewReserve());
            main_txtCountNewReserve.setVisibility(View.VISIBLE);
        } else
            main_txtCountNewReserve.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();

        // Filled on every resume rather than once in initViews, so profile edits made on other
        // screens appear on return.
        main_txtNameStylist.setText(AppState.profile.getNameStylist());
        main_txtNameBarber.setText(AppState.profile.getNameBarber());

        // The drawer header is its first header view. Its children are looked up again on each
        // resume and stored in fields for later use.
        View headerView = main_navigationView.getHeaderView(0);
        drawerIconView = (ImageView) headerView.findViewById(R.id.drawerMain_iconImage);
        creditView = (TextView) headerView.findViewById(R.id.drawerMain_txtCredit);
        drawerNameView = (TextView) headerView.findViewById(R.id.drawerMain_txtName);
        TextView drawerMobileView = (TextView) headerView.findViewById(R.id.drawerMain_txtMobile);
        ImageView drawerImageView = (ImageView) headerView.findViewById(R.id.drawerMain_image);
        View drawerRootView = headerView.findViewById(R.id.drawerMain_rootView);

        RequestManager requestManager = Glide.with(MainActivity.this);
        String imageSlideUrl = AppState.profile.getImageSlideUrl();
        RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
        requestBuilder.transition(new DrawableTransitionOptions());
        requestBuilder.load(imageSlideUrl);
        // DiskCacheStrategy.DATA caches the downloaded source bytes, so later loads of the same
        // URL can decode from disk.
        requestBuilder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA));
        requestBuilder.into(new DrawableImageViewTarget(drawerImageView));

        // The wallet menu item is visible only when the profile flag is exactly "1"; the credit
        // line below follows the same rule with its own flag.
        main_navigationView.getMenu().findItem(R.id.action_wallet)
                .setVisible(AppState.profile.getShowDargahStylist().equals("1"));
        creditView.setVisibility(AppState.profile.getShowCreditStylist().equals("1") ?
                View.VISIBLE : View.GONE);

        // Clicks on the header are handed to OpenProfileClickListener, which receives this
        // activity.
        drawerRootView.setOnClickListener(new OpenProfileClickListener(this));

        drawerNameView.setText(AppState.profile.getNameStylist());
        drawerMobileView.setText(AppState.username);

        AppUtils.loadImageThumbnail(main_imgProfileUser, ImageKind.iconName, AppState.profile.getIconName());
        AppUtils.loadImageThumbnail(drawerIconView, ImageKind.iconName, AppState.profile.getIconName());

        // This default label is what shows if the credit cannot be parsed or formatted.
        String label = "اعتبار: 0 تومان";

        try {

            // Locale.US gives ASCII digits and a comma separator. The pattern groups digits in
            // threes, so a credit of "1234567" shows as 1,234,567.
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###,###,###,###,###,###");
            // A null or non-numeric credit makes parseLong throw. The empty catch then leaves the
            // default zero label in place.
            label = "اعتبار: " + formatter.format(Long.parseLong(AppState.profile.getCredit())) + " تومان";
        } catch (Exception ex) {
        }
        creditView.setText(label);
        // The bold font is applied on every resume, together with the text.
        creditView.setTypeface(AppUtils.getBoldFont());
    }
}
