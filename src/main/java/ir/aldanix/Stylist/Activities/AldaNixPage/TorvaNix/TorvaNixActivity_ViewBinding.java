/*
 * Binds the views, click handlers and resources that TorvaNixActivity reads from the layout under
 * source, all in one constructor pass. Each required view is looked up by id and, where a type is
 * needed, cast before being stored on the activity's field; a missing id or a wrong widget type
 * stops construction with an error naming the field. Every clickable view gets a
 * DebouncingOnClickListener that forwards to the single target.onClick, so the activity must tell
 * the sources apart by the clicked view's id. The binding also keeps its own reference to each
 * clickable view, and ends by loading dimension, drawable and string values from the source view's
 * context.
 */
package ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.CustomScrollView.ObservableScrollView;
import ir.aldanix.Stylist.Views.pager.itsronald.ViewPagerIndicator;

/**
 * The activity's widget fields are written directly on target; this class stores only the views
 * that received a click listener, one public field per view.
 */
public class TorvaNixActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Each of these fields is assigned exactly once in the constructor, to the same object that
     * receives the listener; where the activity also has a field for that view, both hold the same
     * instance.
     */
    public View backToolbarView;
    public View gotoEditView;
    public View activePageTextView;
    public View gotoCatalogView;
    public View genderImageView;
    public View openBarberImageView;
    public View showMoveBarberImageView;
    public View activePageImageView;
    public View gotoMapButton;
    public View tutorialActivePageView;
    public View authorityTextView;
    public View instagramButton;
    public View telegramButton;
    public View callButton;
    public View gotoReviewUsersView;
    public View viewClickRatingBarView;

    /**
     * source must be the root that contains every id used below, so the layout has to be in place
     * before this runs; the first absent id aborts the rest of the binding.
     */
    public TorvaNixActivity_ViewBinding(TorvaNixActivity target, View source) {
        // The parent is given only the context of source, not the view itself, so any lookups the
        // activity needs happen in this constructor.
        super(target, source.getContext());

        // The layout must declare the custom ObservableScrollView at this id; a plain ScrollView
        // there would make castView fail, even though findRequiredView succeeds.
        target.torvaNix_scrollView = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_scrollView, "field 'torvaNix_scrollView'"), R.id.torvaNix_scrollView, "field 'torvaNix_scrollView'", ObservableScrollView.class);
        target.torvaNix_appbar = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_appbar, "field 'torvaNix_appbar'"), R.id.torvaNix_appbar, "field 'torvaNix_appbar'", AppBarLayout.class);
        // The description names both the field and the method, so an error message shows which
        // binding failed; the local view is reused for every clickable lookup that follows.
        View view = Utils.findRequiredView(source, R.id.torvaNix_backToolbar, "field 'torvaNix_backToolbar' and method 'onClick'");
        target.torvaNix_backToolbar=view;
        backToolbarView=view;
        // The anonymous listener captures target, and each click arrives at target.onClick with
        // this view as v; the debouncing base class filters out rapid repeated taps before doClick
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        // Stored as a plain View with no cast, so any widget type at this id is accepted.
        target.details_imageViewRightLeftCorner = Utils.findRequiredView(source, R.id.details_imageViewRightLeftCorner, "field 'details_imageViewRightLeftCorner'");
        target.torvaNix_ratingBar = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_ratingBar, "field 'torvaNix_ratingBar'"), R.id.torvaNix_ratingBar, "field 'torvaNix_ratingBar'", RatingBar.class);
        target.torvaNix_txtRateTitle = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_txtRateTitle, "field 'torvaNix_txtRateTitle'"), R.id.torvaNix_txtRateTitle, "field 'torvaNix_txtRateTitle'", TextView.class);
        target.torvaNix_titleListCatalogs = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_titleListCatalogs, "field 'torvaNix_titleListCatalogs'"), R.id.torvaNix_titleListCatalogs, "field 'torvaNix_titleListCatalogs'", TextView.class);
        target.torvaNix_txtTitleComments = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_txtTitleComments, "field 'torvaNix_txtTitleComments'"), R.id.torvaNix_txtTitleComments, "field 'torvaNix_txtTitleComments'", TextView.class);
        target.torvaNix_txtNameStylist = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_txtNameStylist, "field 'torvaNix_txtNameStylist'"), R.id.torvaNix_txtNameStylist, "field 'torvaNix_txtNameStylist'", TextView.class);
        target.torvaNix_txtDescription = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_txtDescription, "field 'torvaNix_txtDescription'"), R.id.torvaNix_txtDescription, "field 'torvaNix_txtDescription'", TextView.class);
        target.torvaNix_txtTimeOpen = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_txtTimeOpen, "field 'torvaNix_txtTimeOpen'"), R.id.torvaNix_txtTimeOpen, "field 'torvaNix_txtTimeOpen'", TextView.class);
        target.torvaNix_txtTimeClose = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_txtTimeClose, "field 'torvaNix_txtTimeClose'"), R.id.torvaNix_txtTimeClose, "field 'torvaNix_txtTimeClose'", TextView.class);
        target.torvaNix_txtNameID = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_txtNameID, "field 'torvaNix_txtNameID'"), R.id.torvaNix_txtNameID, "field 'torvaNix_txtNameID'", TextView.class);
        // Like the two views after it, this is bound without a cast, so only View methods are
        // available on it in the activity.
        target.torvaNix_viewStatusBar = Utils.findRequiredView(source, R.id.torvaNix_viewStatusBar, "field 'torvaNix_viewStatusBar'");
        target.torvaNix_rootViewComments = Utils.findRequiredView(source, R.id.torvaNix_rootViewComments, "field 'torvaNix_rootViewComments'");
        target.torvaNix_rootViewAuthority = Utils.findRequiredView(source, R.id.torvaNix_rootViewAuthority, "field 'torvaNix_rootViewAuthority'");
        // Reassigning view is harmless because the previous view is already held by target and
        // backToolbarView.
        view = Utils.findRequiredView(source, R.id.torvaNix_txtGotoEditActivity, "field 'torvaNix_txtGotoEditActivity' and method 'onClick'");
        target.torvaNix_txtGotoEditActivity=view;
        gotoEditView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        target.torvaNix_rootView = Utils.findRequiredView(source, R.id.torvaNix_rootView, "field 'torvaNix_rootView'");
        view = Utils.findRequiredView(source, R.id.torvaNix_gotoCatalog, "field 'torvaNix_gotoCatalog' and method 'onClick'");
        target.torvaNix_gotoCatalog=view;
        gotoCatalogView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        target.torvaNix_recyclerViewCatalogs = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_recyclerViewCatalogs, "field 'torvaNix_recyclerViewCatalogs'"), R.id.torvaNix_recyclerViewCatalogs, "field 'torvaNix_recyclerViewCatalogs'", RecyclerView.class);
        target.torvaNix_recyclerViewComments = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_recyclerViewComments, "field 'torvaNix_recyclerViewComments'"), R.id.torvaNix_recyclerViewComments, "field 'torvaNix_recyclerViewComments'", RecyclerView.class);
        target.torvaNix_viewPager = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_viewPager, "field 'torvaNix_viewPager'"), R.id.torvaNix_viewPager, "field 'torvaNix_viewPager'", ViewPager.class);
        target.torvaNix_indicator = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_indicator, "field 'torvaNix_indicator'"), R.id.torvaNix_indicator, "field 'torvaNix_indicator'", ViewPagerIndicator.class);
        target.torvaNix_txtTitleAddress = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_txtTitleAddress, "field 'torvaNix_txtTitleAddress'"), R.id.torvaNix_txtTitleAddress, "field 'torvaNix_txtTitleAddress'", TextView.class);
        target.torvaNix_txtAddress = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_txtAddress, "field 'torvaNix_txtAddress'"), R.id.torvaNix_txtAddress, "field 'torvaNix_txtAddress'", TextView.class);
        target.torvaNix_txtNameBarber = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_txtNameBarber, "field 'torvaNix_txtNameBarber'"), R.id.torvaNix_txtNameBarber, "field 'torvaNix_txtNameBarber'", TextView.class);
        // The found view is cast to TextView for the activity field, while the uncast reference
        // goes to activePageTextView; both name the same object, so setting the listener through
        // either one has the same effect.
        view = Utils.findRequiredView(source, R.id.torvaNix_txtActivePage, "field 'torvaNix_txtActivePage' and method 'onClick'");
        target.torvaNix_txtActivePage = Utils.castView(view, R.id.torvaNix_txtActivePage, "field 'torvaNix_txtActivePage'", TextView.class);
        activePageTextView = view;
        activePageTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        // Same pattern as the active-page text: a typed ImageView on the activity and an untyped
        // View here, with one shared listener.
        view = Utils.findRequiredView(source, R.id.torvaNix_imgGender, "field 'torvaNix_imgGender' and method 'onClick'");
        target.torvaNix_imgGender = Utils.castView(view, R.id.torvaNix_imgGender, "field 'torvaNix_imgGender'", ImageView.class);
        genderImageView = view;
        genderImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        // The Instagram, Telegram and call images get fields but no listeners; taps for those
        // actions come from the separate btn ids bound further down.
        target.torvaNix_imgInstagram = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_imgInstagram, "field 'torvaNix_imgInstagram'"), R.id.torvaNix_imgInstagram, "field 'torvaNix_imgInstagram'", ImageView.class);
        target.torvaNix_imgTelegram = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_imgTelegram, "field 'torvaNix_imgTelegram'"), R.id.torvaNix_imgTelegram, "field 'torvaNix_imgTelegram'", ImageView.class);
        target.torvaNix_imgCall = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_imgCall, "field 'torvaNix_imgCall'"), R.id.torvaNix_imgCall, "field 'torvaNix_imgCall'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.torvaNix_imgOpenBarber, "field 'torvaNix_imgOpenBarber' and method 'onClick'");
        target.torvaNix_imgOpenBarber = Utils.castView(view, R.id.torvaNix_imgOpenBarber, "field 'torvaNix_imgOpenBarber'", ImageView.class);
        openBarberImageView = view;
        openBarberImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        target.torvaNix_imageProfile = Utils.castView(Utils.findRequiredView(source, R.id.torvaNix_imageProfile, "field 'torvaNix_imageProfile'"), R.id.torvaNix_imageProfile, "field 'torvaNix_imageProfile'", ImageView.class);
        // The cast to ImageView runs before the listener is set, so a wrong widget type fails
        // before any click handling is attached.
        view = Utils.findRequiredView(source, R.id.torvaNix_imgShowMoveBarber, "field 'torvaNix_imgShowMoveBarber' and method 'onClick'");
        target.torvaNix_imgShowMoveBarber = Utils.castView(view, R.id.torvaNix_imgShowMoveBarber, "field 'torvaNix_imgShowMoveBarber'", ImageView.class);
        showMoveBarberImageView = view;
        showMoveBarberImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.torvaNix_imgActivePage, "field 'torvaNix_imgActivePage' and method 'onClick'");
        target.torvaNix_imgActivePage = Utils.castView(view, R.id.torvaNix_imgActivePage, "field 'torvaNix_imgActivePage'", ImageView.class);
        activePageImageView = view;
        activePageImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        // From here on, each view is bound only for its click: no activity field receives it, so
        // the activity reaches it only as v inside onClick or through these public fields.
        view = Utils.findRequiredView(source, R.id.torvaNix_btnGotoMap, "method 'onClick'");
        gotoMapButton=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        // The description string mentions only the method, which is what an error message reports
        // if this id is missing.
        view = Utils.findRequiredView(source, R.id.torvaNix_imgTutorialActivePage, "method 'onClick'");
        tutorialActivePageView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.torvaNix_txtAuthority, "method 'onClick'");
        authorityTextView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.torvaNix_btnInstagram, "method 'onClick'");
        instagramButton=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.torvaNix_btnTelegram, "method 'onClick'");
        telegramButton=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.torvaNix_btnCall, "method 'onClick'");
        callButton=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        // onClick must handle this id alongside all the others, because every listener in this
        // constructor calls the same method.
        view = Utils.findRequiredView(source, R.id.torvaNix_gotoReviewUsers, "method 'onClick'");
        gotoReviewUsersView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        // This view has its own click listener, separate from torvaNix_ratingBar, so taps
        // reach onClick through this view's id rather than the rating bar's.
        view = Utils.findRequiredView(source, R.id.torvaNix_viewClickRatingBar, "method 'onClick'");
        // Kept here so the tap area stays reachable after binding, even though the activity has no
        // field for it.
        viewClickRatingBarView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        // Resources are read only after every view is bound, and they use the context of source,
        // so they follow that context's configuration and theme.
        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize turns the resource into a whole number of pixels for the current
        // density, so later arithmetic on this field is in pixels, not in the resource's unit.
        target._150sdp = res.getDimensionPixelSize(R.dimen._150sdp);
        // The field name differs from the resource name: positionHideNameStylist takes its value
        // from R.dimen._84sdp.
        target.positionHideNameStylist = res.getDimensionPixelSize(R.dimen._84sdp);
        // ContextCompat.getDrawable loads the drawable through this context so it works across API
        // levels; the open and closed icons are preloaded once instead of being fetched on every
        // state change.
        target.ic_close_shop = ContextCompat.getDrawable(context, R.drawable.ic_close_shop);
        target.ic_open_shop = ContextCompat.getDrawable(context, R.drawable.ic_open_shop);
        // The field names differ from the resources here: ic_no_icon_woman holds
        // ic_gender_type_woman, ic_animal holds ic_gender_type_animal, and ic_no_icon_man holds
        // ic_gender_type_man.
        target.ic_no_icon_woman = ContextCompat.getDrawable(context, R.drawable.ic_gender_type_woman);
        target.ic_animal = ContextCompat.getDrawable(context, R.drawable.ic_gender_type_animal);
        target.ic_no_icon_man = ContextCompat.getDrawable(context, R.drawable.ic_gender_type_man);
        // The string is resolved once, at bind time, for the locale of the current configuration.
        target.tryAgainString = res.getString(R.string.tryAgainString);
    }

}
