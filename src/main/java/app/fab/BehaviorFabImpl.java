package app.fab;

import android.support.design.widget.ShadowViewDelegate;

/**
 * FabImpl whose host is an AnimatedVisibilityLayout. It adds no behavior of its own.
 */
public class BehaviorFabImpl extends FabImpl {
    public BehaviorFabImpl(AnimatedVisibilityLayout hostView, ShadowViewDelegate shadowViewDelegate) {
        super(hostView, shadowViewDelegate);
    }
}
