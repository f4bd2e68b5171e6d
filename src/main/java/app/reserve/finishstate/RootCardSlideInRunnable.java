/*
 * Slides the finish screen's root card in from the left. The card is first placed at x = -1500 px,
 * and then its translationX is animated back to 0, its laid-out position, over 500 ms.
 */
package app.reserve.finishstate;

import ir.aldanix.Stylist.Activities.Reserve.FinishStateReserve.FinishStateReserveActivity;

public class RootCardSlideInRunnable implements Runnable {

    public final FinishStateReserveActivity activity;

    /*
     * Constructors
     */
    public RootCardSlideInRunnable(FinishStateReserveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finishStateReserve_rootCardView.setX(-1500);
        activity.finishStateReserve_rootCardView
                .animate()
                .translationX(0)
                .setDuration(500);
    }
}
