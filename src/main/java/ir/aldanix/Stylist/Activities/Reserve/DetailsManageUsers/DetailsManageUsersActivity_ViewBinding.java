/*
 * Wires the reservation details screen's layout into its activity. The constructor looks up each
 * required view under the given root, casts it to the type the activity field expects, and assigns
 * it. It then attaches click listeners that all forward to the activity's single onClick(View)
 * method. After the views, it loads drawables and strings from the same context and stores some of
 * them on the activity. All of this happens in one constructor call, so the activity's fields are
 * set only after the constructor returns.
 */
package ir.aldanix.Stylist.Activities.Reserve.DetailsManageUsers;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

/**
 * Binding object for one activity instance; the superclass constructor runs first, before any
 * lookup made here.
 */
public class DetailsManageUsersActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Each of these fields holds a view that gets a click listener below, so this object keeps a
   * reference to every view it wired. Several of them, such as the toolbar back view and the map
   * views, have no matching field on the activity.
   */
  public View doneRequestButton;
  public View imageUserView;
  public View cancelRequestButton;
  public View blockUsersView;
  public View backToolbarView;
  public View notDoneRequestButton;
  public View callUserToolbarView;
  public View telmeZoView;
  public View openWazeView;
  public View openGoogleMapView;
  public View openTaxiOnlineDialogView;

  /**
   * source is the root that every lookup searches, and its context supplies the resources at the
   * end. A missing id throws from findRequiredView with the quoted description in the message, so
   * the layout must contain every id listed here.
   */
  public DetailsManageUsersActivity_ViewBinding(final DetailsManageUsersActivity activity,
      View source) {
    super(activity, source.getContext());
    // Each lookup is followed by a cast that checks the found view against the target class. If
    // the layout uses a different widget type for this id, binding fails here rather than at first
    // use.
    activity.acceptSelsaNor_scrollView = Utils.castView(Utils.findRequiredView(source, R.id.acceptSelsaNor_scrollView, "field 'acceptSelsaNor_scrollView'"), R.id.acceptSelsaNor_scrollView, "field 'acceptSelsaNor_scrollView'", NestedScrollView.class);
    activity.acceptSelsaNor_txtTypeMove = Utils.castView(Utils.findRequiredView(source, R.id.acceptSelsaNor_txtTypeMove, "field 'acceptSelsaNor_txtTypeMove'"), R.id.acceptSelsaNor_txtTypeMove, "field 'acceptSelsaNor_txtTypeMove'", TextView.class);
    activity.acceptSelsaNor_txtTypeReserve = Utils.castView(Utils.findRequiredView(source, R.id.acceptSelsaNor_txtTypeReserve, "field 'acceptSelsaNor_txtTypeReserve'"), R.id.acceptSelsaNor_txtTypeReserve, "field 'acceptSelsaNor_txtTypeReserve'", TextView.class);
    activity.acceptSelsaNor_txtNameUserToolbar = Utils.castView(Utils.findRequiredView(source, R.id.acceptSelsaNor_txtNameUserToolbar, "field 'acceptSelsaNor_txtNameUserToolbar'"), R.id.acceptSelsaNor_txtNameUserToolbar, "field 'acceptSelsaNor_txtNameUserToolbar'", TextView.class);
    activity.acceptSelsaNor_txtTimeReserve = Utils.castView(Utils.findRequiredView(source, R.id.acceptSelsaNor_txtTimeReserve, "field 'acceptSelsaNor_txtTimeReserve'"), R.id.acceptSelsaNor_txtTimeReserve, "field 'acceptSelsaNor_txtTimeReserve'", TextView.class);
    activity.acceptSelsaNor_txtDescriptionRequest = Utils.castView(Utils.findRequiredView(source, R.id.acceptSelsaNor_txtDescriptionRequest, "field 'acceptSelsaNor_txtDescriptionRequest'"), R.id.acceptSelsaNor_txtDescriptionRequest, "field 'acceptSelsaNor_txtDescriptionRequest'", TextView.class);
    activity.acceptSelsaNor_txtDateReserve = Utils.castView(Utils.findRequiredView(source, R.id.acceptSelsaNor_txtDateReserve, "field 'acceptSelsaNor_txtDateReserve'"), R.id.acceptSelsaNor_txtDateReserve, "field 'acceptSelsaNor_txtDateReserve'", TextView.class);
    activity.acceptSelsaNor_txtTitleDateTime = Utils.castView(Utils.findRequiredView(source, R.id.acceptSelsaNor_txtTitleDateTime, "field 'acceptSelsaNor_txtTitleDateTime'"), R.id.acceptSelsaNor_txtTitleDateTime, "field 'acceptSelsaNor_txtTitleDateTime'", TextView.class);
    activity.acceptSelsaNor_txtTitleDesc = Utils.castView(Utils.findRequiredView(source, R.id.acceptSelsaNor_txtTitleDesc, "field 'acceptSelsaNor_txtTitleDesc'"), R.id.acceptSelsaNor_txtTitleDesc, "field 'acceptSelsaNor_txtTitleDesc'", TextView.class);
    activity.acceptSelsaNor_txtTitleAddress = Utils.castView(Utils.findRequiredView(source, R.id.acceptSelsaNor_txtTitleAddress, "field 'acceptSelsaNor_txtTitleAddress'"), R.id.acceptSelsaNor_txtTitleAddress, "field 'acceptSelsaNor_txtTitleAddress'", TextView.class);
    activity.acceptSelsaNor_txtTitleMap = Utils.castView(Utils.findRequiredView(source, R.id.acceptSelsaNor_txtTitleMap, "field 'acceptSelsaNor_txtTitleMap'"), R.id.acceptSelsaNor_txtTitleMap, "field 'acceptSelsaNor_txtTitleMap'", TextView.class);
    activity.acceptSelsaNor_txtShowStateCancelOrDone = Utils.castView(Utils.findRequiredView(source, R.id.acceptSelsaNor_txtShowStateCancelOrDone, "field 'acceptSelsaNor_txtShowStateCancelOrDone'"), R.id.acceptSelsaNor_txtShowStateCancelOrDone, "field 'acceptSelsaNor_txtShowStateCancelOrDone'", TextView.class);
    activity.acceptSelsaNor_distance = Utils.castView(Utils.findRequiredView(source, R.id.acceptSelsaNor_distance, "field 'acceptSelsaNor_distance'"), R.id.acceptSelsaNor_distance, "field 'acceptSelsaNor_distance'", TextView.class);
    // The description names both the field and onClick, so an error for this id shows that it
    // feeds a field and a listener. The cast on the next line only checks the type; the view goes
    // to doneRequestButton and to no activity field.
    View view = Utils.findRequiredView(source, R.id.acceptSelsaNor_btnDoneRequest, "field 'acceptSelsaNor_btnDoneRequest' and method 'onClick'");
    Utils.castView(view, R.id.acceptSelsaNor_btnDoneRequest, "field 'acceptSelsaNor_btnDoneRequest'", TextView.class);
    doneRequestButton = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any such
    // listener is still pending in the same frame, so a quick double tap calls activity.onClick
    // once. Every listener here passes the clicked view along, so the activity must tell the
    // sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.acceptSelsaNor_txtAddress = Utils.castView(Utils.findRequiredView(source, R.id.acceptSelsaNor_txtAddress, "field 'acceptSelsaNor_txtAddress'"), R.id.acceptSelsaNor_txtAddress, "field 'acceptSelsaNor_txtAddress'", TextView.class);
    // These containers are stored as plain View with no cast, so any widget type in the layout is
    // accepted for these ids.
    activity.acceptSelsaNor_viewDoneRequest = Utils.findRequiredView(source, R.id.acceptSelsaNor_viewDoneRequest, "field 'acceptSelsaNor_viewDoneRequest'");
    activity.acceptSelsaNor_viewCancelRequest = Utils.findRequiredView(source, R.id.acceptSelsaNor_viewCancelRequest, "field 'acceptSelsaNor_viewCancelRequest'");
    // This view is cast into an ImageView field on the activity and is also kept in imageUserView,
    // the view that carries the listener.
    view = Utils.findRequiredView(source, R.id.acceptSelsaNor_imageUser, "field 'acceptSelsaNor_imageUser' and method 'onClick'");
    activity.acceptSelsaNor_imageUser = Utils.castView(view, R.id.acceptSelsaNor_imageUser, "field 'acceptSelsaNor_imageUser'", ImageView.class);
    imageUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.acceptSelsaNor_imgTelmeZo = Utils.castView(Utils.findRequiredView(source, R.id.acceptSelsaNor_imgTelmeZo, "field 'acceptSelsaNor_imgTelmeZo'"), R.id.acceptSelsaNor_imgTelmeZo, "field 'acceptSelsaNor_imgTelmeZo'", ImageView.class);
    // The catalog list must be a RecyclerView in the layout; its adapter and layout manager are
    // not set during binding.
    activity.acceptSelsaNor_recyclerViewCatalogs = Utils.castView(Utils.findRequiredView(source, R.id.acceptSelsaNor_recyclerViewCatalogs, "field 'acceptSelsaNor_recyclerViewCatalogs'"), R.id.acceptSelsaNor_recyclerViewCatalogs, "field 'acceptSelsaNor_recyclerViewCatalogs'", RecyclerView.class);
    activity.acceptSelsaNor_txtTitleRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.acceptSelsaNor_txtTitleRecyclerView, "field 'acceptSelsaNor_txtTitleRecyclerView'"), R.id.acceptSelsaNor_txtTitleRecyclerView, "field 'acceptSelsaNor_txtTitleRecyclerView'", TextView.class);
    activity.acceptSelsaNor_linearLayoutButtons = Utils.findRequiredView(source, R.id.acceptSelsaNor_linearLayoutButtons, "field 'acceptSelsaNor_linearLayoutButtons'");
    activity.acceptSelsaNor_viewNotDoneRequest = Utils.findRequiredView(source, R.id.acceptSelsaNor_viewNotDoneRequest, "field 'acceptSelsaNor_viewNotDoneRequest'");
    view = Utils.findRequiredView(source, R.id.acceptSelsaNor_btnCancelRequest, "field 'acceptSelsaNor_btnCancelRequest' and method 'onClick'");
    // The cancel button is assigned to the activity as a plain View without a cast, unlike the
    // done button, which is type-checked as a TextView.
    activity.acceptSelsaNor_btnCancelRequest = view;
    cancelRequestButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.acceptSelsaNor_viewDetailsRequest = Utils.findRequiredView(source, R.id.acceptSelsaNor_viewDetailsRequest, "field 'acceptSelsaNor_viewDetailsRequest'");
    activity.acceptSelsaNor_viewDetailsTop = Utils.findRequiredView(source, R.id.acceptSelsaNor_viewDetailsTop, "field 'acceptSelsaNor_viewDetailsTop'");
    activity.acceptSelsaNor_rootViewCatalog = Utils.findRequiredView(source, R.id.acceptSelsaNor_rootViewCatalog, "field 'acceptSelsaNor_rootViewCatalog'");
    // The block-users view is both an activity field and a click source, so the activity can
    // change it and also react to taps on it.
    view = Utils.findRequiredView(source, R.id.acceptSelsaNor_viewBlockUsers, "field 'acceptSelsaNor_viewBlockUsers' and method 'onClick'");
    activity.acceptSelsaNor_viewBlockUsers = view;
    blockUsersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.acceptSelsaNor_viewMoveType = Utils.findRequiredView(source, R.id.acceptSelsaNor_viewMoveType, "field 'acceptSelsaNor_viewMoveType'");
    // Ids described only as "method 'onClick'" have no activity field. The view is reachable only
    // through this binding's field and through the clicks it forwards.
    view = Utils.findRequiredView(source, R.id.acceptSelsaNor_backToolbar, "method 'onClick'");
    backToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acceptSelsaNor_btnNotDoneRequest, "method 'onClick'");
    notDoneRequestButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acceptSelsaNor_viewCallUserToolbar, "method 'onClick'");
    callUserToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acceptSelsaNor_viewTelmeZo, "method 'onClick'");
    telmeZoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acceptSelsaNor_openWaze, "method 'onClick'");
    openWazeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acceptSelsaNor_openGoogleMap, "method 'onClick'");
    openGoogleMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // This is the last listener attached; resource loading starts only after every view lookup has
    // succeeded.
    view = Utils.findRequiredView(source, R.id.acceptSelsaNor_openDialogTaxiOnline, "method 'onClick'");
    openTaxiOnlineDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // Resource bindings; some resources are loaded without being kept.
    Context context = source.getContext();
    // Resources come from the root view's context, the same one passed to the superclass, so
    // theme-dependent drawables resolve against it. Each lookup throws Resources.NotFoundException
    // if the id is absent.
    Resources res = context.getResources();
    res.getDimensionPixelSize(R.dimen._1sdp);
    ContextCompat.getDrawable(context, R.drawable.background_corner_green);
    ContextCompat.getDrawable(context, R.drawable.background_stroke_red);
    ContextCompat.getDrawable(context, R.drawable.background_corner_black);
    // These drawables are kept on the activity; ContextCompat loads them with the context's theme
    // across API levels.
    activity.background_corner30dp_primary = ContextCompat.getDrawable(context, R.drawable.background_corner30dp_primary);
    activity.background_corner30dp_accent = ContextCompat.getDrawable(context, R.drawable.background_corner30dp_accent);
    // date is loaded from a mipmap resource rather than a drawable, so it resolves through the
    // density-specific mipmap folders.
    activity.date = ContextCompat.getDrawable(context, R.mipmap.date_reserve_offline);
    ContextCompat.getDrawable(context, R.drawable.background_hover_light);
    // The strings are resolved once, here, with the context's configuration at bind time, so a
    // later locale change is not reflected in these fields.
    activity.userSelectCatalogs1 = res.getString(R.string.userSelectCatalogs1);
    activity.userSelectCatalogs2 = res.getString(R.string.userSelectCatalogs2);
  }
}
