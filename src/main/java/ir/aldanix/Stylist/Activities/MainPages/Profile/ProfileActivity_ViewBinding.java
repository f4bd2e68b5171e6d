/*
 * Connects ProfileActivity's views to its code. The constructor finds each required view in
 * source, casts the two field views into the target, and routes five clickable views to
 * target.onClick through DebouncingOnClickListener. That listener drops a tap arriving right after
 * another one, so a double tap opens one dialog, not two. The clickable views stay in fields after
 * binding.
 */
package ir.aldanix.Stylist.Activities.MainPages.Profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

/**
 * Binds the profile views onto ProfileActivity. Every clickable view goes to the one onClick, which
 * switches on the view id.
 */
public class ProfileActivity_ViewBinding extends BaseActivity_ViewBinding {

  public View imgProfileUserView;

  public View backToolbarView;

  public View btnEditNameView;

  public View btnEditNameIdView;

  public View btnChangePasswordView;

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    // The base binding runs first and binds BaseActivity's own views before this class binds the
    // profile views.
    super(target, source.getContext());

    // findRequiredView throws with the given description if the layout lacks this id, so a missing
    // view fails at bind time rather than later.
    target.profile_txtNameStylist = Utils.castView(Utils.findRequiredView(source, R.id.profile_txtNameStylist, "field 'profile_txtNameStylist'"), R.id.profile_txtNameStylist, "field 'profile_txtNameStylist'", TextView.class);
    // One lookup serves both the field and the click listener, which is why the description names
    // both.
    imgProfileUserView = Utils.findRequiredView(source, R.id.profile_imgProfileUser, "field 'profile_imgProfileUser' and method 'onClick'");
    target.profile_imgProfileUser = Utils.castView(imgProfileUserView, R.id.profile_imgProfileUser, "field 'profile_imgProfileUser'", ImageView.class);
    imgProfileUserView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back control is only a click target, so no field on the target is set for it.
    backToolbarView = Utils.findRequiredView(source, R.id.profile_backToolbar, "method 'onClick'");
    backToolbarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three edit buttons bind the same way, each one forwarding to onClick, which tells them
    // apart by view id.
    btnEditNameView = Utils.findRequiredView(source, R.id.profile_btnEditName, "method 'onClick'");
    btnEditNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    btnEditNameIdView = Utils.findRequiredView(source, R.id.profile_btnEditNameId, "method 'onClick'");
    btnEditNameIdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    btnChangePasswordView = Utils.findRequiredView(source, R.id.profile_btnChangePassword, "method 'onClick'");
    btnChangePasswordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
