/*
 * Shows a Google map with a fixed Kaaba marker, a second marker for the user's position joined to
 * it by a black line, and text fields for latitude, longitude, distance and bearing. The position
 * comes either from the map's my-location updates, when both location permissions are granted, or
 * from the session's stored manual location. updateToManualLocation feeds that into the same
 * listener, so both sources go through myLocationChangeListener, updateMarkeAndLine and
 * updateLocDetailsInUI. The flags dontFollowMe and isFirstLaunch decide whether the camera follows
 * each update. The static appInterface exists only between onResume and onPause, letting other
 * code ask for a manual-location refresh.
 */
package ae.soldavik.prayerqibla.fragments;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.handler.AppInterface;
import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.Utility;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Arrays;

import static com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom;

public class PagerMapFragment extends Fragment implements OnMapReadyCallback {

    private final String TAG = getClass().getSimpleName();

    /**
     * Inflated in onCreateView; setupUIControls looks up every view through it, so it must run
     * after inflation.
     */
    View rootView;

    /**
     * Taken from getContext in onCreate and used for resources, typefaces and permission checks.
     */
    private Context mContext;
    /**
     * Null until onMapReady; the map-type buttons and updateMarkeAndLine check it before use.
     */
    private GoogleMap mMap;
    // Set in onCreateView and cleared in onDestroyView.
    public static SupportMapFragment mapFragment;
    public static RelativeLayout map_wrapper;

    Typeface typefaceBold, typefaceRegular;
    /**
     * Read once in onCreate; it only picks the distance unit suffix in getDistance.
     */
    boolean isArabic;
    /**
     * Non-null only while this fragment is resumed, so callers must null-check it; its onSuccess
     * re-applies the stored manual location.
     */
    public static AppInterface appInterface;
    /**
     * Copied from the session once in onCreate; it is both the fixed marker's position and the far
     * end of the line.
     */
    LatLng kabbaLocation;

    TextView latitudeTv, longitudeTv, distanceTv;
    TextView directionTv;
    /**
     * The Kaaba image resets the camera zoom to the wide level 4, and the my-location button sets
     * the close level 16.
     */
    private final int mapZoomOutLevel = 4, mapZoomInLevel=16;
    /**
     * Starts at the wide level, so the first camera moves show both the user and the Kaaba region.
     */
    private int mapZoomLevel = mapZoomOutLevel;
    /**
     * False until the first followed update, which centres on the midpoint between user and Kaaba;
     * later followed updates centre on the user.
     */
    private boolean isMovedToCenter = false;
    /**
     * isFirstLaunch lets the very first update move the camera even if following was already
     * turned off; dontFollowMe is set by gestures, long-press and the Kaaba image and cleared only
     * by the my-location button.
     */
    boolean isFirstLaunch = true, dontFollowMe=false;

