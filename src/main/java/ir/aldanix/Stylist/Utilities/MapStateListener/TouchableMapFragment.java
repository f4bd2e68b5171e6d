package ir.aldanix.Stylist.Utilities.MapStateListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

import app.map.camera.TouchAwareFrame;

/**
 * Map fragment whose map view is wrapped in a TouchAwareFrame, so that a camera monitor can learn
 * when a finger goes down on the map and when it is lifted (IdleCameraMonitor sets its listener on
 * touchView). The frame passes every touch on to the map.
 */
public class TouchableMapFragment extends SupportMapFragment {

    public TouchAwareFrame touchView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View mapView = super.onCreateView(inflater, parent, savedInstanceState);
        touchView = new TouchAwareFrame(getActivity());
        touchView.addView(mapView);
        return touchView;
    }
}
