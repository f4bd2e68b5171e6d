/*
 * Binds the views of MainActivity's layout to the activity's fields and wires its clickable views
 * so that every click reaches the activity's single onClick method. The constructor runs the base
 * binding first, then looks up each view by its resource id. A missing view, or a view of the
 * wrong class, makes the lookup fail with a message naming the field or method. Five clickable
 * views are stored both on the activity and in this binding's public fields; three are kept only
 * here, so the activity has no field for them.
 */
package ir.aldanix.Stylist.Activities.MainPages.Main;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

/**
 * Each public View field holds a clicked view whose listener is set in the constructor; this class
 * only writes them and never reads them.
 */
public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  public View gotoMangeUserView;

  public View gotoReserveView;

  public View gotoAddReserveOfflineView;

  public View gotoAccountancyView;

  public View btnToolbarNavigationView;

  public View btnToolbarMessagesView;

  public View rootViewImageIconView;

  public View txtAuthorityView;

  /**
   * target must already declare the fields assigned here, and source must be the inflated layout
   * holding every id looked up below; the base class receives only the context of source.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source.getContext());

    View view;
    // castView checks the found view against DrawerLayout and fails rather than assign a view of
    // another class.
    target.main_drawer_layout = Utils.castView(Utils.findRequiredView(source, R.id.main_drawer_layout, "field 'main_drawer_layout'"), R.id.main_drawer_layout, "field 'main_drawer_layout'", DrawerLayout.class);
    // The reused local view carries each clickable view to its activity field, its binding field
    // and its listener before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.main_gotoMangeUser, "field 'main_gotoMangeUser' and method 'onClick'");
    target.main_gotoMangeUser = view;
    gotoMangeUserView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap does not run onClick twice. Because every view shares onClick, it must tell
    // them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_gotoReserve, "field 'main_gotoReserve' and method 'onClick'");
    target.main_gotoReserve = view;
    gotoReserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_gotoAddReserveOffline, "field 'main_gotoAddReserveOffline' and method 'onClick'");
    target.main_gotoAddReserveOffline = view;
    gotoAddReserveOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_gotoAccountancy, "field 'main_gotoAccountancy' and method 'onClick'");
    target.main_gotoAccountancy = view;
    gotoAccountancyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_btnToolbarNavigation, "field 'main_btnToolbarNavigation' and method 'onClick'");
    target.main_btnToolbarNavigation = view;
    btnToolbarNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This authority container is bound with no listener, while main_txtAuthority below gets a
    // listener but no field on the activity.
    target.main_rootViewAuthority = Utils.findRequiredView(source, R.id.main_rootViewAuthority, "field 'main_rootViewAuthority'");
    target.main_navigationView = Utils.castView(Utils.findRequiredView(source, R.id.main_navigationView, "field 'main_navigationView'"), R.id.main_navigationView, "field 'main_navigationView'", NavigationView.class);
    target.main_txtNameStylist = Utils.castView(Utils.findRequiredView(source, R.id.main_txtNameStylist, "field 'main_txtNameStylist'"), R.id.main_txtNameStylist, "field 'main_txtNameStylist'", TextView.class);
    target.main_txtNameBarber = Utils.castView(Utils.findRequiredView(source, R.id.main_txtNameBarber, "field 'main_txtNameBarber'"), R.id.main_txtNameBarber, "field 'main_txtNameBarber'", TextView.class);
    target.main_circleNumberToolbarMessages = Utils.castView(Utils.findRequiredView(source, R.id.main_circleNumberToolbarMessages, "field 'main_circleNumberToolbarMessages'"), R.id.main_circleNumberToolbarMessages, "field 'main_circleNumberToolbarMessages'", TextView.class);
    target.main_txtCountNewReserve = Utils.castView(Utils.findRequiredView(source, R.id.main_txtCountNewReserve, "field 'main_txtCountNewReserve'"), R.id.main_txtCountNewReserve, "field 'main_txtCountNewReserve'", TextView.class);
    target.main_imgProfileUser = Utils.castView(Utils.findRequiredView(source, R.id.main_imgProfileUser, "field 'main_imgProfileUser'"), R.id.main_imgProfileUser, "field 'main_imgProfileUser'", ImageView.class);
    target.main_iconToolbar = Utils.castView(Utils.findRequiredView(source, R.id.main_iconToolbar, "field 'main_iconToolbar'"), R.id.main_iconToolbar, "field 'main_iconToolbar'", ImageView.class);
    // Bound for its click only: the lookup's description names just the method, and the view lives
    // only in this binding's field.
    rootViewImageIconView = Utils.findRequiredView(source, R.id.main_rootViewImageIcon, "method 'onClick'");
    rootViewImageIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    btnToolbarMessagesView = Utils.findRequiredView(source, R.id.main_btnToolbarMessages, "method 'onClick'");
    btnToolbarMessagesView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    txtAuthorityView = Utils.findRequiredView(source, R.id.main_txtAuthority, "method 'onClick'");
    txtAuthorityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
