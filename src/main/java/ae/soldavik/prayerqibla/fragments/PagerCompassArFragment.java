/*
 * Shows a compass page driven by CompassAR. onCreate builds the compass, and onCreateView hands it
 * the dial, needle and angle views plus the SensorInterface. The compass starts in onStart and
 * onResume and stops in onStop. In onPause it stops only when the AR view is off, so it keeps
 * running while the AR view covers the fragment. setSensorInterface has to be called before
 * onCreateView, the only place the interface is passed on.
 */
package ae.soldavik.prayerqibla.fragments;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.handler.SensorInterface;
import ae.soldavik.prayerqibla.utility.CompassAR;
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

public class PagerCompassArFragment extends Fragment {

    private final String TAG = getClass().getSimpleName();

    private Context mContext;

    private CompassAR compassAR;
    Typeface typeface;

    private SensorInterface sensorInterface;

    View rootView;
    /**
     * Set only through setInArView. It decides whether onPause stops the compass.
     */
    private boolean isInArView = false;

    public void setSensorInterface(SensorInterface sensorInterface) {
        this.sensorInterface = sensorInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getContext();
        typeface = Utility.getInstance(mContext).getTypefaceBold();

        // Created once per fragment instance, so onCreateView and setInArView depend on onCreate
        // having run.
        compassAR = new CompassAR(mContext, 10);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pager_compass_ar, container, false);

        // Reassigned each time the view is inflated, so a rebuilt view replaces the compass's old
        // references.
        compassAR.dialView = (ImageView) rootView.findViewById(R.id.main_compass_dial);
        compassAR.needleView = (ImageView) rootView.findViewById(R.id.main_compass_needle);
        compassAR.angleTvView = (TextView) rootView.findViewById(R.id.angle_tv);
        compassAR.angleTvView.setTypeface(typeface);

        compassAR.setSensorInterface(sensorInterface);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        compassAR.start();

    }
    @Override
    public void onPause() {
        super.onPause();
        // While the AR view is on, pausing leaves the compass running. onStop still stops it
        // either way.
        if(!isInArView){
            compassAR.stop();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        //starting listener again if stopped during previous onPause call
        compassAR.start();

    }

    @Override
    public void onStop() {
        super.onStop();
        compassAR.stop();

    }

    public boolean isInArView() {
        return isInArView;
    }

    /**
     * Forwards the flag to CompassAR before storing it. Calling this before onCreate fails because
     * compassAR is still null.
     */
    public void setInArView(boolean inArView) {
        compassAR.setInArView(inArView);
        isInArView = inArView;
    }
}
