package app.fab;

import b.b.c.j.b0;

import ir.aldanix.Stylist.Views.ViewFabBehavior.ViewGroupBehaviorFab;

/**
 * FabImpl whose host is a ViewGroupBehaviorFab. It adds no behavior of its own.
 */
public class BehaviorFabImpl extends FabImpl {
    public BehaviorFabImpl(ViewGroupBehaviorFab hostView, b0 shadowViewDelegate) {
        super(hostView, shadowViewDelegate);
    }
}
