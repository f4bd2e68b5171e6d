/*
 * Click handler that leaves the main screen for the profile screen through the activity's
 * startActivityAndFinish helper.
 */
package app.main.guide;

import android.view.View;

import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.Activities.MainPages.Profile.ProfileActivity;

public class OpenProfileClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenProfileClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new ProfileActivity instance and a false flag are handed unchanged to that helper.
        activity.startActivityAndFinish(new ProfileActivity(), false);
    }
}
