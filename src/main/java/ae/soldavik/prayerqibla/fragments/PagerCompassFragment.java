/*
 * Shows the plain compass page. onCreate builds a Compass, and onCreateView gives it the dial,
 * needle and angle views with the bold typeface. The compass starts in both onStart and onResume,
 * so a fresh launch calls start twice in a row. It stops in both onPause and onStop, so start and
 * stop must be safe to repeat.
 */
package ae.soldavik.prayerqibla.fragments;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.utility.Compass;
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

public class PagerCompassFragment extends Fragment {

    private final String TAG = getClass().getSimpleName();

    private Context mContext;

    private Compass compass;
    Typeface typeface;

    View rootView;
    private boolean isInArView = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getContext();
        typeface = Utility.getInstance(mContext).getTypefaceBold();

        // One Compass per fragment instance, kept across view rebuilds. Only its view fields
        // change in onCreateView.
        compass = new Compass(mContext, 10);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pager_compass, container, false);

        // Assigned on every inflate, so after the view is recreated the compass writes to the new
        // views, not the old ones.
        compass.dialView = (ImageView) rootView.findViewById(R.id.main_compass_dial);
        compass.needleView = (ImageView) rootView.findViewById(R.id.main_compass_needle);
        compass.angleTvView = (TextView) rootView.findViewById(R.id.angle_tv);
        compass.angleTvView.setTypeface(typeface);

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
        // Unlike the AR page, this one always stops on pause because it has no AR mode.
        compass.stop();

    }

    @Override
    public void onResume() {
        super.onResume();
        //starting listener again if stopped during previous onPause call
        compass.start();

    }

    @Override
    public void onStop() {
        super.onStop();
        compass.stop();

    }

}
