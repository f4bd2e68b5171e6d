/*
 * Frame that turns raw touch-down and touch-up events into the held and released states of the
 * IdleCameraMonitor reached through its listener. A touch-down posts a check 150 ms later; if the
 * finger is still down, the pending idle timer is cancelled and the monitor is marked held.
 * Touch-up or cancel clears the held state and calls scheduleIdleCheck to snapshot the camera and
 * restart the settle timer. Every event is still passed to the superclass, so the map keeps its
 * gestures.
 */
package app.map.camera;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import ir.aldanix.Stylist.AppDelegate;

import java.util.Timer;

/**
 * FrameLayout that reports touch-down and touch-up events to the camera monitor
 * behind its registered listener.
 */
public class TouchAwareFrame extends FrameLayout {

    public interface TouchListener {
    }

    public TouchListener touchListener;
    /**
     * True between a touch-down and the following up or cancel; the delayed check reads it to tell
     * a held touch from a quick tap.
     */
    public boolean pressed;

    public TouchAwareFrame(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN, ACTION_UP and ACTION_CANCEL are handled. Every other action, including
        // secondary-pointer ones, passes through untouched.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                if (touchListener != null) {
                    AppDelegate.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A tap released within 150 ms leaves pressed false, so nothing
                            // happens here and only the touch-up path runs.
                            if (pressed) {
                                // The listener must be the TouchHandler that IdleCameraMonitor
                                // registers, or this cast throws.
                                IdleCameraMonitor monitor = ((IdleCameraMonitor.TouchHandler) touchListener).monitor;
                                if (!monitor.touchHeld) {
                                    Timer timer = monitor.idleTimer;
                                    if (timer != null) {
                                        timer.cancel();
                                        monitor.idleTimer.purge();
                                    }
                                    monitor.touchHeld = true;
                                    monitor.onTouchHeld();
                                }
                                monitor.resetIdleState();
                            }
                        }
                    }, 150);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                if (touchListener != null) {
                    IdleCameraMonitor monitor = ((IdleCameraMonitor.TouchHandler) touchListener).monitor;
                    synchronized (monitor) {
                        if (monitor.touchHeld) {
                            monitor.touchHeld = false;
                            monitor.onTouchReleased();
                        }
                    }
                    IdleCameraMonitor.scheduleIdleCheck(monitor);
                }
                break;

            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setTouchListener(TouchListener listener) {
        touchListener = listener;
    }
}
