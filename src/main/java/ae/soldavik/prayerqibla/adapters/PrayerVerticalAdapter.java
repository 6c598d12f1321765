/*
 * Supplies the pages of a ViewPager. Each page inflates one layout, hands a new compass fragment
 * and a new map fragment to AppHelper.loadFragment with the page's two placeholder container ids,
 * and wires two buttons. A task posted 5000 ms later wires the zoom button. It toggles between
 * shrinking the compass container to half scale while growing the map layout, and playing both
 * back, and keeps its state in the button's tag as the string "true" or "false". The 3D switch
 * button reports to appInterface and then starts ARActivity with the session's user location.
 */
package ae.soldavik.prayerqibla.adapters;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.activity.HomeActivity;
import ae.soldavik.prayerqibla.fragments.PagerCompassFragment;
import ae.soldavik.prayerqibla.fragments.PagerMapFragment;
import ae.soldavik.prayerqibla.fragments.ar_view.ARActivity;
import ae.soldavik.prayerqibla.handler.AppInterface;
import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.DeviceSpec;
import ae.soldavik.prayerqibla.utility.HeightAnimation;

import a0.AppHelper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.easyandroidanimations.library.FlipVerticalAnimation;

public class PrayerVerticalAdapter extends PagerAdapter {
    private final String TAG = this.getClass().getSimpleName();
    private HomeActivity mActivity;
    /**
     * Page count fixed at construction; nothing in this class changes it.
     */
    private int mChilds;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private ObjectAnimator scaleX1Animator;
    private ObjectAnimator scaleY1Animator;
    private AppInterface appInterface;

    public PrayerVerticalAdapter(final HomeActivity activity, int childs, AppInterface appInterface) {
        this.mActivity = activity;
        this.mChilds = childs;
        this.appInterface = appInterface;
    }

    @Override
    public int getCount() {
        return mChilds;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the root view returned by instantiateItem, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so
        // all pages are destroyed and re-instantiated, loading fresh fragments each time.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        // Inflated without a parent; the view is attached to the pager only at the end of this
        // method, by container.addView.
        final View rootView = inflater.inflate(R.layout.pager_vertical_layout, null, false);

        PagerCompassFragment compassFragment = new PagerCompassFragment();
        AppHelper.getInstance(mActivity).loadFragment(mActivity, compassFragment, R.id.compass_replacement_layout, null);
        AppHelper.getInstance(mActivity).loadFragment(mActivity, new PagerMapFragment(), R.id.maps_replacement_layout, null);

        // For 5000 ms after instantiation the zoom button has no click listener. The scale
        // animators are local to each page, so pages do not share them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                final View compassRootLayout = rootView.findViewById(R.id.compass_replacement_layout);
                if (compassRootLayout == null) {
                    Log.e("PrayerVerticalAdapter", "compassRootLayout is null");
                }
                if (rootView.findViewById(R.id.maps_replacement_layout) == null) {
                    Log.e("PrayerVerticalAdapter", "mapView is null");
                }

                // Each animator targets 0.5 from the view's current scale, and reverse() later
                // plays it back to that starting scale.
                final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(compassRootLayout, "scaleX", 0.5f);
                scaleXAnimator.setDuration(200);
                final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(compassRootLayout, "scaleY", 0.5f);
                scaleYAnimator.setDuration(200);

                final ImageView mapZoomButton = (ImageView) rootView.findViewById(R.id.mapZoomButton123);
                // The tag starts as "false", meaning the map is collapsed; every successful tap
                // flips it.
                mapZoomButton.setTag("false");
                final View mapLayout = rootView.findViewById(R.id.maps_root_layout);
                mapZoomButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // parseBoolean yields true only for "true" (any case), so any other
                            // tag value takes the expand branch.
                            boolean value = Boolean.parseBoolean(mapZoomButton.getTag().toString());
                            int navigationHeight = DeviceSpec.getNavigationBarHeight(mActivity);

                            HeightAnimation heightAnimation;

                            if (!value) {
                                AnimatorSet set = new AnimatorSet();
                                set.playTogether(scaleXAnimator, scaleYAnimator);
                                set.start();
                                // The map grows from 0 to 450 minus the navigation bar height; for
                                // example, a bar height of 126 gives a target of 324.
                                heightAnimation = new HeightAnimation(mapLayout, 0, 450 - navigationHeight);
                                // The same 180-degree flip runs in both branches, so the button
                                // turns over on every tap.
                                new FlipVerticalAnimation(mapZoomButton).setDegrees(180).animate();
                                mapZoomButton.setTag("true");
                            } else {
                                scaleXAnimator.reverse();
                                scaleYAnimator.reverse();

                                heightAnimation = new HeightAnimation(mapLayout, 450 - navigationHeight, 0);
                                new FlipVerticalAnimation(mapZoomButton).setDegrees(180).animate();
                                mapZoomButton.setTag("false");
                            }
                            heightAnimation.setDuration(200);
                            mapLayout.startAnimation(heightAnimation);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }, 5000);


        // Wires the 3D switch before the page is attached; this click listener works at once,
        // unlike the delayed zoom button.
        setUpViewSwitchLayout(rootView, compassFragment);
        container.addView(rootView);
        return rootView;
    }

    private void setUpViewSwitchLayout(View rootView, PagerCompassFragment compassFragment) {
        View view = rootView.findViewById(R.id.switch_3d);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openArActivity();
            }
        });
    }

    private void openArActivity() {
        // Reports success to appInterface first, even when no location is stored.
        appInterface.onSuccess(true);
        Locations userLocation = SessionContext.getInstance().getUserLocation();
        // With no stored user location, latitude and longitude fall back to 0 and a toast is
        // shown, but the AR activity is still started.
        if (userLocation == null) {
            userLocation = new Locations();
            userLocation.setLatitude(0);
            userLocation.setLongitude(0);
            mActivity.showToast(mActivity.getResources().getString(R.string.location_no_permission_error), Toast.LENGTH_LONG);
        }
        Bundle bundle = new Bundle();
        bundle.putDouble("AR_LATITUDE", userLocation.getLatitude());
        bundle.putDouble("AR_LONGITUDE", userLocation.getLongitude());
        Intent intent = new Intent(mActivity, ARActivity.class);
        // Suppresses the window transition animation when ARActivity opens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

}
