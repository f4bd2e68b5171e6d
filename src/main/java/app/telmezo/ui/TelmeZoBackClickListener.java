/*
 * Click listener that passes any click on its view to the TelmeZo activity's onBackPressed, so the
 * view acts as a back button.
 */
package app.telmezo.ui;

import android.view.View;

import ir.aldanix.Stylist.Activities.Reserve.TelmeZo.TelmeZoActivity;

public final class TelmeZoBackClickListener implements View.OnClickListener{


    public final TelmeZoActivity activity ;

    public TelmeZoBackClickListener(TelmeZoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed() ;
    }
}
