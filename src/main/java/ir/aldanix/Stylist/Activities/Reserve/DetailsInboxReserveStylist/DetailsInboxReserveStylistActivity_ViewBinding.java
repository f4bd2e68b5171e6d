/*
 * Binds a details screen's views to fields of DetailsInboxReserveStylistActivity and sends every
 * clickable view's clicks to the target's single onClick(View), which must tell them apart by view
 * id. The constructor runs the base binding first. It then looks up each view under source by
 * resource id, casts it to the field's declared type and stores it on the target. Last, it fills
 * drawable and string fields from the same context's resources. Every lookup is required, so the
 * layout must hold each listed id with a matching view type, or construction throws part way
 * through with the earlier fields already set.
 */
package ir.aldanix.Stylist.Activities.Reserve.DetailsInboxReserveStylist;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class DetailsInboxReserveStylistActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Views wired to onClick are also kept on the binding. acceptReqView, rejectReqView and
   * imageUserView also back a target field, while backToolbarView and the seven after it only host
   * a listener and have no target field.
   */
  public View acceptReqView;

  public View rejectReqView;

  public View imageUserView;

  public View backToolbarView;

  public View showWorkPlanView;

  public View callUserToolbarView;

  public View telmeZoView;

  public View blockUsersView;

  public View openWazeView;

  public View openGoogleMapView;

  public View openDialogTaxiOnlineView;

  /**
   * source is the root under which every id is searched. Its context also feeds the base binding
   * and the resource loads at the end.
   */
  public DetailsInboxReserveStylistActivity_ViewBinding(DetailsInboxReserveStylistActivity target,
      View source) {
    // The base binding runs before any lookup in this class, so base fields are already set if a
    // lookup below throws.
    super(target, source.getContext());

    // Reused for each click-wired view, carrying the found view from lookup through cast to
    // listener registration.
    View view;
    // castView throws if the found view is not a ScrollView, and the description string names the
    // field in that error.
    target.detailsInboxReserve_scrollView = Utils.castView(Utils.findRequiredView(source, R.id.detailsInboxReserve_scrollView, "field 'detailsInboxReserve_scrollView'"), R.id.detailsInboxReserve_scrollView, "field 'detailsInboxReserve_scrollView'", ScrollView.class);
    // Kept as a plain View with no cast, so any view type carrying this id is accepted.
    target.detailsInboxReserve_viewMoveType = Utils.findRequiredView(source, R.id.detailsInboxReserve_viewMoveType, "field 'detailsInboxReserve_viewMoveType'");
    target.detailsInboxReserve_txtAddress = Utils.castView(Utils.findRequiredView(source, R.id.detailsInboxReserve_txtAddress, "field 'detailsInboxReserve_txtAddress'"), R.id.detailsInboxReserve_txtAddress, "field 'detailsInboxReserve_txtAddress'", TextView.class);
    // The description names both the field and onClick, so a missing view is reported against both
    // uses.
    view = Utils.findRequiredView(source, R.id.detailsInboxReserve_btnAcceptReq, "field 'detailsInboxReserve_btnAcceptReq' and method 'onClick'");
    target.detailsInboxReserve_btnAcceptReq = Utils.castView(view, R.id.detailsInboxReserve_btnAcceptReq, "field 'detailsInboxReserve_btnAcceptReq'", TextView.class);
    acceptReqView = view;
    // DebouncingOnClickListener suppresses a quick repeated click, so a fast double tap on accept
    // reaches the target once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All eleven listeners forward to the same target.onClick and pass the clicked view, so
        // the target branches on its id.
        target.onClick(view);
      }
    });
    target.detailsInboxReserve_txtTitleMap = Utils.castView(Utils.findRequiredView(source, R.id.detailsInboxReserve_txtTitleMap, "field 'detailsInboxReserve_txtTitleMap'"), R.id.detailsInboxReserve_txtTitleMap, "field 'detailsInboxReserve_txtTitleMap'", TextView.class);
    target.detailsInboxReserve_txtTitleAddress = Utils.castView(Utils.findRequiredView(source, R.id.detailsInboxReserve_txtTitleAddress, "field 'detailsInboxReserve_txtTitleAddress'"), R.id.detailsInboxReserve_txtTitleAddress, "field 'detailsInboxReserve_txtTitleAddress'", TextView.class);
    target.detailsInboxReserve_txtTitleDateTime = Utils.castView(Utils.findRequiredView(source, R.id.detailsInboxReserve_txtTitleDateTime, "field 'detailsInboxReserve_txtTitleDateTime'"), R.id.detailsInboxReserve_txtTitleDateTime, "field 'detailsInboxReserve_txtTitleDateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detailsInboxReserve_btnRejectReq, "field 'detailsInboxReserve_btnRejectReq' and method 'onClick'");
    target.detailsInboxReserve_btnRejectReq = Utils.castView(view, R.id.detailsInboxReserve_btnRejectReq, "field 'detailsInboxReserve_btnRejectReq'", TextView.class);
    rejectReqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.detailsInboxReserve_txtDateReserve = Utils.castView(Utils.findRequiredView(source, R.id.detailsInboxReserve_txtDateReserve, "field 'detailsInboxReserve_txtDateReserve'"), R.id.detailsInboxReserve_txtDateReserve, "field 'detailsInboxReserve_txtDateReserve'", TextView.class);
    target.detailsInboxReserve_txtTimeReserve = Utils.castView(Utils.findRequiredView(source, R.id.detailsInboxReserve_txtTimeReserve, "field 'detailsInboxReserve_txtTimeReserve'"), R.id.detailsInboxReserve_txtTimeReserve, "field 'detailsInboxReserve_txtTimeReserve'", TextView.class);
    target.detailsInboxReserve_txtDescriptionRequest = Utils.castView(Utils.findRequiredView(source, R.id.detailsInboxReserve_txtDescriptionRequest, "field 'detailsInboxReserve_txtDescriptionRequest'"), R.id.detailsInboxReserve_txtDescriptionRequest, "field 'detailsInboxReserve_txtDescriptionRequest'", TextView.class);
    target.detailsInboxReserve_txtTitleDesc = Utils.castView(Utils.findRequiredView(source, R.id.detailsInboxReserve_txtTitleDesc, "field 'detailsInboxReserve_txtTitleDesc'"), R.id.detailsInboxReserve_txtTitleDesc, "field 'detailsInboxReserve_txtTitleDesc'", TextView.class);
    target.detailsInboxReserve_txtNameUserToolbar = Utils.castView(Utils.findRequiredView(source, R.id.detailsInboxReserve_txtNameUserToolbar, "field 'detailsInboxReserve_txtNameUserToolbar'"), R.id.detailsInboxReserve_txtNameUserToolbar, "field 'detailsInboxReserve_txtNameUserToolbar'", TextView.class);
    target.detailsInboxReserve_distance = Utils.castView(Utils.findRequiredView(source, R.id.detailsInboxReserve_distance, "field 'detailsInboxReserve_distance'"), R.id.detailsInboxReserve_distance, "field 'detailsInboxReserve_distance'", TextView.class);
    target.detailsInboxReserve_txtTitleRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.detailsInboxReserve_txtTitleRecyclerView, "field 'detailsInboxReserve_txtTitleRecyclerView'"), R.id.detailsInboxReserve_txtTitleRecyclerView, "field 'detailsInboxReserve_txtTitleRecyclerView'", TextView.class);
    target.detailsInboxReserve_txtTypeMove = Utils.castView(Utils.findRequiredView(source, R.id.detailsInboxReserve_txtTypeMove, "field 'detailsInboxReserve_txtTypeMove'"), R.id.detailsInboxReserve_txtTypeMove, "field 'detailsInboxReserve_txtTypeMove'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.detailsInboxReserve_imgCallUserToolbar, "field 'detailsInboxReserve_imgCallUserToolbar'"), R.id.detailsInboxReserve_imgCallUserToolbar, "field 'detailsInboxReserve_imgCallUserToolbar'", ImageView.class);
    // imageUser is both a typed ImageView field and a click source. The cast runs before the
    // listener is attached, so a wrong view type fails before any click wiring.
    view = Utils.findRequiredView(source, R.id.detailsInboxReserve_imageUser, "field 'detailsInboxReserve_imageUser' and method 'onClick'");
    target.detailsInboxReserve_imageUser = Utils.castView(view, R.id.detailsInboxReserve_imageUser, "field 'detailsInboxReserve_imageUser'", ImageView.class);
    imageUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.detailsInboxReserve_imgTelmeZo = Utils.castView(Utils.findRequiredView(source, R.id.detailsInboxReserve_imgTelmeZo, "field 'detailsInboxReserve_imgTelmeZo'"), R.id.detailsInboxReserve_imgTelmeZo, "field 'detailsInboxReserve_imgTelmeZo'", ImageView.class);
    target.detailsInboxReserve_recyclerViewCatalogs = Utils.castView(Utils.findRequiredView(source, R.id.detailsInboxReserve_recyclerViewCatalogs, "field 'detailsInboxReserve_recyclerViewCatalogs'"), R.id.detailsInboxReserve_recyclerViewCatalogs, "field 'detailsInboxReserve_recyclerViewCatalogs'", RecyclerView.class);
    // Stored as a plain View despite the txt prefix, so code using it cannot assume a TextView.
    target.detailsInboxReserve_txtTitleActiveReserve = Utils.findRequiredView(source, R.id.detailsInboxReserve_txtTitleActiveReserve, "field 'detailsInboxReserve_txtTitleActiveReserve'");
    target.detailsInboxReserve_viewDetailsRequest = Utils.findRequiredView(source, R.id.detailsInboxReserve_viewDetailsRequest, "field 'detailsInboxReserve_viewDetailsRequest'");
    target.detailsInboxReserve_linearLayoutButtons = Utils.findRequiredView(source, R.id.detailsInboxReserve_linearLayoutButtons, "field 'detailsInboxReserve_linearLayoutButtons'");
    target.detailsInboxReserve_rootViewCatalog = Utils.findRequiredView(source, R.id.detailsInboxReserve_rootViewCatalog, "field 'detailsInboxReserve_rootViewCatalog'");
    // From here on, views are looked up only to attach listeners. The description names just the
    // method because no field receives the view.
    view = Utils.findRequiredView(source, R.id.detailsInboxReserve_backToolbar, "method 'onClick'");
    backToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailsInboxReserve_showWorkPlan, "method 'onClick'");
    showWorkPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailsInboxReserve_viewCallUserToolbar, "method 'onClick'");
    callUserToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailsInboxReserve_viewTelmeZo, "method 'onClick'");
    telmeZoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailsInboxReserve_viewBlockUsers, "method 'onClick'");
    blockUsersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailsInboxReserve_openWaze, "method 'onClick'");
    openWazeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailsInboxReserve_openGoogleMap, "method 'onClick'");
    openGoogleMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailsInboxReserve_openDialogTaxiOnline, "method 'onClick'");
    openDialogTaxiOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    // Resources come from source's context, so they follow that context's configuration, such as
    // its locale for the strings below.
    Context context = source.getContext();
    Resources res = context.getResources();
    res.getDimensionPixelSize(R.dimen._1sdp);

    // Each ContextCompat.getDrawable call loads a drawable into a target field. All four drawable
    // resources must exist.
    target.ic_man_profile = ContextCompat.getDrawable(context, R.drawable.ic_profile_user_man);
    target.ic_woman_profile = ContextCompat.getDrawable(context, R.drawable.ic_profile_user_woman);
    target.ic_animal_profile = ContextCompat.getDrawable(context, R.drawable.ic_profile_user_animal);
    target.background_corner30dp_accent = ContextCompat.getDrawable(context, R.drawable.background_corner30dp_accent);

    // The strings are copied into target fields at bind time, so a later configuration change is
    // not reflected in them until a new binding is made.
    target.userSelectCatalogs1 = res.getString(R.string.userSelectCatalogs1);
    target.userSelectCatalogs2 = res.getString(R.string.userSelectCatalogs2);
    res.getString(R.string.digits_persian);
  }
}
