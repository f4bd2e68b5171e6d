/*
 * Tracks one animation on the FabImpl's host. On start it makes the host visible, updating the
 * user-set visibility only when visible is true, sets animationState to ANIM_STATE_TO_HIDDEN and
 * records the animator. On end it resets the state to none and clears the animator.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.view.View;

public class ShowStateAnimationListener extends AnimatorListenerAdapter {

    public final FabImpl.VisibilityCallback callback;
    public final boolean visible;
    public final FabImpl fab;

    public ShowStateAnimationListener(FabImpl fab, boolean showing, FabImpl.VisibilityCallback callback) {
        this.fab = fab;
        this.visible = showing;
        this.callback = callback;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onAnimationStart(Animator animation) {
        // The host has to be VISIBLE while animating, or the animation would not be seen.
        fab.hostView.applyVisibility(View.VISIBLE, visible);

        // Update the implementation of whether we are transitioning
        fab.animationState = FabImpl.ANIM_STATE_TO_HIDDEN;
        fab.currentAnimator = animation;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Reset the state
        fab.animationState = FabImpl.ANIM_STATE_NONE;
        fab.currentAnimator = null;

        if (callback != null) {
            NoopVisibilityCallback noopCallback = (NoopVisibilityCallback) callback;
            throw null;
        }
    }
}
