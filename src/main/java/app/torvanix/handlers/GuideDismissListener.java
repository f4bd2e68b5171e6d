/*
 * When the showcase guide is dismissed, stores false under "isFirstTimeOpenGuideViewTorvaNix" in
 * AppState.preferences; apply() writes it asynchronously, and the activity given to the
 * constructor is not kept.
 */
package app.torvanix.handlers;

import android.content.SharedPreferences;
import android.view.View;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideDismissListener implements GuideListener {

    public GuideDismissListener(TorvaNixActivity activity) {
    }

    @Override
    public void onDismiss(View view) {
        SharedPreferences.Editor editor = AppState.preferences.edit();
        editor.putBoolean("isFirstTimeOpenGuideViewTorvaNix", false);
        editor.apply();
    }
}
