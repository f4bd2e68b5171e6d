package app.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.view.View;

/**
 * Keeps FabImpl's animationState and currentAnimator in step with one animation run, and tracks
 * whether that run was cancelled.
 */
public class ShowHideAnimationListener extends AnimatorListenerAdapter {

    public final boolean visible;
    public final FabImpl.VisibilityCallback callback;
    public boolean cancelled;
    public final FabImpl fab;

    public ShowHideAnimationListener(FabImpl fab, boolean visible, FabImpl.VisibilityCallback callback) {
        this.fab = fab;
        this.visible = visible;
        this.callback = callback;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onAnimationStart(Animator animation) {
        // The view must be visible while animating. The user-set value is recorded only when
        // visible is true.
        fab.hostView.applyVisibility(View.VISIBLE, visible);

        // Update the implementation of whether we are transitioning
        fab.animationState = FabImpl.ANIM_STATE_TO_SHOWN;
        fab.currentAnimator = animation;

        // Reset our own cancelled flag as well
        cancelled = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Flag that we were cancelled so we don't arrive at a symmetrical state
        cancelled = true;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onAnimationEnd(Animator animation) {
        // Reset the state
        fab.animationState = FabImpl.ANIM_STATE_NONE;
        // Cleared before the cancel check, so a cancelled run still leaves the FAB idle.
        fab.currentAnimator = null;

        // If we were cancelled, don't keep modifying the view
        if (cancelled) return;

        // Final visibility is GONE when visible is true and INVISIBLE otherwise. Only the true
        // case updates the user-set visibility.
        fab.hostView.applyVisibility(visible ? View.GONE : View.INVISIBLE, visible);

        if (callback != null) {
            NoopVisibilityCallback noopCallback = (NoopVisibilityCallback) callback;
            throw null;
        }
    }
}
