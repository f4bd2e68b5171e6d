/*
 * Binding for BaseActivity, copying resource values into its public fields: colors as ARGB ints,
 * dimensions as pixel sizes, drawables and strings. ButterKnife.bind in BaseActivity.onCreate
 * builds it with the activity as target. All the work happens in the constructor, in one pass, and
 * the values are fixed when onCreate runs. No views are held, and unbind has an empty body.
 */
package ir.aldanix.Stylist;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import android.support.v4.content.ContextCompat;

import butterknife.Unbinder;

public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Delegates to the Context constructor through source.getContext(), so both paths fill the same
   * fields.
   */
  @Deprecated
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this(target, source.getContext());
  }

  /**
   * Every field of target is assigned here, and before this call BaseActivity's fields hold only
   * their defaults.
   */
  public BaseActivity_ViewBinding(BaseActivity target, Context context) {
    // Resources serve the dimension and string lookups, while colors and drawables go through
    // ContextCompat, which picks the lookup suited to the running API level.
    Resources res = context.getResources();
    // getColor returns a packed ARGB int, the value BaseActivity passes to setBackgroundColor and
    // setColorFilter.
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.colorTransparent = ContextCompat.getColor(context, R.color.colorTransparent);
    target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    target.colorClient = ContextCompat.getColor(context, R.color.colorClient);
    target.colorBackground = ContextCompat.getColor(context, R.color.colorBackground);
    target.colorDivider2 = ContextCompat.getColor(context, R.color.colorDivider2);
    target.colorPrimaryTrans22 = ContextCompat.getColor(context, R.color.colorPrimaryTrans22);
    target.colorSnackBar = ContextCompat.getColor(context, R.color.colorSnackBar);
    target.colorPrimaryDark = ContextCompat.getColor(context, R.color.colorPrimaryDark);
    ContextCompat.getColor(context, R.color.colorTurnOff);
    target.colorBlue = ContextCompat.getColor(context, R.color.colorBlue);
    target.colorBlueDark = ContextCompat.getColor(context, R.color.colorBlueDark);
    target.colorWhite = ContextCompat.getColor(context, R.color.colorWhite);
    ContextCompat.getColor(context, R.color.colorPink);
    ContextCompat.getColor(context, R.color.colorBackground2);
    ContextCompat.getColor(context, R.color.colorAnimal);
    ContextCompat.getColor(context, R.color.colorFillCircleMap);
    ContextCompat.getColor(context, R.color.colorStrokeCircleMap);
    target.colorBlack = ContextCompat.getColor(context, R.color.colorBlack);
    target.colorRed = ContextCompat.getColor(context, R.color.colorRed);
    target.primaryText = ContextCompat.getColor(context, R.color.primaryText);
    target.colorSilver = ContextCompat.getColor(context, R.color.colorSilver);
    target.colorSilverRoman = ContextCompat.getColor(context, R.color.colorSilverRoman);
    ContextCompat.getColor(context, R.color.coloCyan);
    target.colorGreen = ContextCompat.getColor(context, R.color.colorGreen);
    target.colorGray = ContextCompat.getColor(context, R.color.colorGray);
    target.colorProfit = ContextCompat.getColor(context, R.color.colorProfit);
    target.colorCost = ContextCompat.getColor(context, R.color.colorCost);
    target.colorIncome = ContextCompat.getColor(context, R.color.colorIncome);
    target.secondaryText = ContextCompat.getColor(context, R.color.secondaryText);
    // getDimensionPixelSize converts to whole pixels using the display density. For example, a
    // 56dp value at density 3.0 gives 168.
    target.toolbar_height = res.getDimensionPixelSize(R.dimen.toolbar_height);
    target.edtText_height = res.getDimensionPixelSize(R.dimen.edtText_height);
    target.action_height = res.getDimensionPixelSize(R.dimen.action_height);
    // Each field gets the Drawable returned by this call. Drawables from the same resource can
    // share constant state, so call mutate before changing one's color or bounds.
    target.background_edit_text = ContextCompat.getDrawable(context, R.drawable.background_edit_text);
    target.background_corner_white_border_blue = ContextCompat.getDrawable(context, R.drawable.background_corner_white_border_blue);
    target.background_corner_white_border_red = ContextCompat.getDrawable(context, R.drawable.background_corner_white_border_red);
    target.background_corner_white_border_green = ContextCompat.getDrawable(context, R.drawable.background_corner_white_border_green);
    target.background_corner_white_border_accent = ContextCompat.getDrawable(context, R.drawable.background_corner_white_border_accent);
    target.background_corner_white_border_gray = ContextCompat.getDrawable(context, R.drawable.background_corner_white_border_gray);
    target.background_corner_white_border_black = ContextCompat.getDrawable(context, R.drawable.background_corner_white_border_black);
    target.background_corner_top_accent = ContextCompat.getDrawable(context, R.drawable.background_corner_top_accent);
    target.background_corner_top_black = ContextCompat.getDrawable(context, R.drawable.background_corner_top_black);
    target.background_corner_top_blue = ContextCompat.getDrawable(context, R.drawable.background_corner_top_blue);
    target.background_corner_top_green = ContextCompat.getDrawable(context, R.drawable.background_corner_top_green);
    target.background_corner_top_red = ContextCompat.getDrawable(context, R.drawable.background_corner_top_red);
    ContextCompat.getDrawable(context, R.drawable.background_blue);
    ContextCompat.getDrawable(context, R.drawable.background_accent);
    ContextCompat.getDrawable(context, R.drawable.background_green);
    ContextCompat.getDrawable(context, R.drawable.background_black);
    ContextCompat.getDrawable(context, R.drawable.background_red);
    target.background_corner30dp_primary = ContextCompat.getDrawable(context, R.drawable.background_corner30dp_primary);
    target.background_corner30dp_blue_dark = ContextCompat.getDrawable(context, R.drawable.background_corner30dp_blue_dark);
    target.background_corner30dp_profit = ContextCompat.getDrawable(context, R.drawable.background_corner30dp_profit);
    target.background_corner30dp_silver = ContextCompat.getDrawable(context, R.drawable.background_corner30dp_silver);
    ContextCompat.getDrawable(context, R.drawable.ic_profile_user_man);
    ContextCompat.getDrawable(context, R.drawable.ic_profile_user_woman);
    ContextCompat.getDrawable(context, R.mipmap.no_image);
    ContextCompat.getDrawable(context, R.drawable.ic_icon_man_stylist);
    ContextCompat.getDrawable(context, R.drawable.ic_icon_woman_stylist);
    ContextCompat.getDrawable(context, R.drawable.ic_icon_animal_stylist);
    ContextCompat.getDrawable(context, R.drawable.ic_gender_type_man);
    ContextCompat.getDrawable(context, R.drawable.ic_gender_type_animal);
    // Strings resolve against the context's current configuration, so app_name follows the active
    // locale.
    target.app_name = res.getString(R.string.app_name);
    target.google_maps_key = res.getString(R.string.google_maps_key);
    target.notPermissions = res.getString(R.string.notPermissions);
  }

  /**
   * Nothing to release, since the constructor stores no view references or listeners.
   */
  @Override
  public void unbind() {
  }
}
