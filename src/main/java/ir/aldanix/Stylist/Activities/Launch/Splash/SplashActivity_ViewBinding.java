/*
 * Binds the splash view. The base binding receives the context, then the required TextView is
 * found by id, cast and stored in splash_txtStylist, and tryAgainString is read from the
 * resources.
 */
package ir.aldanix.Stylist.Activities.Launch.Splash;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        super(target, source.getContext());

        target.splash_txtStylist = Utils.castView(Utils.findRequiredView(source,
                R.id.splash_txtStylist, "field 'splash_txtStylist'"),
                R.id.splash_txtStylist, "field 'splash_txtStylist'", TextView.class);
        target.tryAgainString = source.getContext()
                .getResources().getString(R.string.tryAgainString);
    }
}
