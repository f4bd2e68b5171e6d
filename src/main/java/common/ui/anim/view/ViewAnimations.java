package common.ui.anim.view;

import android.view.View;

/**
 * The map screen's marker animations: scale a view along one axis to a value over a duration.
 */
public final class ViewAnimations {

    private ViewAnimations() {
    }

    public static void animateMarkerScaleX(View view, float scale, long durationMillis) {
        view.animate().scaleX(scale).setDuration(durationMillis);
    }

    public static void animateMarkerScaleY(View view, float scale, long durationMillis) {
        view.animate().scaleY(scale).setDuration(durationMillis);
    }
}
