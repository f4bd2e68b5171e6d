/*
 * Timer task that, once the settle delay ends, moves to the UI thread and checks whether the
 * camera still matches the snapshot in lastPosition.
 */
package app.map.camera;

import java.util.TimerTask;

public class IdleCheckTask extends TimerTask {
    public final IdleCameraMonitor owner;

    public IdleCheckTask(IdleCameraMonitor monitor) {
        owner = monitor;
    }

    @Override
    public void run() {
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null snapshot never matches, and idleNotified keeps onCameraIdle to one call
                // until resetIdleState clears it.
                if (owner.map.getCameraPosition().equals(owner.lastPosition) && !owner.idleNotified) {
                    owner.idleNotified = true;
                    owner.onCameraIdle();
                }
            }
        });
    }
}
