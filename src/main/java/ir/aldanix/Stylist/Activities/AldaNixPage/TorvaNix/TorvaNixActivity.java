package ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import app.helpers.Action;
import app.helpers.AppState;
import app.helpers.AppUtils;
import app.helpers.CodeListener;
import app.helpers.DialogCallback;
import app.helpers.ErrorListener;
import app.helpers.annotations.FullScreen;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.reservation.ImageKind;
import app.torvanix.handlers.ActiveToggleAction;
import app.torvanix.handlers.DeleteCatalogResponseHandler;
import app.torvanix.handlers.GuideDismissListener;
import app.torvanix.handlers.PageCallbackBase;
import app.torvanix.handlers.PageInfoResponseHandler;
import app.torvanix.handlers.PageView;
import app.torvanix.handlers.TorvaNixPresenter;

import b.b.i.a.SessionStore;

import ir.aldanix.Stylist.Activities.AldaNixPage.AddCatalog.AddCatalogActivity;
import ir.aldanix.Stylist.Activities.AldaNixPage.Comment.CommentsActivity;
import ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix.EditMapsLocationActivity;
import ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix.ListEditPageActivity;
import ir.aldanix.Stylist.Adapter.ISAdapterTorvaNixListPhotos;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.DeleteCatalog.DeleteCatalogModelParams;
import ir.aldanix.Stylist.Models.DeleteImages.DeleteImageModelParams;
import ir.aldanix.Stylist.Models.EditPage.EditPageModelParams;
import ir.aldanix.Stylist.Models.TorvaNix.TorvaNixModelParams;
import ir.aldanix.Stylist.Models.TorvaNix.TorvaNixModelResponseData;
import ir.aldanix.Stylist.Models.UploadImages.ImageUrlsData;
import ir.aldanix.Stylist.Models.UploadImages.ImageUrlsDataOfJson;
import ir.aldanix.Stylist.Models.catalog.CatalogModelData;
import ir.aldanix.Stylist.Models.catalog.CatalogModelRoot;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.CustomScrollView.ObservableScrollView;
import ir.aldanix.Stylist.Views.pager.itsronald.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.HashMap;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;

/**
 * The stylist's own salon page as customers see it: info, photos, catalogs, comments and map,
 * with the switch that takes the page on or off and the buttons that open the edit screens.
 * TorvaNixActivity_ViewBinding binds the views and routes every click to onClick.
 */
@FullScreen(showProgressInStart = true)
public class TorvaNixActivity extends BaseActivity implements PageView, OnMapReadyCallback, ErrorListener, CodeListener, DialogCallback {

    /**
     * Set by the screens that change the page (catalog add and edit, page edit). onRestart then
     * loads the page again and clears it.
     */
    public static boolean needReload;

    public ObservableScrollView torvaNix_scrollView;
    public AppBarLayout torvaNix_appbar;
    public View torvaNix_backToolbar;
    public View details_imageViewRightLeftCorner;
    public RatingBar torvaNix_ratingBar;
    public TextView torvaNix_txtRateTitle;
    public TextView torvaNix_titleListCatalogs;
    public TextView torvaNix_txtTitleComments;
    public TextView torvaNix_txtNameStylist;
    public TextView torvaNix_txtDescription;
    public TextView torvaNix_txtTimeOpen;
    public TextView torvaNix_txtTimeClose;
    public TextView torvaNix_txtNameID;
    public View torvaNix_viewStatusBar;
    public View torvaNix_rootViewComments;
    public View torvaNix_rootViewAuthority;
    public View torvaNix_txtGotoEditActivity;
    public View torvaNix_rootView;
    public View torvaNix_gotoCatalog;
    public RecyclerView torvaNix_recyclerViewCatalogs;
    public RecyclerView torvaNix_recyclerViewComments;
    public ViewPager torvaNix_viewPager;
    public ViewPagerIndicator torvaNix_indicator;
    public TextView torvaNix_txtTitleAddress;
    public TextView torvaNix_txtAddress;
    public TextView torvaNix_txtNameBarber;
    public TextView torvaNix_txtActivePage;
    public ImageView torvaNix_imgGender;
    public ImageView torvaNix_imgInstagram;
    public ImageView torvaNix_imgTelegram;
    public ImageView torvaNix_imgCall;
    public ImageView torvaNix_imgOpenBarber;
    public ImageView torvaNix_imageProfile;
    public ImageView torvaNix_imgShowMoveBarber;
    public ImageView torvaNix_imgActivePage;

