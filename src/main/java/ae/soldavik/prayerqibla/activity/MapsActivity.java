/*
 * Lets the user pick a location on a Google map and reports it back to the caller. onCreate asks
 * for location permission and requests the map asynchronously, and onMapReady then wires up the
 * map-type buttons, the location layer and the click handlers. A map tap places or moves the
 * single marker. Tapping that marker starts an AddressLookupTask, whose background work hands the
 * looked-up name to the static resultCallback; that callback saves the name in AppSettings, passes
 * the marker position to ApiClient.locationCallback and finishes the screen. The busy flag blocks
 * back navigation while a lookup runs, and onDestroy reports an abort when no marker was chosen.
 */
package ae.soldavik.prayerqibla.activity;

import a0.AppHelper;
import utils.ApiClient;

import ae.soldavik.prayerqibla.R;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import u.ResultCallback;
import settings.AppSettings;

public class MapsActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Static so the static nested AddressLookupTask can reach it. It is set on each marker tap and
     * cleared in onDestroy.
     */
    private static ResultCallback resultCallback;
    private final String tag = getClass().getSimpleName();
    private final int permissionRequestCode = 301;
    /**
     * The only marker this screen places: created on the first map tap and only repositioned after
     * that.
     */
    Marker marker;
    Typeface typeface;
    /**
     * Set in onMapReady. onRequestPermissionsResult checks it so the location layer is only
     * touched once map has been assigned.
     */
    boolean mapReady = false;
    /**
     * Set when the placed marker is tapped; onDestroy reads it to decide whether to report an
     * abort.
     */
    boolean markerSelected = false;
    boolean useArabic;
    /**
     * Initial camera target used by onMapReady before any location fix arrives.
     */
    LatLng defaultLocation = new LatLng(25.2048, 55.2708);
    /**
     * Together these decide whether a location fix recenters the camera. autoCenter lets the first
     * fix recenter once. userMovedCamera blocks later fixes after a gesture or map tap, until the
     * my-location button clears it.
     */
    boolean autoCenter = true, userMovedCamera = false;
    private Context context;
    private GoogleMap map;
    /**
     * True from a marker tap until the lookup reports back; while set, both the back view and
     * hardware keys are ignored.
     */
    private boolean busy = false;
    private final GoogleMap.OnMyLocationChangeListener locationListener = new GoogleMap.OnMyLocationChangeListener() {
        @Override
        public void onMyLocationChange(Location location) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Example: the first fix arrives with autoCenter true, so the camera animates there
            // and autoCenter is cleared. After a drag sets userMovedCamera, later fixes leave the
            // camera where the user put it.
            if (map != null && (!userMovedCamera || autoCenter)) {
                autoCenter = false;
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_map_layout);
        context = this;
        useArabic = AppSettings.getInstance().isArabic();

        typeface = AppHelper.getInstance(context).getTypeface();

        ApiClient.getInstance(context).setToolbarTitle(this, getString(R.string.settings_locate_on_map));
        // Permission may be granted before or after the map is ready, so both onMapReady and
        // onRequestPermissionsResult try to enable the location layer.
        AppHelper.getInstance(context).requestLocationPermission(this, permissionRequestCode);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_location_settings);
        // onMapReady is called back later; map stays null until then.
        mapFragment.getMapAsync(this);

        ImageView rightButton = findViewById(R.id.navigate_back);
        if (rightButton != null) {
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignored while a lookup is in progress, so the screen cannot close before the
                    // result arrives.
                    if (!busy) {
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Each of the three labels switches the map type, then highlights itself with white text on
     * the blue background and gives the other two the outlined style. It is called from onMapReady
     * on the main thread, which assigns map in the same call, so map is set before any of these
     * clicks can be handled.
     */
    private void setupMapTypeButtons() {
        final TextView mapNormal = findViewById(R.id.map_mapNormal);
        mapNormal.setTypeface(typeface);

        final TextView mapSatellite = findViewById(R.id.map_mapSatellite);
        mapSatellite.setTypeface(typeface);

        final TextView mapHybrid = findViewById(R.id.map_mapHybrid);
        mapHybrid.setTypeface(typeface);

        mapNormal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Log.d(tag, "MAP_TYPE_NORMAL");
                // 1, 2 and 4 are GoogleMap's normal, satellite and hybrid map type values.
                map.setMapType(1);

                mapNormal.setTextColor(context.getResources().getColor(R.color.white));
                mapSatellite.setTextColor(context.getResources().getColor(R.color.blue_bright));
                mapHybrid.setTextColor(context.getResources().getColor(R.color.blue_bright));

                mapNormal.setBackgroundResource(R.drawable.background_blue);
                mapSatellite.setBackgroundResource(R.drawable.background_transparent_blue_boundary);
                mapHybrid.setBackgroundResource(R.drawable.background_transparent_blue_boundary);
            }
        });

        mapSatellite.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Log.d(tag, "MAP_TYPE_SATELLITE");
                map.setMapType(2);

                mapSatellite.setTextColor(context.getResources().getColor(R.color.white));
                mapHybrid.setTextColor(context.getResources().getColor(R.color.blue_bright));
                mapNormal.setTextColor(context.getResources().getColor(R.color.blue_bright));

                mapSatellite.setBackgroundResource(R.drawable.background_blue);
                mapHybrid.setBackgroundResource(R.drawable.background_transparent_blue_boundary);
                mapNormal.setBackgroundResource(R.drawable.background_transparent_blue_boundary);
            }
        });

        mapHybrid.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Log.d(tag, "MAP_TYPE_HYBRID");
                map.setMapType(4);

                mapHybrid.setTextColor(context.getResources().getColor(R.color.white));
                mapNormal.setTextColor(context.getResources().getColor(R.color.blue_bright));
                mapSatellite.setTextColor(context.getResources().getColor(R.color.blue_bright));

                mapHybrid.setBackgroundResource(R.drawable.background_blue);
                mapNormal.setBackgroundResource(R.drawable.background_transparent_blue_boundary);
                mapSatellite.setBackgroundResource(R.drawable.background_transparent_blue_boundary);
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapReady = true;

        setupMapTypeButtons();

        map = googleMap;

        googleMap.getUiSettings().setZoomControlsEnabled(true);

        // Both fine and coarse location must already be granted here; otherwise the layer is
        // enabled later, from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            map.setMyLocationEnabled(true);
            map.setOnMyLocationChangeListener(locationListener);
        }
        // Runs regardless of permission, so the camera always starts at defaultLocation at zoom 16
        // until a fix or a tap moves it.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, 16f));

        map.setOnMarkerClickListener(this);

        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap counts as a user move, so later location fixes no longer pull the camera
                // away from the chosen point.
                userMovedCamera = true;
                if (marker == null) {
                    marker = map.addMarker(new MarkerOptions().position(latLng));
                }
                marker.setPosition(latLng);
                marker.showInfoWindow();
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
            }
        });

        map.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
            @Override
            public boolean onMyLocationButtonClick() {
                // Re-enables recentering on later fixes; returning false also lets the map run its
                // default move to the current location.
                userMovedCamera = false;
                map.setOnMyLocationChangeListener(locationListener);
                return false;
            }
        });

        map.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int reason) {
                // Only a move made by the user's gesture stops the recentering.
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    userMovedCamera = true;
                }
            }
        });
    }

    // Tapping the placed marker looks up its position, stores the result and closes the screen.
    @Override
    public boolean onMarkerClick(final Marker m) {
        if (marker != null && m.equals(marker)) {
            markerSelected = true;
            final ProgressBar progressBar = findViewById(R.id.progressBar);
            progressBar.setVisibility(View.VISIBLE);

            // A fresh callback is built on each tap. It is invoked from doInBackground, so its
            // onResult posts the view work through runOnUiThread.
            resultCallback = new ResultCallback() {
                @Override
                public void onResult(Object result) {
                    busy = false;
                    try {
                        // A non-String result throws here and is only logged; the code below still
                        // runs and the screen still closes.
                        String res = (String) result;
                        Log.d(tag, res + "");

                        AppSettings.getInstance().setLocationName(res);
                        Log.d(tag, "Settings - " + AppSettings.getInstance().getLocationName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ApiClient.locationCallback != null) {
                                // The listener receives the marker's coordinates, not the
                                // looked-up name, which is stored in AppSettings above.
                                ApiClient.locationCallback.onResult(marker.getPosition());
                            }

                            progressBar.setVisibility(View.INVISIBLE);
                        }
                    });
                    finish();
                }

                @Override
                public void onError(String error) {
                    busy = false;
                    showToast(error, Toast.LENGTH_SHORT);
                    progressBar.setVisibility(View.INVISIBLE);
                }
            };

            // Set before starting the task so that back navigation stays blocked for the whole
            // lookup.
            busy = true;

            // getOrCreate returns null while an earlier lookup is still running. That lookup has
            // already copied its own callback, so the callback assigned above is not used by it.
            AddressLookupTask addressLookupTask = AddressLookupTask.getOrCreate(context, marker.getPosition());
            if (addressLookupTask != null) {
                addressLookupTask.execute();
            }
        }
        // Returning true consumes every marker click, so the map never applies its default
        // info-window or camera behaviour on a marker tap.
        return true;
    }

    @Override
    public void onDestroy() {
        // Leaving without choosing a location reports "Operation Aborted!" to ApiClient.locationCallback.
        if (!markerSelected) {
            if (ApiClient.locationCallback != null) {
                ApiClient.locationCallback.onError("Operation Aborted!");
            }
        }
        // Reapplies the stored language choice ("ar" or "en"), as onPause also does.
        AppHelper.getInstance(context).setLanguage(AppSettings.getInstance().isArabic() == true ? "ar" : "en");
        // Clearing the statics means a lookup that has not yet read resultCallback delivers
        // nothing, and the next getOrCreate builds a new task.
        resultCallback = null;
        AddressLookupTask.instance = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // All key presses, including back, are swallowed while a lookup is busy.
        if (!busy)
            return super.onKeyDown(keyCode, event);
        else
            return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        AppHelper.getInstance(context).setLanguage(AppSettings.getInstance().isArabic() == true ? "ar" : "en");
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case permissionRequestCode: {
                // Any denied permission ends handling here; an empty result array passes the loop
                // and relies on the explicit checks below.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }

                if (mapReady && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                    // Enables the location layer and registers locationListener.
                    map.setMyLocationEnabled(true);
                    map.setOnMyLocationChangeListener(locationListener);
                }
                break;
            }
        }
    }

    /**
     * Runs one reverse lookup of a position off the main thread and delivers the result through
     * MapsActivity.resultCallback. The static instance keeps repeated marker taps from starting
     * overlapping lookups.
     */
    public static class AddressLookupTask extends AsyncTask<Void, Void, Void> {
        private static AddressLookupTask instance;
        private final Context context;
        private final LatLng location;
        /**
         * Guards against doInBackground running twice on the same object at once.
         */
        private boolean running = false;

        private AddressLookupTask(Context context, LatLng location) {
            this.context = context;
            this.location = location;
        }

        // Returns null while an uncancelled lookup is still running; a pending task is reused.
        public static AddressLookupTask getOrCreate(Context context, LatLng location) {
            if (instance != null && instance.getStatus() == Status.RUNNING) {
                if (!instance.isCancelled()) {
                    return null;
                } else {
                    // A cancelled task that is still running is replaced, so a new lookup can
                    // start before it ends.
                    instance = new AddressLookupTask(context, location);
                }
            }
            // A pending task is returned with the location it was created with, not the newly
            // passed one.
            if (instance != null && instance.getStatus() == Status.PENDING) {
                return instance;
            }
            // An AsyncTask can execute only once, so a finished task is replaced with a new one
            // for the new position.
            if (instance != null && instance.getStatus() == Status.FINISHED) {
                instance = new AddressLookupTask(context, location);
            }
            if (instance == null) {
                instance = new AddressLookupTask(context, location);
            }
            return instance;
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (running) {
                return null;
            }
            running = true;
            // Read into a local so the null check and the call use the same object even if
            // onDestroy clears the field in between.
            ResultCallback callback = resultCallback;
            if (callback != null) {
                // Both the network lookup and the callback run on this background thread.
                callback.onResult(ApiClient.getInstance(context).getLocationName(location.latitude, location.longitude));
            }
            running = false;
            return null;
        }
    }
}