    ImageView kabbaImageView;
    /**
     * The user marker and the line are created on the first update and then moved, so only one of
     * each exists.
     */
    Marker mMarker;
    Polyline mPolyline;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Context, language, fonts and the Kaaba position are read once here, so session changes
        // to them apply only when the fragment is created again.
        mContext = getContext();
        isArabic = SessionContext.getInstance().isArabic();
        typefaceBold = Utility.getInstance(mContext).getTypefaceBold();
        typefaceRegular = Utility.getInstance(mContext).getTypefaceRegular();
        kabbaLocation = new LatLng(SessionContext.getInstance().getKabbaLocation().getLatitude()
                , SessionContext.getInstance().getKabbaLocation().getLongitude());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_pager_map, container, false);

        map_wrapper = (RelativeLayout) rootView.findViewById(R.id.map_wrapper);
        // The map is a child fragment declared in the layout; getMapAsync calls onMapReady later,
        // and until then mMap stays null.
        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map_vertical_pager);
        mapFragment.getMapAsync(this);

        setupUIControls();

        return rootView;
    }

    /**
     * The three map-type labels act as a radio group: the tapped one gets white text on a blue
     * background, the other two blue text with an outlined background.
     */
    private void setupUIControls() {
        final TextView mapNormalTv, mapSatelliteTv, mapHybridTv;

        mapNormalTv = (TextView) rootView.findViewById(R.id.map_mapNormal);
        mapNormalTv.setTypeface(typefaceRegular);

        mapSatelliteTv = (TextView) rootView.findViewById(R.id.map_mapSatellite);
        mapSatelliteTv.setTypeface(typefaceRegular);

        mapHybridTv = (TextView) rootView.findViewById(R.id.map_mapHybrid);
        mapHybridTv.setTypeface(typefaceRegular);

        mapNormalTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "MAP_TYPE_NORMAL");
                // Before the map is ready a tap only restyles the labels; the chosen type is not
                // stored or applied later.
                if (mMap != null) {
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
                mapNormalTv.setTextColor(mContext.getResources().getColor(R.color.white));
                mapSatelliteTv.setTextColor(mContext.getResources().getColor(R.color.blue_bright));
                mapHybridTv.setTextColor(mContext.getResources().getColor(R.color.blue_bright));

                mapNormalTv.setBackgroundResource(R.drawable.background_blue);
                mapSatelliteTv.setBackgroundResource(R.drawable.background_transparent_blue_boundary);
                mapHybridTv.setBackgroundResource(R.drawable.background_transparent_blue_boundary);
            }
        });
        mapSatelliteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "MAP_TYPE_SATELLITE");
                if (mMap != null) {
                    mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                }
                mapSatelliteTv.setTextColor(mContext.getResources().getColor(R.color.white));
                mapHybridTv.setTextColor(mContext.getResources().getColor(R.color.blue_bright));
                mapNormalTv.setTextColor(mContext.getResources().getColor(R.color.blue_bright));

                mapSatelliteTv.setBackgroundResource(R.drawable.background_blue);
                mapHybridTv.setBackgroundResource(R.drawable.background_transparent_blue_boundary);
                mapNormalTv.setBackgroundResource(R.drawable.background_transparent_blue_boundary);
            }
        });
        mapHybridTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "MAP_TYPE_HYBRID");
                if (mMap != null) {
                    mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                }
                mapHybridTv.setTextColor(mContext.getResources().getColor(R.color.white));
                mapNormalTv.setTextColor(mContext.getResources().getColor(R.color.blue_bright));
                mapSatelliteTv.setTextColor(mContext.getResources().getColor(R.color.blue_bright));

                mapHybridTv.setBackgroundResource(R.drawable.background_blue);
                mapNormalTv.setBackgroundResource(R.drawable.background_transparent_blue_boundary);
                mapSatelliteTv.setBackgroundResource(R.drawable.background_transparent_blue_boundary);
            }
        });
        
        distanceTv = (TextView) rootView.findViewById(R.id.map_kabbaDistanceTv);
        distanceTv.setTypeface(typefaceBold);
        
        ((TextView) rootView.findViewById(R.id.map_latitudeTvLabel)).setTypeface(typefaceRegular);
        ((TextView) rootView.findViewById(R.id.map_longitudeTvLabel)).setTypeface(typefaceRegular);
        ((TextView) rootView.findViewById(R.id.map_directionTvLabel)).setTypeface(typefaceRegular);

        latitudeTv = (TextView) rootView.findViewById(R.id.map_latitudeTv);
        latitudeTv.setTypeface(typefaceRegular);

        longitudeTv = (TextView) rootView.findViewById(R.id.map_longitudeTv);
        longitudeTv.setTypeface(typefaceRegular);

        directionTv = (TextView) rootView.findViewById(R.id.map_distanceToQuiblaTv);
        directionTv.setTypeface(typefaceRegular);

        kabbaImageView = (ImageView) rootView.findViewById(R.id.map_kabbaImageView);

        // Bearing text is right-aligned for Arabic and left-aligned otherwise.
        if (SessionContext.getInstance().isArabic()) {
            directionTv.setGravity(Gravity.RIGHT
                    | Gravity.CENTER_VERTICAL);
        } else {
            directionTv.setGravity(Gravity.LEFT
                    | Gravity.CENTER_VERTICAL);
        }

    }

    // Manipulates the map once available.
    // This callback is triggered when the map is ready to be used.
    @Override
    public void onMapReady(GoogleMap map) {
        mMap = map;
        // A stored manual location takes priority over GPS; with neither it nor both permissions,
        // no user marker appears until a long-press.
        mMap.getUiSettings().setAllGesturesEnabled(true);

        // LocationRequester start
        if (SessionContext.getInstance().isManualLocationEnabled()) {
            // This runs the location listener at once, before the Kaaba marker is added and before
            // the camera is placed below.
            updateToManualLocation();
        }
        else if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            // Shows the my-location dot and button and delivers each fix to the shared listener.
            mMap.setMyLocationEnabled(true);
            mMap.setOnMyLocationChangeListener(myLocationChangeListener);
        }
        //LocationRequester end

        mMap.addMarker(new MarkerOptions().position(kabbaLocation).icon(BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_kaaba)));
        // The camera opens on the Kaaba at the starting wide zoom.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(kabbaLocation, mapZoomLevel));

        // A long-press places the user marker at the pressed point, stops following and detaches
        // the GPS listener, so the next fix does not overwrite the chosen point.
        mMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                dontFollowMe = true;
                updateMarkeAndLine(latLng);
                mMap.setOnMyLocationChangeListener(null);
            }
        });

        // The my-location button turns following back on at close zoom and either re-applies the
        // manual location or reattaches the GPS listener; returning false keeps the map's default
        // centring on the device location.
        mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
            @Override
            public boolean onMyLocationButtonClick() {
                dontFollowMe = false;
                mapZoomLevel = mapZoomInLevel;
                if(SessionContext.getInstance().isManualLocationEnabled())
                    try {
                        updateToManualLocation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                else
                    mMap.setOnMyLocationChangeListener(myLocationChangeListener);
                return false;
            }
        });
        mMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int reason) {
                // A camera move made by the user's gesture stops following. Only the my-location
                // button clears this flag again.
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    dontFollowMe = true;
                }
            }
        });


        // Tapping the Kaaba image zooms out onto the Kaaba, stops following and detaches the GPS
        // listener, which only the my-location button reattaches.
        kabbaImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dontFollowMe=true;
                mapZoomLevel = mapZoomOutLevel;
                mMap.animateCamera(newLatLngZoom(kabbaLocation, mapZoomLevel));
                mMap.setOnMyLocationChangeListener(null);
            }
        });
    }

    //GPS start
    private GoogleMap.OnMyLocationChangeListener myLocationChangeListener = new GoogleMap.OnMyLocationChangeListener() {
        @Override
        public void onMyLocationChange(Location location) {
            // Every update refreshes the marker, line and text fields; only the camera move below
            // depends on the follow flags.
            LatLng gpsLatLng = new LatLng(location.getLatitude(),location.getLongitude());
            updateMarkeAndLine(gpsLatLng);

            // isFirstLaunch is cleared on the first pass, so afterwards only dontFollowMe decides.
            if (mMap != null && (!dontFollowMe || isFirstLaunch)){
                isFirstLaunch = false;
                if(isMovedToCenter) {
                    mMap.animateCamera(newLatLngZoom(gpsLatLng, mapZoomLevel));
                } else {
                    mMap.animateCamera(newLatLngZoom(midPoint(gpsLatLng.latitude, gpsLatLng.longitude
                            , kabbaLocation.latitude, kabbaLocation.longitude), mapZoomLevel));
                    isMovedToCenter = true;
                }
            }
        }
    };

    @Override
    public void onResume() {
        // Assigned before super.onResume; onError does nothing, and failures while re-applying the
        // location are only printed.
        appInterface = new AppInterface() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    updateToManualLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {

            }
        };
        super.onResume();
    }

    @Override
    public void onPause() {
        // Cleared on pause so no refresh reaches this fragment while it is not in the foreground.
        appInterface = null;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The statics are cleared only when they still belong to this instance, so a newer
        // instance's references are not wiped.
        if (mapFragment != null && mapFragment.getParentFragment() == this) {
            mapFragment = null;
            map_wrapper = null;
        }
        super.onDestroyView();
    }

    private void updateToManualLocation() {

        Locations userLocation = SessionContext.getInstance().getUserLocation();
        // Without a stored user location nothing changes on the map.
        if (userLocation != null) {

            // The provider string is only a label for this hand-made Location.
            Location location = new Location("MyLoc");
            location.setLatitude(userLocation.getLatitude());
            location.setLongitude(userLocation.getLongitude());

            Log.d(TAG,"Updating manual loc");
                // Reusing the GPS listener gives manual and GPS positions the same marker, line,
                // text and camera handling.
                myLocationChangeListener.onMyLocationChange(location);
        }
    }
    //GPS end

    // input 2 coordinates, get the center coordinates
    private LatLng midPoint(double lat1, double lng1, double lat2, double lng2) {
        // Each coordinate is averaged separately: user (25.0, 55.0) and Kaaba (21.0, 40.0) give
        // (23.0, 47.5).
        return new LatLng((lat1+lat2)/2, (lng1+lng2)/2);
    }

    private void updateBearing(LatLng gpsLatLng) {

        // The session bearing is truncated to whole degrees before Utility turns it into display
        // text.
        int bearing = (int) SessionContext.getInstance().getBearingForLocation(gpsLatLng);
        String bearingWithDirection = Utility.getInstance(mContext).getBearingWithDirection(bearing);

        if(directionTv!=null)   directionTv.setText(bearingWithDirection);

    }

    private void updateMarkeAndLine(LatLng gpsLatLng){
        // Set the marker
        if(mMap==null) return;
        if (mMarker == null) mMarker = mMap.addMarker(new MarkerOptions().position(gpsLatLng));
        mMarker.setPosition(gpsLatLng);
        mMarker.showInfoWindow();

        // Draw line
        if (mPolyline == null) {
            // The points given at creation are replaced at once by setPoints below, which runs on
            // every update.
            mPolyline = mMap.addPolyline(new PolylineOptions()
                    .add(gpsLatLng, kabbaLocation)
                    .width(5)
                    .color(Color.BLACK) );
        }
        // Update the line's points
        mPolyline.setPoints(new ArrayList<LatLng>(
                Arrays.asList(gpsLatLng, kabbaLocation)));

        updateLocDetailsInUI(gpsLatLng);

    }

    /**
     * All field updates share one try block, so any failure, such as getString on a detached
     * fragment, skips the remaining fields and the bearing.
     */
    private void updateLocDetailsInUI (LatLng gpsLatLng){
        try {

            if(latitudeTv != null) {
                String locText = gpsLatLng.latitude+"";
                // Longer than 12 characters keeps the first 11: "25.2048493123456" becomes
                // "25.20484931"; exactly 12 characters stay unchanged.
                if(locText.length()>12)
                    locText = locText.substring(0, 11);
                latitudeTv.setText(locText);
            }
            if(longitudeTv != null) {
                String locText = gpsLatLng.longitude+"";
                if(locText.length()>12)
                    locText = locText.substring(0, 11);
                longitudeTv.setText(locText);
            }
            if(distanceTv != null){
                // fromHtml renders getDistance's markup so the number shows bold, large and
                // coloured.
                distanceTv.setText(Html.fromHtml(getString(R.string.map_distance_to_kabba)
                                + " " + getDistance(gpsLatLng, kabbaLocation)), TextView.BufferType.SPANNABLE);
            }

            updateBearing(gpsLatLng);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns HTML with the straight-line distance in whole kilometres and a unit in Arabic or
     * English, chosen by isArabic.
     */
    public String getDistance(LatLng from, LatLng to){

        Location locationA = new Location("One");
        locationA.setLatitude(from.latitude);
        locationA.setLongitude(from.longitude);

        Location locationB = new Location("Two");
        locationB.setLatitude(to.latitude);
        locationB.setLongitude(to.longitude);

        // The cast applies to the metre value before the integer division, so 1,523,987.6 m
        // becomes 1523987 and then 1523 km; anything under 1000 m shows 0.
        int distance = (int) locationA.distanceTo(locationB)/1000;
        return "<b><big><font color=\"#36C0F2\">"+distance+"</font></big></b> "+(isArabic?"كم":"KM");
    }


}
