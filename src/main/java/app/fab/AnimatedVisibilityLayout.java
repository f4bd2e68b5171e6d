package app.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that can change its visibility without changing the visibility the user set.
 * <p>
 * {@link #applyVisibility(int, boolean)} only updates the user-set visibility when asked to,
 * while {@link #setVisibility(int)} always updates it.
 */
public class AnimatedVisibilityLayout extends LinearLayout {

    /**
     * The visibility the user intends for the view.
     */
    public int userSetVisibility = getVisibility();

    /**
     * Passes defStyleAttr 0, the same as calling the three-argument constructor with 0.
     */
    public AnimatedVisibilityLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Lets an animation force a visibility for its run. userSetVisibility changes only when
     * updateUserSetVisibility is true.
     */
    public final void applyVisibility(int visibility, boolean updateUserSetVisibility) {
        super.setVisibility(visibility);
        if (updateUserSetVisibility) userSetVisibility = visibility;
    }

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        userSetVisibility = visibility;
    }

    public AnimatedVisibilityLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
