/*
 * Offers two taxi-app buttons and a close button, all routed through the generated binding to
 * onClick, with coordinates fixed when the dialog is constructed. A taxi button asks the package
 * manager for a launch intent, trying the ".play" package before the plain one. It points the
 * first intent found at a geo URI built from the stored strings and starts it. When neither
 * package is installed, it opens a store page instead. The second button and onPlaceSelected both
 * go through openTaxiApp, while the first button carries its own copy of the flow inline.
 */
package ir.aldanix.Stylist.Dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.AppUtils;
import app.helpers.LocationPickerListener;
import app.dialogs.BaseDialog;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.R;

public class DialogSelectTaxiOnline extends BaseDialog implements LocationPickerListener{

    @BindView(R.id.dialogSelectTaxiOnline_snapp)
    public TextView dialogSelectTaxiOnline_snapp;
    @BindView(R.id.dialogSelectTaxiOnline_tap30)
    public TextView dialogSelectTaxiOnline_tap30;

    /**
     * These are kept as strings and joined into the URI unchanged, so they must already be in
     * decimal form; a null becomes the text "null".
     */
    public String latitude;
    public String longitude;

    public DialogSelectTaxiOnline(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void initViews() {
        getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
        // Wrap-content sizing makes the window fit the buttons rather than the screen width.
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialogSelectTaxiOnline_tap30.setTypeface(AppUtils.getBoldFont());
        dialogSelectTaxiOnline_snapp.setTypeface(AppUtils.getBoldFont());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_taxi_online;
    }

    // Opens Tap30 at the stored location, or its store page when it is not installed.
    public final void openTaxiApp(){
        String latitude = this.latitude;
        String longitude = this.longitude;

        // getLaunchIntentForPackage returns null when a package is not installed or has no
        // launcher activity, so these two nulls decide the branch; the ".play" package wins when
        // both are present.
        Intent tap30Intent = AppDelegate.instance.getPackageManager().getLaunchIntentForPackage("taxi.tap30.passenger.play");
        Intent tapsiIntent = AppDelegate.instance.getPackageManager().getLaunchIntentForPackage("taxi.tap30.passenger");

        if (tap30Intent != null || tapsiIntent != null) {
            if (tap30Intent != null) {
                // This replaces the launcher action so the app reads the data URI; for latitude
                // "35.7" and longitude "51.4" the URI is "geo:?q=35.7,51.4".
                tap30Intent.setAction(Intent.ACTION_VIEW);

                tap30Intent.setData(Uri.parse("geo:?q=" + latitude + "," + longitude));
                // Android requires this flag when the calling context is not an Activity, and the
                // start goes through AppDelegate.instance rather than the dialog.
                tap30Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    AppDelegate.instance.startActivity(tap30Intent);
                } catch (Exception ex) {
                }
                // Returning right after the start, even when it threw and was swallowed, keeps the
                // store fallback from running once either package is found.
                return;
            }else{
                tapsiIntent.setAction(Intent.ACTION_VIEW);

                tapsiIntent.setData(Uri.parse("geo:?q=" + latitude + "," + longitude));
                tapsiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    AppDelegate.instance.startActivity(tapsiIntent);
                } catch (Exception ex) { }
                return;
            }
        }

        // The store fallback tries openBazaar with the plain package first, and opens the Play
        // Store with the ".play" package only when that call returns false.
        if (!AppUtils.openBazaar("taxi.tap30.passenger"))
            AppUtils.openPlayStore("taxi.tap30.passenger.play");
    }

    @OnClick({R.id.dialogSelectTaxiOnline_snapp, R.id.dialogSelectTaxiOnline_tap30, R.id.dialogSelectTaxiOnline_closeDialog})
    public void onClick(View view) {
        // Only the close button dismisses the dialog; after a taxi button, it stays open behind
        // the launched app.
        switch (view.getId()) {
            case R.id.dialogSelectTaxiOnline_closeDialog:
                dismiss();
                break;

            case R.id.dialogSelectTaxiOnline_snapp:
                String latitude = this.latitude;
                String longitude = this.longitude;

                Intent snappPlayIntent = AppDelegate.instance.getPackageManager().getLaunchIntentForPackage("cab.snapp.passenger.play");
                Intent snappIntent = AppDelegate.instance.getPackageManager().getLaunchIntentForPackage("cab.snapp.passenger");

                if (snappPlayIntent != null || snappIntent != null) {
                    if (snappPlayIntent != null) {
                        // Unlike openTaxiApp, the launcher action is kept and the URI has no "q="
                        // part, so the same coordinates give "geo:35.7,51.4".
                        snappPlayIntent.setData(Uri.parse("geo:" + latitude + "," + longitude));
                        snappPlayIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        try {
                            AppDelegate.instance.startActivity(snappPlayIntent);
                        } catch (Exception ex) {
                        }
                        return;
                    } else {
                        snappIntent.setData(Uri.parse("geo:" + latitude + "," + longitude));
                        snappIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        try {
                            AppDelegate.instance.startActivity(snappIntent);
                        } catch (Exception ex) {}
                        return;
                    }
                }

                if (!AppUtils.openBazaar("cab.snapp.passenger"))
                    AppUtils.openPlayStore("cab.snapp.passenger.play");
                break;

            case R.id.dialogSelectTaxiOnline_tap30:
                openTaxiApp();
                break;
        }
    }

    @Override
    public void onPlaceSelected(String latitude, String longitude) {
        openTaxiApp();
    }
}
