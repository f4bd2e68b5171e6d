package app.map.camera;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;


import ir.aldanix.Stylist.Utilities.MapStateListener.TouchableMapFragment;

import java.util.Timer;

/**
 * Tracks whether the map camera has settled after the user finished interacting
 * with it. Camera movements that fire while a finger is still down are ignored;
 * only the settle time after the last finger-up triggers the idle callback.
 */
public abstract class IdleCameraMonitor {

    /**
     * Settle window in ms. Each camera change or finger-up restarts it, so idle fires only after
     * 500 ms with no restart.
     */
    private static final long SETTLEMENT_THRESHOLD = 500; // ms

    /** Fired after the camera has been still for {@link #SETTLEMENT_THRESHOLD} ms. */
    public abstract void onCameraIdle();

    /** Fired when a touch is still held shortly after it started. */
    public abstract void onTouchHeld();

    /** Fired when a previously-held touch is released. */
    public abstract void onTouchReleased();

    /** Fired when a previously reported idle state is cleared. */
    public abstract void onIdleReset();

    public Activity activity;
    public GoogleMap map;

    public boolean touchHeld = false;
    public boolean idleNotified = false;

    public CameraPosition lastPosition;
    public Timer idleTimer;

    public IdleCameraMonitor(GoogleMap map, TouchableMapFragment fragment, Activity activity) {
        this.map = map;
        this.activity = activity;

        GoogleMap.OnCameraChangeListener cameraChangeListener = new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
                // Clear any earlier idle report first, so onIdleReset always comes before the next
                // onCameraIdle.
                resetIdleState();
                // While a finger is held, the timer is not restarted here. The finger-up path
                // schedules it instead.
                if (!touchHeld) scheduleIdleCheck(IdleCameraMonitor.this);
            }
        };
        map.setOnCameraChangeListener(cameraChangeListener);

        // The touch handler links back to this monitor so the frame can reach the touch state and
        // timer.
        fragment.touchView.setTouchListener(new TouchHandler(this));
    }

    /** Records the current position and (re)starts the settlement timer. */
    public static void scheduleIdleCheck(IdleCameraMonitor self) {
        // The snapshot is posted to the UI thread. IdleCheckTask later compares the live camera
        // position with it.
        self.activity.runOnUiThread(new PositionSnapshotTask(self));

        // Only one check is pending at a time. Repeated calls cancel the previous timer, which
        // restarts the 500 ms window instead of stacking checks.
        if (self.idleTimer != null) {
            self.idleTimer.cancel();
            self.idleTimer.purge();
        }
        self.idleTimer = new Timer();
        self.idleTimer.schedule(new IdleCheckTask(self), SETTLEMENT_THRESHOLD);
    }

    /** Clears accumulated idle bookkeeping and fires {@link #onIdleReset()}. */
    public void resetIdleState() {
        // Does nothing unless idle was reported, so onIdleReset fires at most once per
        // onCameraIdle.
        if (!idleNotified) return;

        if (idleTimer != null) {
            idleTimer.cancel();
            idleTimer.purge();
        }
        idleNotified = false;
        // With lastPosition null, a timer check that still runs fails the equals test until a
        // fresh snapshot is taken.
        lastPosition = null;
        onIdleReset();
    }

    /** Touch listener handed to the map's touch wrapper; it refers back to its monitor. */
    public static class TouchHandler implements TouchAwareFrame.TouchListener {
        public final IdleCameraMonitor monitor;

        TouchHandler(IdleCameraMonitor monitor) {
            this.monitor = monitor;
        }
    }
}
