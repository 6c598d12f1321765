/*
 * Obtains one location fix, hands it to the callback held by ApiClient, and then stops itself.
 * onCreate takes the callback and stops at once when there is none. onStartCommand checks
 * permissions and enabled providers, registers this service for GPS and network updates, and
 * replays any last known location through onLocationChanged. The first fix goes to reportLocation
 * and any failure goes to reportError. Both unregister the listener, clear locationManager and
 * call stopSelf, so the first report ends the service's work.
 */
package ae.soldavik.prayerqibla.services;

import utils.ApiClient;

import ae.soldavik.prayerqibla.PrayerApplication;
import ae.soldavik.prayerqibla.R;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import u.ResultCallback;

public class LocationService extends Service implements LocationListener {
    private final String tag = this.getClass().getSimpleName();
    ResultCallback callback;
    LocationManager locationManager;
    boolean gpsEnabled = false, networkEnabled = false;

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Unregisters before notifying so no further fixes reach this listener. Without a callback the
     * error is only logged.
     */
    private void reportError(String errorMessage){
        removeLocationUpdates();
        if (callback != null)
            callback.onError(errorMessage);
        else
            Log.e(tag, "Call back is null - location failed");
        stopSelf();
    }

    /**
     * Unregisters first so later fixes do not cause a second report, then passes the location on
     * and stops the service.
     */
    private void reportLocation(Location location){
        removeLocationUpdates();
        if (callback != null)
            callback.onSuccess(location);
        else
            Log.e(tag, "Call back is null - location success");
        stopSelf();
    }

    @Override
    public void onDestroy() {
        removeLocationUpdates();
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // ApiClient is set up with this service before its static locationCallback is read on the
        // next line.
        ApiClient.getInstance(this).initService(this);
        callback = ApiClient.locationCallback;
        // Without a callback a fix would have nowhere to go, so the service stops at once. The
        // toast is shown only while the app is in the foreground.
        if (callback == null){
            if (((PrayerApplication)getApplication()).isAppForeground())
                Toast.makeText(this, R.string.location_call_back_null, Toast.LENGTH_LONG).show();
            stopSelf();
        }
    }

    private void removeLocationUpdates() {
        try{
            // Both fine and coarse permission must be granted before removeUpdates is called,
            // otherwise removal is skipped. Exceptions are only printed.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (locationManager != null)
                    locationManager.removeUpdates(this);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        // Cleared whatever the outcome. This also makes the null check in onStartCommand skip the
        // network request once a GPS fix has already been reported.
        locationManager = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d(tag, "onLocationChanged - " + location.getLatitude() + ", " + location.getLongitude());
        reportLocation(location);
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
        Log.d(tag, "onStatusChanged");
    }

    @Override
    public void onProviderEnabled(String s) {
        Log.d(tag, "onProviderEnabled");
    }

    @Override
    public void onProviderDisabled(String s) {
        Log.d(tag, "onProviderDisabled");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Continues only when both fine and coarse location are granted. Otherwise the
            // permission error is reported and the service stops.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                // getting GPS status
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                // getting network status
                networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                // With neither provider enabled there is nothing to listen to, so the
                // location-disabled message is reported.
                if (!gpsEnabled && !networkEnabled)
                    reportError(getString(R.string.locaiton_disabled_alert));
                else {
                    if (gpsEnabled){
                        if (locationManager != null){
                            // Asks for updates at most every 1000 ms and only after 10 m of
                            // movement. The cached fix is then replayed so a result can arrive
                            // without waiting.
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, (long)1000, (float)10, this);
                            Location loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if(loc != null){
                                onLocationChanged(loc);
                            }
                        }
                    }
                    // If the GPS step already reported a fix, reportLocation has nulled
                    // locationManager and this branch requests nothing.
                    if (networkEnabled){
                        if (locationManager != null){
                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, (long)1000, (float)10, this);
                            Location loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            if(loc != null){
                                onLocationChanged(loc);
                            }
                        }
                    }
                }
            } else {
                reportError(getString(R.string.location_no_permission_error));
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