    public int _150sdp;
    /** Scroll offset past which the stylist's name is hidden. */
    public int positionHideNameStylist;
    public Drawable ic_close_shop;
    public Drawable ic_open_shop;
    public Drawable ic_no_icon_woman;
    public Drawable ic_animal;
    public Drawable ic_no_icon_man;
    public String tryAgainString;

    public TorvaNixPresenter presenter;
    /** The page as the last info response gave it. */
    public TorvaNixModelResponseData pageData;
    /** The photo list without the photo being deleted, sent with deleteImageParams. */
    public ArrayList<ImageUrlsData> imagesAndUrls;
    public ISAdapterTorvaNixListPhotos photosAdapter;
    public ArrayList<String> telegramLinks = new ArrayList<>();
    public ArrayList<String> phoneNumbers = new ArrayList<>();
    /** The last image delete request, resent by ReloadAction. */
    public DeleteImageModelParams deleteImageParams;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_torva_nix;
    }

    @Override
    public void initViews() {
        presenter = new TorvaNixPresenter(this);

        torvaNix_txtNameStylist.setTypeface(AppUtils.getBoldFont());
        torvaNix_txtNameID.setText(AppState.profile.getNameID());
        AppUtils.loadStylistImage(torvaNix_imageProfile, null, ImageKind.iconName, AppState.profile.getIconName(), false);

        // "1" is a men's salon, "2" a women's one, anything else a pet salon.
        if (AppState.profile.getGenderBarber().equals("1"))
            torvaNix_imgGender.setImageDrawable(ic_no_icon_man);
        else if (AppState.profile.getGenderBarber().equals("2"))
            torvaNix_imgGender.setImageDrawable(ic_no_icon_woman);
        else
            torvaNix_imgGender.setImageDrawable(ic_animal);

        // Same look as ActiveStatusResponseHandler gives after a switch.
        if (AppState.profile.getActive().equals("1")) {
            torvaNix_txtActivePage.setText("\u0635\u0641\u062d\u0647 \u0634\u0645\u0627 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0645\u0634\u062a\u0631\u06cc\u0627\u0646 \u0627\u0633\u062a");
            torvaNix_imgActivePage.setColorFilter(null);
            torvaNix_txtActivePage.setTextColor(primaryText);
        } else {
            torvaNix_txtActivePage.setText("\u0635\u0641\u062d\u0647 \u0634\u0645\u0627 \u062e\u0627\u0631\u062c \u0627\u0632 \u062f\u0633\u062a\u0631\u0633 \u0645\u0634\u062a\u0631\u06cc\u0627\u0646 \u0627\u0633\u062a");
            torvaNix_txtActivePage.setTextColor(colorRed);
            AppUtils.makeGrayscale(torvaNix_imgActivePage);
        }

        // Authority "1" hides the blocked-account banner, as on the main screen.
        torvaNix_rootViewAuthority.setVisibility(AppState.profile.getAuthority().equals("1")
                ? View.INVISIBLE : View.VISIBLE);

        torvaNix_recyclerViewCatalogs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));

        torvaNix_indicator.setView_pagerDetails(torvaNix_viewPager);
        torvaNix_indicator.setSelectedDotColor(colorPrimary);
        torvaNix_indicator.setUnselectedDotColor(colorBackground);

        torvaNix_scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The status bar strip fades in over the first 150sdp, and the name hides once
                // it has scrolled under the toolbar.
                torvaNix_viewStatusBar.setAlpha(Math.min(1f, (float) scrollY / _150sdp));
                torvaNix_txtNameStylist.setVisibility(scrollY > positionHideNameStylist ? View.INVISIBLE : View.VISIBLE);
            }
        });

        AppState.preferences = getSharedPreferences("firstTimeOpenGuideViewTorvaNix", MODE_PRIVATE);
        // Defaults to true, so the guide appears until GuideDismissListener stores false.
        if (AppState.preferences.getBoolean("isFirstTimeOpenGuideViewTorvaNix", true))
            showActivePageGuide();

        loadPageInfo();
    }

    /**
     * Requests the page info; PageInfoResponseHandler fills the views. The telegram and phone
     * lists are cleared first because the handler only appends to them.
     */
    public void loadPageInfo() {
        setProgressVisible(true);
        if (!AppUtils.isNetworkConnected()) {
            presenter.showErrorRetry(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            return;
        }
        telegramLinks.clear();
        phoneNumbers.clear();
        HashMap<String, String> credentials = SessionStore.credentials();
        presenter.call = ApiClient.createService(ApiService.class, credentials.get("user"), credentials.get("pass"))
                .infoStylistForStylist("login", "application/json", credentials.get("secret_key"),
                        new TorvaNixModelParams(AppState.profile.getStylist_id()));
        presenter.call.enqueue(new PageInfoResponseHandler((PageCallbackBase) presenter.model, presenter));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (needReload) {
            needReload = false;
            loadPageInfo();
        }
    }

    /**
     * Shows the guide on the on/off switch; dismissing it stores that it was seen.
     */
    public void showActivePageGuide() {
        Typeface titleTypeface = AppUtils.getBoldFont();
        Typeface contentTypeface = AppUtils.getRegularFont();
        GuideView.Builder guideView = new GuideView.Builder(this).setTargetView(torvaNix_imgActivePage);
        guideView.setGravity(Gravity.auto);
        guideView.setDismissType(DismissType.anywhere);
        guideView.setTitle("فعال و غیرفعال کردن صفحه");
        guideView.setContentText("با زدن این دکمه صفحه شما از دسترس مشتریان خارج میشه و با زدن دوباره، دوباره در دسترس مشتریان قرار میگیره");
        if (titleTypeface != null) guideView.setTitleTypeFace(titleTypeface);
        if (contentTypeface != null) guideView.setContentTypeFace(contentTypeface);
        guideView.setGuideListener(new GuideDismissListener(this));
        guideView.build().show();
    }

    /**
     * The page as the edit screens take it, under "extras page mo ferferi to edit".
     */
    public EditPageModelParams buildEditParams() {
        return new EditPageModelParams(pageData.getStylist_id(), pageData.getNameStylist(), pageData.getNameBarber(),
                pageData.getProvince(), pageData.getCity(), pageData.getAddress(), pageData.getMove(),
                pageData.getLat(), pageData.getLon(), pageData.getDescription(),
                pageData.getOpenHour(), pageData.getOpenMinute(), pageData.getCloseHour(), pageData.getCloseMinute(),
                pageData.getTelegramId(), pageData.getTelegramChannel(), pageData.getInstagramPage(),
                pageData.getPhone1(), pageData.getPhone2(), pageData.getPhone3());
    }

    public void onClick(View view) {
        HashMap<String, Object> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.torvaNix_backToolbar:
                onBackPressed();
                break;

            case R.id.torvaNix_txtGotoEditActivity:
                params.put("extras page mo ferferi to edit", buildEditParams());
                startActivityWithExtras(new ListEditPageActivity(), params, false);
                break;

            case R.id.torvaNix_gotoCatalog:
                startActivityAndFinish(new AddCatalogActivity(), false);
                break;

            case R.id.torvaNix_txtActivePage:
            case R.id.torvaNix_imgActivePage:
                new ActiveToggleAction(this).run();
                break;

            case R.id.torvaNix_imgTutorialActivePage:
                showActivePageGuide();
                break;

            case R.id.torvaNix_imgGender:
                if (AppState.profile.getGenderBarber().equals("1"))
                    showSnackbar("آرایشگاه مردانه");
                else if (AppState.profile.getGenderBarber().equals("2"))
                    showSnackbar("آرایشگاه زنانه");
                else
                    showSnackbar("آرایشگاه حیوانات");
                break;

            case R.id.torvaNix_imgOpenBarber:
                // presenter.loading holds the open-now test of the last page load.
                showSnackbar(presenter.loading ? "آرایشگاه الان بازه" : "آرایشگاه الان بسته است");
                break;

            case R.id.torvaNix_imgShowMoveBarber:
                showSnackbar(pageData.getMove().equals("0") ? "خدمات سیار ارائه نمی\u200cدهید" : "خدمات سیار ارائه می\u200cدهید");
                break;

            case R.id.torvaNix_btnGotoMap:
                // Any value under the map key opens the map screen in view-only mode.
                params.put("extras page mo ferferi to edit", buildEditParams());
                params.put("PUT EX PAGE MO FERFER TO MAP LOCATION", "1");
                startActivityWithExtras(new EditMapsLocationActivity(), params, false);
                break;

            case R.id.torvaNix_txtAuthority:
                AlertController alert = new AlertController(this, "علت مسدودیت حساب شما", AppState.profile.getAuthority());
                alert.actions.add(alert.new ActionItem("متوجه شدم", AlertController.ActionStyle.regular, null));
                alert.cancelable = true;
                alert.show();
                break;

            case R.id.torvaNix_btnInstagram:
                if (pageData.getInstagramPage().equals(""))
                    showSnackbar("صفحه اینستاگرام ثبت نشده");
                else
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/" + pageData.getInstagramPage())));
                break;

            case R.id.torvaNix_btnTelegram:
                if (telegramLinks.size() == 0)
                    showSnackbar("آیدی و کانال تلگرام ثبت نشده");
                else
                    AppUtils.showChoiceDialog("انتخاب تلگرام", this, telegramLinks.toArray(new String[0]));
                break;

            case R.id.torvaNix_btnCall:
                if (phoneNumbers.size() == 0)
                    showSnackbar("شماره تماسی ثبت نشده");
                else
                    AppUtils.showChoiceDialog("انتخاب شماره", this, phoneNumbers.toArray(new String[0]));
                break;

            case R.id.torvaNix_gotoReviewUsers:
            case R.id.torvaNix_viewClickRatingBar:
                params.put("comments", pageData.getCommentsModel());
                startActivityWithExtras(new CommentsActivity(), params, false);
                break;
        }
    }

    /**
     * A phone number picked in the call choice dialog: opens the dialer with it.
     */
    public void onNumberSelected(String number) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * A Telegram id or channel picked in the telegram choice dialog: opens it.
     */
    public void onOptionSelected(String telegramId) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/" + telegramId)));
    }

    /**
     * Called by BottomSheetShowImages with the position of the photo to delete. The rest of the
     * list is sent as the page's new photo list. It is a copy: the pager's adapter keeps its list
     * until DeleteImageResponseHandler gives the pager a new one.
     */
    @Override
    public void onFailure(int position) {
        imagesAndUrls = new ArrayList<>(photosAdapter.images);
        ImageUrlsData image = imagesAndUrls.remove(position);
        deleteImageParams = new DeleteImageModelParams(AppState.profile.getStylist_id(), image.getImageName(),
                new Gson().toJson(new ImageUrlsDataOfJson(imagesAndUrls)));
        presenter.deleteImages(deleteImageParams);
    }

    /**
     * Called with the position of the catalog to delete. As the add and edit screens do, the
     * stylist's catalog list is changed in AppState and sent whole.
     */
    @Override
    public void onCode(int position) {
        setProgressVisible(true);
        if (!AppUtils.isNetworkConnected()) {
            presenter.showRetryError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            return;
        }
        ArrayList<CatalogModelData> catalogs = AppState.profile.getCatalogsAndUrlsList();
        CatalogModelData catalog = catalogs.remove(position);
        AppState.profile.setCatalogsAndUrlsList(new CatalogModelRoot(catalogs));
        DeleteCatalogModelParams params = new DeleteCatalogModelParams(AppState.profile.getStylist_id(),
                AppState.profile.getCatalogsAndUrlsString(), catalog.getIn());
        HashMap<String, String> credentials = SessionStore.credentials();
        presenter.call = ApiClient.createService(ApiService.class, credentials.get("user"), credentials.get("pass"))
                .deleteCatalog("login", "application/json", credentials.get("secret_key"), params);
        presenter.call.enqueue(new DeleteCatalogResponseHandler((PageCallbackBase) presenter.model, presenter));
    }

    /**
     * The catalog delete was answered: the page is loaded again to show the list as stored.
     */
    public void onCatalogDeleted() {
        loadPageInfo();
    }

    /**
     * Places the salon's marker on the page's small map.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng location = new LatLng(Double.parseDouble(pageData.getLat()), Double.parseDouble(pageData.getLon()));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
        googleMap.addMarker(new MarkerOptions().position(location).title(pageData.getNameBarber())
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.barber_marker)));
        googleMap.getUiSettings().setAllGesturesEnabled(false);
    }

    /**
     * The retry action of the page-info snackbars: loads the page again.
     */
    public static class RetryCallback implements Action {
        public final TorvaNixActivity activity;

        public RetryCallback(TorvaNixActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.loadPageInfo();
        }
    }
}
