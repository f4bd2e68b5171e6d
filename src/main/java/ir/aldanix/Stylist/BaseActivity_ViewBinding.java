package ir.aldanix.Stylist;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import b.b.h.b.b_2;

import butterknife.Unbinder;

/**
 * Copies every resource value into the target once, at construction. Later reads of the fields do
 * not look up the resources again.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  @Deprecated
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    // The resources come from the view's context, which decides the theme, locale and density
    // used.
    this(target, source.getContext());
  }

  public BaseActivity_ViewBinding(BaseActivity target, Context context) {
    Resources res = context.getResources();
    // Colors are stored as ARGB ints, so colors with transparency keep their alpha.
    target.colorPrimary = b_2.b(context, R.color.colorPrimary);
    target.colorTransparent = b_2.b(context, R.color.colorTransparent);
    target.colorAccent = b_2.b(context, R.color.colorAccent);
    target.colorClient = b_2.b(context, R.color.colorClient);
    target.colorBackground = b_2.b(context, R.color.colorBackground);
    target.colorDivider2 = b_2.b(context, R.color.colorDivider2);
    target.colorPrimaryTrans22 = b_2.b(context, R.color.colorPrimaryTrans22);
    target.colorSnackBar = b_2.b(context, R.color.colorSnackBar);
    target.colorPrimaryDark = b_2.b(context, R.color.colorPrimaryDark);
    b_2.b(context, R.color.colorTurnOff);
    target.colorBlue = b_2.b(context, R.color.colorBlue);
    target.colorBlueDark = b_2.b(context, R.color.colorBlueDark);
    target.colorWhite = b_2.b(context, R.color.colorWhite);
    b_2.b(context, R.color.colorPink);
    b_2.b(context, R.color.colorBackground2);
    b_2.b(context, R.color.colorAnimal);
    b_2.b(context, R.color.colorFillCircleMap);
    b_2.b(context, R.color.colorStrokeCircleMap);
    target.colorBlack = b_2.b(context, R.color.colorBlack);
    target.colorRed = b_2.b(context, R.color.colorRed);
    target.primaryText = b_2.b(context, R.color.primaryText);
    target.colorSilver = b_2.b(context, R.color.colorSilver);
    target.colorSilverRoman = b_2.b(context, R.color.colorSilverRoman);
    b_2.b(context, R.color.coloCyan);
    target.colorGreen = b_2.b(context, R.color.colorGreen);
    target.colorGray = b_2.b(context, R.color.colorGray);
    target.colorProfit = b_2.b(context, R.color.colorProfit);
    target.colorCost = b_2.b(context, R.color.colorCost);
    target.colorIncome = b_2.b(context, R.color.colorIncome);
    target.secondaryText = b_2.b(context, R.color.secondaryText);
    // getDimensionPixelSize converts to whole pixels, for example 56dp at density 2.5 becomes 140
    // px. onCreate uses this pixel value as the overlay's top margin.
    target.toolbar_height = res.getDimensionPixelSize(R.dimen.toolbar_height);
    target.edtText_height = res.getDimensionPixelSize(R.dimen.edtText_height);
    target.action_height = res.getDimensionPixelSize(R.dimen.action_height);
    target.background_edit_text = b_2.c(context, R.drawable.background_edit_text);
    target.background_corner_white_border_blue = b_2.c(context, R.drawable.background_corner_white_border_blue);
    target.background_corner_white_border_red = b_2.c(context, R.drawable.background_corner_white_border_red);
    target.background_corner_white_border_green = b_2.c(context, R.drawable.background_corner_white_border_green);
    target.background_corner_white_border_accent = b_2.c(context, R.drawable.background_corner_white_border_accent);
    target.background_corner_white_border_gray = b_2.c(context, R.drawable.background_corner_white_border_gray);
    target.background_corner_white_border_black = b_2.c(context, R.drawable.background_corner_white_border_black);
    target.background_corner_top_accent = b_2.c(context, R.drawable.background_corner_top_accent);
    target.background_corner_top_black = b_2.c(context, R.drawable.background_corner_top_black);
    target.background_corner_top_blue = b_2.c(context, R.drawable.background_corner_top_blue);
    target.background_corner_top_green = b_2.c(context, R.drawable.background_corner_top_green);
    target.background_corner_top_red = b_2.c(context, R.drawable.background_corner_top_red);
    b_2.c(context, R.drawable.background_blue);
    b_2.c(context, R.drawable.background_accent);
    b_2.c(context, R.drawable.background_green);
    b_2.c(context, R.drawable.background_black);
    b_2.c(context, R.drawable.background_red);
    target.background_corner30dp_primary = b_2.c(context, R.drawable.background_corner30dp_primary);
    target.background_corner30dp_blue_dark = b_2.c(context, R.drawable.background_corner30dp_blue_dark);
    target.background_corner30dp_profit = b_2.c(context, R.drawable.background_corner30dp_profit);
    target.background_corner30dp_silver = b_2.c(context, R.drawable.background_corner30dp_silver);
    b_2.c(context, R.drawable.ic_profile_user_man);
    b_2.c(context, R.drawable.ic_profile_user_woman);
    b_2.c(context, R.mipmap.no_image);
    b_2.c(context, R.drawable.ic_icon_man_stylist);
    b_2.c(context, R.drawable.ic_icon_woman_stylist);
    b_2.c(context, R.drawable.ic_icon_animal_stylist);
    b_2.c(context, R.drawable.ic_gender_type_man);
    b_2.c(context, R.drawable.ic_gender_type_animal);
    // Strings are resolved in the context's locale at binding time and do not follow a later
    // locale change.
    target.app_name = res.getString(R.string.app_name);
    target.google_maps_key = res.getString(R.string.google_maps_key);
    target.notPermissions = res.getString(R.string.notPermissions);
  }
}
