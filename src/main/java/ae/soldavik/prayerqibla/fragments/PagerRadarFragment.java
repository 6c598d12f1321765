/*
 * Hosts a CompassRadar that drives the dial, needle and angle text views found in this layout. The
 * compass is built in onCreate and receives its views and the sensor interface in onCreateView, so
 * setSensorInterface must be called before the view is created for the compass to get it. It
 * starts in onStart and onResume, stops in onStop, and stops in onPause only when not in AR view,
 * so it keeps running while paused in AR mode.
 */
package ae.soldavik.prayerqibla.fragments;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.handler.SensorInterface;
import ae.soldavik.prayerqibla.utility.CompassRadar;
import ae.soldavik.prayerqibla.utility.Utility;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class PagerRadarFragment extends Fragment  {

    private final String TAG = getClass().getSimpleName();

    View rootView;
    private Context mContext;

    Typeface typeface;

    private CompassRadar compass;
    private SensorInterface sensorInterface;
    private boolean isInArView = false;

    public void setSensorInterface(SensorInterface sensorInterface) {
        this.sensorInterface = sensorInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getContext();
        typeface = Utility.getInstance(mContext).getTypefaceBold();
        compass = new CompassRadar(mContext, 10);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_pager_compass_radar, container, false);

        compass.dialView = (ImageView) rootView.findViewById(R.id.main_compass_dial);
        compass.needleView = (ImageView) rootView.findViewById(R.id.main_compass_needle);
        compass.angleTvView = (TextView) rootView.findViewById(R.id.angle_tv);
        compass.angleTvView.setTypeface(typeface);
        // Passes whatever interface is set at this moment; later setSensorInterface calls reach
        // the compass only when the view is created again.
        compass.setSensorInterface(sensorInterface);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        compass.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isInArView)
            compass.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        compass.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        compass.stop();
    }

    public boolean isInArView() {
        return isInArView;
    }

    /**
     * compass is created in onCreate, so this must not be called before then; the flag also
     * decides whether onPause stops the compass.
     */
    public void setInArView(boolean inArView) {
        compass.setInArView(inArView);
        isInArView = inArView;
    }

}
