/*
 * Holds the animation state for an AnimatedVisibilityLayout host: which show or hide transition is
 * running and its Animator, both set and cleared by the show and hide listeners. It also builds
 * the animators. The constructor fills a StateListAnimator with one short animator per view state
 * set. createAnimator builds a parallel set of alpha and scale animations whose timings come from
 * a MotionSpec.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import android.support.design.animation.AnimationUtils;
import android.support.design.animation.AnimatorSetCompat;
import android.support.design.animation.MotionSpec;
import android.support.design.widget.ShadowViewDelegate;
import android.support.design.widget.StateListAnimator;
import android.support.v4.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

public class FabImpl {
    // animation types
    protected static final int ANIM_STATE_NONE = 0;
    /**
     * animationState holds one of these three values; ANIM_STATE_NONE means no transition is
     * running.
     */
    protected static final int ANIM_STATE_TO_SHOWN = 1;
    protected static final int ANIM_STATE_TO_HIDDEN = 2;

    public int animationState = ANIM_STATE_NONE;
    /**
     * Set by the show and hide listeners when an animation starts, and cleared back to null when
     * it ends.
     */
    public Animator currentAnimator;

    /**
     * Reused by every createAnimator call and reset each time instead of being reallocated.
     */
    public final Matrix shadowMatrix = new Matrix();
    public final StateListAnimator stateListAnimator;

    // the view being acted upon
    public final AnimatedVisibilityLayout hostView;

    // animations
    public MotionSpec showAnimator;
    public MotionSpec hideAnimator;
    /**
     * Shared by every animator that createValueAnimator builds.
     */
    public static final TimeInterpolator interpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;

    // states for state list animator
    public static final int[] pressedEnabledState = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] hoveredFocusedState = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] focusedEnabledState = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] hoveredEnabledState = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] enabledState = {android.R.attr.state_enabled};
    public static final int[] emptyState = {};

    @SuppressLint("RestrictedApi")
    public FabImpl(AnimatedVisibilityLayout hostView, ShadowViewDelegate shadowViewDelegate) {
        new Rect();
        new RectF();
        new RectF();
        this.hostView = hostView;

        stateListAnimator = new StateListAnimator();
        // StateListAnimator uses the first added state set that the view's state matches. The more
        // specific sets therefore come first, and emptyState, which matches any state, comes last.
        stateListAnimator.addState(pressedEnabledState, createValueAnimator(new FabImpl.PressedStateListener()));
        stateListAnimator.addState(hoveredFocusedState, createValueAnimator(new FabImpl.HoverFocusStateListener()));
        stateListAnimator.addState(focusedEnabledState, createValueAnimator(new FabImpl.HoverFocusStateListener()));
        stateListAnimator.addState(hoveredEnabledState, createValueAnimator(new FabImpl.HoverFocusStateListener()));
        stateListAnimator.addState(enabledState, createValueAnimator(new FabImpl.EnabledStateListener()));
        stateListAnimator.addState(emptyState, createValueAnimator(new FabImpl.EmptyStateListener()));
        hostView.getRotation();
    }

    /**
     * Each ObjectAnimator gets only an end value, so it animates from the view's current alpha or
     * scale. For example, opacity 0 and scale 0 fade and shrink the view from wherever it is.
     * Timings are looked up under the names opacity and scale.
     */
    @SuppressLint("RestrictedApi")
    public final AnimatorSet createAnimator(MotionSpec animatorSpec,
                                            float opacity, float scale, float xOffset) {

        final List<Animator> animaList = new ArrayList<>();

        // Animate the opacity
        Animator anim = ObjectAnimator.ofFloat(hostView, View.ALPHA, opacity);
        animatorSpec.getTiming("opacity").apply(anim);
        animaList.add(anim);

        // Animate the scaleX and scaleY of the FAB
        anim = ObjectAnimator.ofFloat(hostView, View.SCALE_X, scale);
        animatorSpec.getTiming("scale").apply(anim);
        animaList.add(anim);
        anim = ObjectAnimator.ofFloat(hostView, View.SCALE_Y, scale);
        animatorSpec.getTiming("scale").apply(anim);
        animaList.add(anim);

        Matrix matrix = shadowMatrix;
        matrix.reset();
        animaList.add(anim);

        AnimatorSet s = new AnimatorSet();
        // Starts every collected animator at the same time.
        AnimatorSetCompat.playTogether(s, animaList);
        return s;
    }

    /**
     * Creates a ValueAnimator from 0 to 1 driven by the given listener.
     */
    public final ValueAnimator createValueAnimator(StateAnimatorListener listener) {
        // The same listener receives both the lifecycle callbacks and the per-frame updates, over
        // 100 ms.
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(interpolator);
        animator.setDuration(100);
        animator.addListener(listener);
        animator.addUpdateListener(listener);
        animator.setFloatValues(0, 1);
        return animator;
    }

    /**
     * True only once the host has been laid out and is not drawn in a layout editor preview.
     */
    public final boolean isLaidOut() {
        return ViewCompat.isLaidOut(hostView) && !hostView.isInEditMode();
    }

    /**
     * Declares no methods; NoopVisibilityCallback implements it.
     */
    public interface VisibilityCallback {
    }

    /*
     * Animation helpers
     */

    public abstract class StateAnimatorListener
            extends AnimatorListenerAdapter
            implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            throw null;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            throw null;
        }
    }

    /**
     * These state listeners override nothing, so they differ from the base class only by type.
     */
    public class PressedStateListener extends StateAnimatorListener {
        public PressedStateListener() {
            super();
        }
    }

    public class HoverFocusStateListener extends StateAnimatorListener {
        public HoverFocusStateListener() {
            super();
        }
    }

    public class EnabledStateListener extends StateAnimatorListener {
        public EnabledStateListener() {
            super();
        }
    }

    public class EmptyStateListener extends StateAnimatorListener {
        public EmptyStateListener() {
            super();
        }
    }
}
