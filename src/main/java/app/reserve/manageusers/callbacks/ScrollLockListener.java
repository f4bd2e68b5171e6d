/*
 * When the map is touched, stops the activity's scroll view from intercepting the touch events
 * that follow. This lets map gestures pan the map instead of scrolling the page, and the activity
 * must have set up its scroll view before any touch.
 */
package app.reserve.manageusers.callbacks;

import ir.aldanix.Stylist.Activities.Reserve.DetailsManageUsers.DetailsManageUsersActivity;
import ir.aldanix.Stylist.Views.WorkaroundMapFragment.WorkaroundMapFragment;

public final class ScrollLockListener implements WorkaroundMapFragment.MapTouchListener
{
    public final DetailsManageUsersActivity activity;
    
    public ScrollLockListener(DetailsManageUsersActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onTouch()
    {
        this.activity.acceptSelsaNor_scrollView.requestDisallowInterceptTouchEvent(true);
    }
}
