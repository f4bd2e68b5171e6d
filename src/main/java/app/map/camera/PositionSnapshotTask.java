/*
 * Runnable posted to the UI thread that stores the camera position IdleCheckTask later compares
 * against.
 */
package app.map.camera;

public class PositionSnapshotTask implements Runnable {
    public final IdleCameraMonitor owner;

    public PositionSnapshotTask(IdleCameraMonitor monitor) {
        owner = monitor;
    }

    @Override
    public void run() {
        owner.lastPosition = owner.map.getCameraPosition();
    }
}
