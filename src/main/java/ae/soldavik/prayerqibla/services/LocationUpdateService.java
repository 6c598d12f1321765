/*
 * Keeps a Google Play services location client running and pushes each fused location update into
 * the app session. onCreate builds the GoogleApiClient and a LocationRequest from the interval
 * fields set in the constructor. onStartCommand connects, and onConnected reads the last location
 * once and starts updates through LocationApis. Each update becomes a Locations object with a
 * timezone looked up through ApiClient, and the place name is written to AppSettings. onDestroy
 * removes updates before disconnecting, because removal is only attempted on a connected client.
 */
package ae.soldavik.prayerqibla.services;

import utils.ApiClient;

import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.session.SessionContext;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationRequest;

import location.LocationUpdateListener;
import location.LocationApis;

import java.text.DateFormat;
import java.util.Date;

import settings.AppSettings;

public class LocationUpdateService extends Service implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationUpdateListener{

    protected String tag;
    protected GoogleApiClient apiClient; // Google client to interact with Google API
    protected Location lastLocation;
    protected LocationRequest locationRequest;
    protected String lastUpdateTime;

    /**
     * The final request fields are set here, before onCreate builds the request from them. That
     * gives 2 h between updates (7,200,000 ms), at most one per hour (3,600,000 ms), and 20,000 m
     * of minimum movement.
     */
    public LocationUpdateService() {
        tag = this.getClass().getSimpleName();
        updateInterval = 2*60*60*1000;
        fastestInterval = 1*60*60*1000;
        minDisplacement = 20*1000;
    }

    /**
     * Started rather than bound, so binding yields no interface.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ApiClient.getInstance(this).initService(this);
        lastUpdateTime = "";
        Log.d(tag, "Building GoogleApiClient");
        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationApis.API)
                .build();
        // Built once here, before onStartCommand connects the client and onConnected uses the
        // request.
        createLocationRequest();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.d(tag, "Connection suspended");
        // Reconnects right away. On success onConnected runs again and requests updates anew.
        if (apiClient!=null)
            apiClient.connect();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            Log.d(tag, "mGoogleApiClient.connect()");
            // The result arrives later through onConnected or onConnectionFailed. Exceptions are
            // only printed.
            apiClient.connect();
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        try {
            Log.d(tag, "onDestroy");
            // Removal needs a connected client, so it happens before disconnect.
            stopLocationUpdates();
            apiClient.disconnect();
            super.onDestroy();
            stopSelf();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        Log.d(tag, "Connected to GoogleApiClient");
        // The last location is read only on the first connection, and reconnects keep the stored
        // one. It is stored here only and never pushed to the session; only live updates reach
        // onLocationChanged.
        if (lastLocation == null) {
            // Returns only when both permissions are missing, so either fine or coarse is enough.
            // On return no updates are started.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                return;
            lastLocation = LocationApis.FUSED_LOCATION_API.getLastLocation(apiClient);
            lastUpdateTime = DateFormat.getTimeInstance().format(new Date());
        }
        startLocationUpdates();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // The failure is only logged, and no reconnect is attempted here.
        Log.e(tag, "Connection failed: ConnectionResult.getErrorCode() = " + result.getErrorCode());
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d(tag, "onLocationChanged");
        lastLocation = location;
        lastUpdateTime = DateFormat.getTimeInstance().format(new Date());
        Locations locations = new Locations();
        locations.setLatitude(location.getLatitude());
        locations.setLongitude(location.getLongitude());
        // Timezone and place name both come from ApiClient lookups by the same coordinates. The
        // session is given this class's simple name as the source of the update.
        locations.setTimezone(ApiClient.getInstance(this).getTimezone(locations.getLatitude(), locations.getLongitude()));
        AppSettings.getInstance().setLocationName(ApiClient.getInstance(this).getLocationName(location.getLatitude(), location.getLongitude()));
        SessionContext.getInstance().setUserLocation(locations, this.getClass().getSimpleName());
    }

    protected void createLocationRequest() {
        Log.d(tag, "createLocationRequest");
        locationRequest = new LocationRequest();

        // Sets the desired interval for active location updates.
        locationRequest.setInterval(updateInterval);

        // Sets the fastest rate for active location updates.
        locationRequest.setFastestInterval(fastestInterval);
        // Displacement is in metres, so with the constructor value updates need 20 km of movement.
        locationRequest.setSmallestDisplacement((float)minDisplacement);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Declared after use but assigned once in the constructor. Being final, they cannot change
     * after createLocationRequest reads them.
     */
    public final long updateInterval, fastestInterval, minDisplacement;

    protected void startLocationUpdates() {
        Log.d(tag, "startLocationUpdates");
        // Same either-permission rule as onConnected.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;
        // The final argument is the listener that receives the location updates.
        LocationApis.FUSED_LOCATION_API.requestLocationUpdates(apiClient, locationRequest, this);
    }

    protected void stopLocationUpdates() {
        Log.d(tag, "stopLocationUpdates");
        // Skips removal when the client is missing or not connected, for example on destroy before
        // onConnected ran.
        if (apiClient!=null)
            if (apiClient.isConnected())
                LocationApis.FUSED_LOCATION_API.removeLocationUpdates(apiClient, this);
    }
}
