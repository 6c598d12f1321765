/*
 * Acts as a process-wide helper, kept as one shared instance, that drives the app's location
 * choice, its server requests, weather and prayer-time display text, and notification channels and
 * tones. Location choice starts in showLocationPopup and takes one of three paths: device location
 * through LocationService inside AutoLocateTask, a country list screen, or a map screen. Each path
 * parks an AppInterface in a static field and registers a wrapper of it on
 * ApiClient.locationCallback. Successful paths end in updateUserLocation, which stamps a timezone
 * offset, stores the location in SessionContext and reports to locationCallback. The fetch methods
 * later read that stored location to build POST requests, and the weather and prayer helpers read
 * models SessionContext already holds. On Android O and newer the notification code builds a
 * channel for each prayer and copies bundled tones into public storage for the channel settings
 * screen.
 */
package ae.soldavik.prayerqibla.utility;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.activity.BaseActivity;
import ae.soldavik.prayerqibla.activity.CountryListActivity;
import ae.soldavik.prayerqibla.activity.HomeActivity;
import ae.soldavik.prayerqibla.activity.MapsActivity;
import ae.soldavik.prayerqibla.activity.SettingsActivity;
import ae.soldavik.prayerqibla.activity.SplashActivity;
import ae.soldavik.prayerqibla.connector.ConnectorTransfer;
import ae.soldavik.prayerqibla.connector.HTTPConnector;
import ae.soldavik.prayerqibla.fragments.PrayerTimingsController;
import ae.soldavik.prayerqibla.handler.AppInterface;
import ae.soldavik.prayerqibla.handler.HTTPActionType;
import ae.soldavik.prayerqibla.handler.NotificationType;
import ae.soldavik.prayerqibla.handler.ServiceResponse;
import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.model.PrayerTime;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.model.ReminderTone;
import ae.soldavik.prayerqibla.model.RequestObject;
import ae.soldavik.prayerqibla.model.WeatherModel;
import ae.soldavik.prayerqibla.services.LocationService;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.widget.WidgetManager;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baoyz.actionsheet.ActionSheet;
import com.google.android.gms.maps.model.LatLng;

import gapchenko.llttz.Converter;
import gapchenko.llttz.stores.TimeZoneListStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class Commons {

    /**
     * Holds the runtime class's simple name and serves as the log tag for every Log call in the
     * instance methods.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Gets one null placeholder per day of SessionContext's total day count from
     * setprayerTimeControllerList.
     */
    public static List<PrayerTimingsController> prayerTimeControllerList;
    public static List<ImageView> jumpImageViewArr;
    public static boolean hideMorePrayerArrow = false;
    /**
     * Each holds the in-flight handler for one location path, the auto, map or manual one. Each is
     * set back to null when its path reports success or error, and removeLocUpdateParams also
     * clears the auto one.
     */
    public static AppInterface autoLocationInterface, mapLocationInterface, manualLocationInterface;

    /**
     * The single instance that getInstance creates on first use.
     */
    private static Commons mCommons;
    /**
     * Context captured by the first getInstance call; every later lookup of resources, system
     * services and permissions goes through it.
     */
    private Context mContext;
    private Typeface typefaceBold;
    /**
     * Stored so the listener of the full sheet can dismiss the sheet from inside its own click
     * callback.
     */
    private ActionSheet locationActionSheet;
    /**
     * Intent that started LocationService. It is shared between AutoLocateTask, its callbacks and
     * removeLocUpdateParams, and whichever of them finishes first stops the service and nulls the
     * field.
     */
    private Intent locationIntent;
    /**
     * Caller-supplied listener told the outcome of the location flows: success from
     * updateUserLocation and the auto path, error on cancel or failure. When it is null nobody is
     * notified.
     */
    private AppInterface locationCallback;
    /**
     * Built lazily by getToneMap and reused after that.
     */
    private Map<String, String> toneMap = null;

    private Commons(Context context){
        mContext = context;
        typefaceBold = Utility.getInstance(mContext).getTypefaceBold();
    }

    /**
     * Lazily creates the single instance. Later calls ignore their argument, so the Context passed
     * first is the one kept in the static field from then on.
     */
    public static Commons getInstance(Context mContext){
        if(mCommons == null){
            mCommons = new Commons(mContext);
        }

        return mCommons;
    }

    public AppInterface getLocationCallback() {
        return locationCallback;
    }

    public void setLocationCallback(AppInterface locationCallback) {
        this.locationCallback = locationCallback;
    }

    //This method initializes action bar view
    public void setupActionBar(final Activity activity, final String pageTitle){
        // Expects the activity layout to contain page_title and navigate_back views; findViewById
        // returns null without them, and the setText call then throws.
        TextView tvPageTitle = (TextView)activity.findViewById(R.id.page_title);
        tvPageTitle.setText(pageTitle);
        tvPageTitle.setTypeface(Utility.getInstance(activity.getApplicationContext()).getTypefaceBold());

        ImageView backBtn = (ImageView)activity.findViewById(R.id.navigate_back);
        // In Arabic the back arrow is turned 180 degrees so that it points the other way, to suit
        // right-to-left reading.
        if(SessionContext.getInstance().isArabic()){
            backBtn.setRotation(180);
        }
        // The back button simply finishes the activity, with no result set.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }

    //This method shows action sheet for different options available
    public void showLocationPopup(final BaseActivity activity, final int PERMISSION_REQUEST_LOCATION,
                                  final int LOCATION_SETTINGS_REQUEST_CODE, final int MANUAL_LOCATION_REQUEST_CODE,
                                  boolean allOptionsRequired){
        // allOptionsRequired chooses between the full sheet, whose first entry starts device
        // location, and a reduced sheet that offers only manual and map. showSelectLocManualAlert
        // asks for the reduced sheet after device location has failed.
        if(allOptionsRequired) {
            String[] arrFullOptions = new String[]{activity.getString(R.string.settings_locate_me),
                    activity.getString(R.string.settings_select_loc_manually),
                    activity.getString(R.string.settings_locate_on_map)};
            String[] arrHomeScreenOptions = new String[]{activity.getString(R.string.settings_locate_me),
                    activity.getString(R.string.settings_select_loc_manually)};
            String[] arrFinalOptions = null;

            // Matches the exact class name. HomeActivity gets two entries (locate me and manual)
            // and every other activity gets all three, so index 2 can only be clicked away from
            // the home screen.
            if(activity.getClass().getName().contentEquals(HomeActivity.class.getName())){
                arrFinalOptions = arrHomeScreenOptions;
            } else {
                arrFinalOptions = arrFullOptions;
            }

            // Stored in locationActionSheet so that the listener below can dismiss it. The options
            // are passed by position, and the listener maps index 0, 1 and 2 back to them in the
            // same order.
            locationActionSheet = ActionSheet.createBuilder(activity.getBaseContext(), activity.getSupportFragmentManager())
                    .setCancelButtonTitle(activity.getString(R.string.settings_cancel))
                    .setOtherButtonTitles(arrFinalOptions)
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            if(index == 0){
                                locationActionSheet.dismiss();
                                // Auto-locate is posted to run 150 ms after the dismiss, on a
                                // Handler bound to the current thread's Looper, instead of running
                                // inside the click itself.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        autoLocateUser(activity, PERMISSION_REQUEST_LOCATION, LOCATION_SETTINGS_REQUEST_CODE,
                                                MANUAL_LOCATION_REQUEST_CODE);
                                    }
                                }, 150);
                            } else if(index == 1){
                                locationActionSheet.dismiss();
                                selectLocationManually(activity, MANUAL_LOCATION_REQUEST_CODE);
                            } else if(index == 2){
                                locationActionSheet.dismiss();
                                locateUserOnMap(activity, MANUAL_LOCATION_REQUEST_CODE);
                            }
                        }

                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                            Log.e(TAG, "Action sheet dismissed!");

                            // Only a dismissal flagged as a cancel reaches locationCallback, as an
                            // error with a fixed message; other dismissals only log.
                            if(isCancel && locationCallback!=null){
                                locationCallback.onError("User cancelled location access!");
                            }
                        }
                    }).show();
        } else {
            // In the reduced sheet index 0 is manual selection and index 1 the map, one lower than
            // in the full sheet, and there is no auto-locate entry.
            String[] arrFullOptions = new String[]{activity.getString(R.string.settings_select_loc_manually),
                    activity.getString(R.string.settings_locate_on_map)};
            ActionSheet.createBuilder(activity.getBaseContext(), activity.getSupportFragmentManager())
                    .setCancelButtonTitle(activity.getString(R.string.settings_cancel))
                    .setOtherButtonTitles(arrFullOptions)
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                            if(index == 0){
                                selectLocationManually(activity, MANUAL_LOCATION_REQUEST_CODE);
                            } else if(index == 1){
                                locateUserOnMap(activity, MANUAL_LOCATION_REQUEST_CODE);
                            }
                        }

                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            // Same cancel rule as the full sheet, without the log line.
                            if(isCancel && locationCallback!=null){
                                locationCallback.onError("User cancelled location access!");
                            }
                        }
                    }).show();
        }
    }

    /**
     * Starts device location only when all five permissions checked here are granted, including
     * storage and camera. If any one is missing it hands off to Utility.askLocationPermission with
     * the request code and returns; nothing here retries once the grant comes back.
     */
    public void autoLocateUser(final BaseActivity activity, final int PERMISSION_REQUEST_LOCATION,
                               final int LOCATION_SETTINGS_REQUEST_CODE, final int MANUAL_LOCATION_REQUEST_CODE){
        Log.d(TAG, "autoLocateUser");

        if((ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)
                || (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)
                || (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
                || (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
                || (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED)){
            Utility.getInstance(mContext).askLocationPermission(activity, PERMISSION_REQUEST_LOCATION);
        } else {
            // Utility's update service is started before AutoLocateTask runs. The task then starts
            // LocationService on its own and waits on that service's callback.
            Utility.getInstance(mContext).startLocationUpdateService();
            new AutoLocateTask(activity, PERMISSION_REQUEST_LOCATION, LOCATION_SETTINGS_REQUEST_CODE,
                    MANUAL_LOCATION_REQUEST_CODE).execute();
        }
    }

    /**
     * Appends one null per day to the existing list without clearing it first. For example, with 7
     * days the first call gives 7 slots and a second call gives 14.
     */
    public static void setprayerTimeControllerList(){
        if(prayerTimeControllerList==null){
            prayerTimeControllerList = new ArrayList<>();
        }

        for(int i=0; i < SessionContext.getInstance().getTotalNumberOfDays(); i++){
            prayerTimeControllerList.add(null);
        }
    }

    /**
     * Runs the device-location flow. It shows a spinner, starts LocationService and waits for its
     * answer through autoLocationInterface. doInBackground returns right after starting the
     * service, so the actual outcome arrives later in the callbacks, which drive the dialog
     * through publishProgress.
     */
    private class AutoLocateTask extends AsyncTask<Void, Boolean, Void>{

        BaseActivity activity;
        ProgressDialog progressDialog;
        /**
         * The request codes are carried along so that the error path can open showSettingsAlert
         * with the same codes the caller gave.
         */
        int permissionRequestCode;
        int settingsRequestCode;
        int manualRequestCode;

        public AutoLocateTask(BaseActivity activity, int permissionRequestCode,
                              int settingsRequestCode, int manualRequestCode){
            this.activity = activity;
            // The dialog is built once here. onPreExecute reuses it and calls dismiss first in
            // case it is already showing.
            progressDialog = new ProgressDialog(activity);
            this.permissionRequestCode = permissionRequestCode;
            this.settingsRequestCode = settingsRequestCode;
            this.manualRequestCode = manualRequestCode;
        }

        @Override
        protected void onPreExecute() {
            if(progressDialog!=null){
                progressDialog.dismiss();
            } else {
                progressDialog = new ProgressDialog(activity);
            }
            ProgressBar pgbar = new ProgressBar(activity, null, android.R.attr.progressBarStyle);
            pgbar.getIndeterminateDrawable().setColorFilter(0xFFFF0000, android.graphics.PorterDuff.Mode.MULTIPLY);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(activity.getString(R.string.please_wait));
            progressDialog.setIndeterminate(true);
            // The splash screen gets no spinner at this point. The publishProgress(true) in
            // doInBackground can still show it through onProgressUpdate, which does not check the
            // activity type.
            if(!(activity instanceof SplashActivity)){
                progressDialog.show();
            }
            // Cancelling the dialog cancels the task while it is still pending or running, then
            // stops LocationService and clears the shared fields through removeLocUpdateParams.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if(AutoLocateTask.this.getStatus() == Status.RUNNING ||
                            AutoLocateTask.this.getStatus() == Status.PENDING){
                        AutoLocateTask.this.cancel(true);
                    }

                    removeLocUpdateParams(activity);
                }
            });
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Asks onProgressUpdate, on the UI thread, to show the spinner.
            publishProgress(true);
            //Start the location service and wait for its callback

            locationIntent = new Intent(activity.getBaseContext(), LocationService.class);
            // On success the Location becomes a Locations, gets a reverse-geocoded name and is
            // stored through updateUserLocation; then the service is stopped, the shared fields
            // are cleared and the spinner is hidden. As a result locationCallback hears onSuccess
            // twice: first with the Locations from updateUserLocation, then with null.
            autoLocationInterface = new AppInterface() {
                @Override
                public void onSuccess(Object object) {
                    Location lctn = (Location)object;

                    Locations location = new Locations();
                    location.setLatitude(lctn.getLatitude());
                    location.setLongitude(lctn.getLongitude());
                    // Uses Geocoder when a network is connected. Otherwise it reuses the saved
                    // name if the point is within 20 km of the saved location, and else returns
                    // "N. A".
                    String locationName = getLocationForCoordinates(location.getLatitude(), location.getLongitude());
                    Log.e(TAG, "locationName - " + locationName);
                    // Device location turns manual mode off, the opposite of what the list and map
                    // paths do.
                    SessionContext.getInstance().setIsManualLocationEnabled(false);
                    SessionContext.getInstance().setUserLocationName(locationName);
                    updateUserLocation(location);

                    // The null check is needed because removeLocUpdateParams may already have
                    // stopped the service and cleared the intent after a dialog cancel.
                    if(locationIntent!=null) {
                        activity.stopService(locationIntent);
                    }
                    autoLocationInterface = null;
                    locationIntent = null;
                    publishProgress(false);

                    if(SettingsActivity.settingsAutoLocateInterface != null){
                        SettingsActivity.settingsAutoLocateInterface.onSuccess(null);
                    }
                    if(locationCallback != null){
                        locationCallback.onSuccess(null);
                    }
                }

                @Override
                public void onError(String message) {
                    try {
                        activity.showToast(message, Toast.LENGTH_LONG);
                        if (locationIntent != null) {
                            activity.stopService(locationIntent);
                        }
                        // The settings prompt appears only for the exact "location disabled"
                        // message. On the splash screen it also requires that no location was
                        // saved before: disabled AND (not splash OR no saved location).
                        if (message.equalsIgnoreCase(activity.getString(R.string.locaiton_disabled_alert)) && (!(
                                activity.getClass().getName().equalsIgnoreCase(SplashActivity.class.getName()))
                                || SessionContext.getInstance().getUserLocation() == null)) {
                            showSettingsAlert(activity, permissionRequestCode, settingsRequestCode, manualRequestCode);
                        }
                        autoLocationInterface = null;
                        locationIntent = null;
                        publishProgress(false);
                        if (locationCallback != null) {
                            // On the splash screen with a saved location, the error is reported as
                            // onSuccess and carries the message string instead of a Locations.
                            // Everywhere else it is reported as onError.
                            if(activity.getClass().getName().equalsIgnoreCase(SplashActivity.class.getName()) &&
                                    SessionContext.getInstance().getUserLocation() != null){
                                locationCallback.onSuccess(message);
                            } else {
                                locationCallback.onError(message);
                            }
                        }
                    } catch (Exception e){
                        // Any exception here is only printed, so the shared fields are left as
                        // they were at the point of failure.
                        e.printStackTrace();
                    }
                }
            };
            // This static assignment replaces whatever handler the list or map path set earlier,
            // and it happens before startService.
            utils.ApiClient.locationCallback = pickerCallback(autoLocationInterface);
            activity.startService(locationIntent);

            // Returns at once, so the task counts as finished while LocationService is still
            // working. The result arrives only through the callbacks above.
            return null;
        }

        @Override
        protected void onProgressUpdate(Boolean... values) {
            try {
                Log.e(TAG, "Show progress - " + values[0]);
                // UI work is skipped once the activity is destroyed, because showing a dialog on a
                // window that is gone throws. The whole body is wrapped so that nothing escapes
                // onto the UI thread.
                if(values != null && values.length>0 && activity!=null && !activity.isDestroyed()){
                    if(progressDialog !=null) {
                        if (values[0]) {
                            progressDialog.show();
                        } else {
                            progressDialog.dismiss();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Drops the auto-location handler and stops LocationService if it is running. A second call
     * does nothing, because both fields are null-checked and then nulled.
     */
    public void removeLocUpdateParams(BaseActivity activity){
        try {
            if (autoLocationInterface != null) {
                autoLocationInterface = null;
            }
            if (locationIntent != null) {
                activity.stopService(locationIntent);
                locationIntent = null;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the country list for result and keeps manualLocationInterface ready for the chosen
     * place. The answer is cast to Locations, so any other type fails in onError's sibling cast
     * and never reaches updateUserLocation.
     */
    private void selectLocationManually(final BaseActivity activity, int manualRquestCode){
        manualLocationInterface = new AppInterface() {
            @Override
            public void onSuccess(Object selectedLocation) {
                // A manual choice stops Utility's location update service and turns manual mode on
                // before the location is stored.
                Utility.getInstance(mContext).stopLocationUpdateService();
                SessionContext.getInstance().setIsManualLocationEnabled(true);
                Locations location = (Locations)selectedLocation;
                // The widget weather refresh is triggered before updateUserLocation stores the new
                // location.
                WidgetManager.UpdateWeatherInfo(mContext);
                updateUserLocation(location);
                manualLocationInterface = null;
            }

            @Override
            public void onError(String message) {
                try {
                    activity.showToast(message, Toast.LENGTH_LONG);
                    manualLocationInterface = null;
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        utils.ApiClient.locationCallback = pickerCallback(manualLocationInterface);
        Intent intent = new Intent(activity.getBaseContext(), CountryListActivity.class);
        activity.startActivityForResult(intent, manualRquestCode);
    }

    /**
     * Follows the same pattern for the map screen, whose answer is a LatLng. No place name is
     * looked up or saved here, so the user location name already in SessionContext stays as it
     * was.
     */
    public void locateUserOnMap(final BaseActivity activity, int mapRequestCode){
        mapLocationInterface = new AppInterface() {
            @Override
            public void onSuccess(Object location) {
                Utility.getInstance(mContext).stopLocationUpdateService();
                LatLng latLng = (LatLng)location;
                Locations selectedLocation = new Locations();
                selectedLocation.setLatitude(latLng.latitude);
                selectedLocation.setLongitude(latLng.longitude);
                SessionContext.getInstance().setIsManualLocationEnabled(true);
                updateUserLocation(selectedLocation);
                mapLocationInterface = null;
            }

            @Override
            public void onError(String message) {
                // An error only clears the handler. No toast is shown and locationCallback is not
                // told.
                mapLocationInterface = null;
            }
        };

        utils.ApiClient.locationCallback = pickerCallback(mapLocationInterface);
        Intent intent = new Intent(activity.getBaseContext(), MapsActivity.class);
        activity.startActivityForResult(intent, mapRequestCode);
    }

    /** What the place pickers and LocationService answer (ApiClient.locationCallback), handed to [target]. */
    private static u.ResultCallback pickerCallback(final AppInterface target) {
        // onResult and onSuccess both forward to target.onSuccess, and onError forwards as is.
        // target is captured here, so setting to null the static field that held it leaves this
        // wrapper still forwarding to the same object.
        return new u.ResultCallback() {
            @Override
            public void onResult(Object result) {
                target.onSuccess(result);
            }

            @Override
            public void onSuccess(Object result) {
                target.onSuccess(result);
            }

            @Override
            public void onError(String reason) {
                target.onError(reason);
            }
        };
    }

    /**
     * Stamps the location with the current offset string from getTimeZoneOffsetRaw, saves it to
     * SessionContext under the tag "Commons", then tells locationCallback. A null location saves
     * nothing and reports a fixed error message.
     */
    private void updateUserLocation(Locations location){
        if(location!=null) {
            location.setTimezone(getTimeZoneOffsetRaw(location.getLatitude(), location.getLongitude()));
            SessionContext.getInstance().setUserLocation(location, "Commons");
        }
        if(locationCallback != null){
            if (location != null) {
                locationCallback.onSuccess(location);
            } else {
                locationCallback.onError("Unable to retrieve location, please try again later!");
            }
        }
    }

    /**
     * Turns coordinates into the zone's standard offset (no daylight saving) in hours, as text
     * with at most a ".5" part; the llttz Converter supplies the zone. Example: +5:30 is
     * 19,800,000 ms, which gives 5 hours and 330 - 300 = 30 minutes, so "5.5". +5:45 also gives
     * "5.5", +9:15 gives "9", and -3:30 gives -3 hours and -30 minutes, so "-3.5".
     */
    public String getTimeZoneOffset(double latitude, double longitude){
        TimeZone tz = Converter.getInstance(TimeZoneListStore.class).getTimeZone(latitude, longitude);

        long entireOffsetHours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(entireOffsetHours);
        String offSetString = "";
        if(Math.abs(remainingMinutes) >= 30){
            offSetString = entireOffsetHours + ".5";
        } else {
            offSetString = String.valueOf(entireOffsetHours) + "";
        }
        Log.e(TAG, "TimeZone - " + offSetString);
        return offSetString;
    }

    /**
     * Uses the same rounding but takes getOffset at the current instant, so any daylight saving in
     * force now is included. For example, a zone at +1 that adds one hour in summer returns "2"
     * while summer time applies and "1" otherwise.
     */
    public String getTimeZoneOffsetRaw(double latitude, double longitude){
        TimeZone tz = Converter.getInstance(TimeZoneListStore.class).getTimeZone(latitude, longitude);

        long entireOffsetHours = TimeUnit.MILLISECONDS.toHours(tz.getOffset(Calendar.getInstance().getTimeInMillis()));

        long remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(tz.getOffset(Calendar.getInstance().getTimeInMillis()))
                - TimeUnit.HOURS.toMinutes(entireOffsetHours);

        Log.d(TAG, "timezone hour - " + entireOffsetHours + ", minute - " + remainingMinutes);

        String offSetString = "";
        if(Math.abs(remainingMinutes) >= 30){
            offSetString = entireOffsetHours + ".5";
        } else {
            offSetString = String.valueOf(entireOffsetHours) + "";
        }
        Log.e(TAG, "TimeZone - " + offSetString);
        return offSetString;
    }

    /**
     * Shows the "location disabled" dialog only when neither the GPS nor the network provider is
     * on. If LocationManager cannot be read, both flags stay false and the dialog appears anyway.
     * The positive button opens system location settings for result with
     * LOCATION_SETTINGS_REQUEST_CODE; the negative one moves on to showSelectLocManualAlert.
     */
    public void showSettingsAlert(final BaseActivity activity, final int REQUEST_LOCATION,
                                  final int LOCATION_SETTINGS_REQUEST_CODE,
                                  final int MANUAL_LOCATION_REQUEST_CODE){
        try {
            LocationManager locationManager = null;
            boolean isGpsEnabled = false, isNetworkEnabled = false;
            try {
                locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
                isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                if (isGpsEnabled || isNetworkEnabled) {
                    return;
                }
            } catch (Exception e){
                e.printStackTrace();
            }

            // The dialog is built on the activity passed in; any failure to show it is caught
            // below and only printed.
            new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.app_name))
                    .setMessage(R.string.locaiton_disabled_alert)
                    .setPositiveButton(R.string.location_diabled_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            activity.startActivityForResult(intent, LOCATION_SETTINGS_REQUEST_CODE);
                        }
                    })
                    .setNegativeButton(R.string.location_disabled_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            showSelectLocManualAlert(activity, REQUEST_LOCATION,
                                    LOCATION_SETTINGS_REQUEST_CODE, MANUAL_LOCATION_REQUEST_CODE);
                            dialogInterface.dismiss();
                        }
                    })
                    .create().show();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns silently only when both location permissions are granted and a provider is on.
     * Otherwise it shows a dialog that cannot be cancelled without a choice. OK opens the reduced
     * sheet (manual or map). CANCEL runs autoLocateUser again, which leads back here through
     * AutoLocateTask's error path and showSettingsAlert if location is still off.
     */
    public void showSelectLocManualAlert(final BaseActivity activity, final int REQUEST_LOCATION,
                                         final int LOCATION_SETTINGS_REQUEST_CODE,
                                         final int MANUAL_LOCATION_REQUEST_CODE){
        Log.e(TAG, "showSelectManualTimeAlert");
        try {
            if ((ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    && (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

                LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
                boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                if (isGpsEnabled || isNetworkEnabled) {
                    return;
                }
            }

            new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.app_name))
                    .setMessage(mContext.getString(R.string.locaiton_disabled_select_manual))
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            dialogInterface.dismiss();
                            showLocationPopup(activity, REQUEST_LOCATION,
                                    LOCATION_SETTINGS_REQUEST_CODE, MANUAL_LOCATION_REQUEST_CODE, false);
                        }
                    })
                    .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            dialogInterface.dismiss();

                            autoLocateUser(activity, REQUEST_LOCATION,
                                    LOCATION_SETTINGS_REQUEST_CODE, MANUAL_LOCATION_REQUEST_CODE);
                        }
                    })
                    .create().show();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Posts the user's coordinates, the day count and Utility's current date to the weather
     * endpoint; HTTPConnector runs the request and reports to response. Without a saved location
     * it fails at once with code PQ-LocErr_1 and sends nothing.
     */
    public void fetchWeatherFromServer(ServiceResponse response){
        ConnectorTransfer connectorTransfer = new ConnectorTransfer();
        connectorTransfer.setActionType(HTTPActionType.POST);
        connectorTransfer.setRequestUrl("https://prayer.example/api/PrayerApi/GetWeather");

        Locations userLocation = SessionContext.getInstance().getUserLocation();
        if(userLocation==null){
            response.onError("PQ-LocErr_1", "User location not available available");
            return;
        }

        RequestObject requestObject = new RequestObject();
        requestObject.setDays((long)SessionContext.getInstance().getTotalNumberOfDays());
        requestObject.setDate(Utility.getInstance(mContext).getCurrentDate());
        requestObject.setLat("" + userLocation.getLatitude());
        requestObject.setLon("" + userLocation.getLongitude());

        connectorTransfer.setRequestObject(requestObject);

        new HTTPConnector(mContext, connectorTransfer, response).execute();
    }

    /**
     * Sends the same request as fetchWeatherFromServer plus the timezone string that
     * updateUserLocation stored on the location, for example "5.5". The no-location code here is
     * PQ-LocErr_2.
     */
    public void fetchPrayerTimesFromServer(ServiceResponse response){
        ConnectorTransfer connectorTransfer = new ConnectorTransfer();
        connectorTransfer.setActionType(HTTPActionType.POST);
        connectorTransfer.setRequestUrl("https://prayer.example/api/PrayerApi/GetPrayerByDays");

        Locations userLocation = SessionContext.getInstance().getUserLocation();
        if(userLocation==null){
            response.onError("PQ-LocErr_2", "User location not available available");
            return;
        }

        RequestObject requestObject = new RequestObject();
        requestObject.setDays((long)SessionContext.getInstance().getTotalNumberOfDays());
        requestObject.setDate(Utility.getInstance(mContext).getCurrentDate());
        requestObject.setLat("" + userLocation.getLatitude());
        requestObject.setLon("" + userLocation.getLongitude());
        requestObject.setTimeZone(userLocation.getTimezone());

        connectorTransfer.setRequestObject(requestObject);

        new HTTPConnector(mContext, connectorTransfer, response).execute();
    }

    /**
     * Wraps the endpoint, request parameters and status code into one JSON string, sent as the log
     * entry and stamped with Utility's date and time. The reply is only logged. Any exception
     * while building the request is printed and dropped, so nothing reaches the caller.
     */
    public void postAppLogsToServer(String endPoint, String jsonString, int errorCode){
        try {
            ConnectorTransfer connectorTransfer = new ConnectorTransfer();
            connectorTransfer.setActionType(HTTPActionType.POST);
            connectorTransfer.setRequestUrl("https://prayer.example/api/PrayerApi/Logging");

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("endpoint", endPoint);
            jsonObject.put("request_parameters", jsonString);
            jsonObject.put("status_code", errorCode);

            RequestObject requestObject = new RequestObject();
            requestObject.setLogEntry(jsonObject.toString());
            requestObject.setLogTime(Utility.getInstance(mContext).getDateAndTime());

            connectorTransfer.setRequestObject(requestObject);
            new HTTPConnector(mContext, connectorTransfer, new ServiceResponse() {
                @Override
                public void onSuccess(String response) {
                    Log.e(TAG, "postAppLogsToServer, onSuccess - " + response);
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    Log.e(TAG, "postAppLogsToServer, onError - " + errorCode + ", " + errorMessage);
                }

                @Override
                public void onProgressUpdate(String... values) {

                }
            }).execute();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a display name "Locality, Country" through Geocoder, in Arabic or English by session
     * language, only when the network is up. As side effects it records the sub-locality in
     * SessionContext ("N. A" in Arabic or when absent) and asks WidgetManager to refresh weather
     * on every call. When the locality is missing but the country is present, the result is ",
     * Country", leading separator included.
     */
    public String getLocationForCoordinates(double latitude, double longitude){
        String currentLocation = "";

        if(Utility.isNetworkConnected(mContext)) {
            try {
                Geocoder geocoder = new Geocoder(mContext,
                        new Locale(SessionContext.getInstance().isArabic() ? "ar" : "en"));
                // getFromLocation throws IOException on lookup failure and can return an empty
                // list. Either case leaves currentLocation empty for the fallback below.
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses.size() > 0){
                    Address address = addresses.get(0);

                    if(address.getSubLocality() != null && !address.getSubLocality().isEmpty() &&
                            !SessionContext.getInstance().isArabic()) {
                        SessionContext.getInstance().setUserLocality(address.getSubLocality());
                    } else {
                        SessionContext.getInstance().setUserLocality("N. A");
                    }
                    if (address.getLocality() != null && !address.getLocality().isEmpty()) {
                        currentLocation += address.getLocality();
                    }
                    if (address.getCountryName() != null && !address.getCountryName().isEmpty()) {
                        currentLocation += ", " + address.getCountryName();
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        // When geocoding gave nothing, the saved name is reused only if the new point is within 20
        // km of the saved location. Otherwise, or when that saved name is blank, the result is "N.
        // A".
        if(currentLocation.isEmpty()) {
            if (isSavedLocationNearBy(latitude, longitude)) {
                currentLocation = SessionContext.getInstance().getUserLocationName();
            }
        }
        if(currentLocation == null || currentLocation.isEmpty()
                || currentLocation.trim().isEmpty()){
            currentLocation = "N. A";
        }
        System.out.println("Current Location - " + currentLocation);
        WidgetManager.UpdateWeatherInfo(mContext);

        return currentLocation;
    }

    /**
     * Measures straight-line distance with Location.distanceTo and truncates it to whole meters;
     * anything below 20,000 counts as near. For example 19,999.7 m becomes 19,999 and gives true,
     * while 20,000 gives false. With no saved location the result is false.
     */
    private boolean isSavedLocationNearBy(double lat, double lon){
        boolean isNearBy = false;
        Locations savedLocation = SessionContext.getInstance().getUserLocation();
        int distanceInMeter = 0;
        if(savedLocation != null) {
            Location startPoint = new Location("Saved Location");
            startPoint.setLatitude(savedLocation.getLatitude());
            startPoint.setLongitude(savedLocation.getLongitude());

            Location endPoint = new Location("New Location");
            endPoint.setLatitude(lat);
            endPoint.setLongitude(lon);

            distanceInMeter = (int) startPoint.distanceTo(endPoint);
            Log.d(TAG, "distance to new location - " + distanceInMeter);

            if(distanceInMeter < 20000){
                return true;
            }
        } else {
            return false;
        }
        return isNearBy;
    }

    /**
     * Index 0 reads today's current weather, and any other index reads the forecast list entry at
     * that index. The icon code found is mapped to a mipmap name, and the resource id is looked up
     * by that name; getIdentifier returns 0 when no such mipmap exists.
     */
    public int getWeatherIcon(int index){
        String icons = "weather_iconssun";
        WeatherModel weatherModel = SessionContext.getInstance().getWeatherModel();

        // If the weather model or any nested list is missing, the exception is printed and icons
        // keeps its start value "weather_iconssun". That value is a map value, not a key, so the
        // lookup below misses and the time-based default is used.
        try {
            if(index == 0){
                if(weatherModel.getDayWeather() != null){
                    icons = weatherModel.getDayWeather().getWeather().get(0).getIcon();
                }
            } else {
                if(weatherModel.getSevenDaysWeather() != null){
                    icons = weatherModel.getSevenDaysWeather().getList().get(index)
                            .getWeather().get(0).getIcon();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        // The map is rebuilt on every call. Keys are icon codes with a day "d" or night "n"
        // suffix, and any code not listed falls through to findDefaultWeatherIcon.
        Map<String, String> weatherIconMap = new HashMap<>();
        weatherIconMap.put("01d", "weather_iconssun");
        weatherIconMap.put("01n", "weather_iconscresent_moon");
        weatherIconMap.put("02d", "weather_iconcloudysun");
        weatherIconMap.put("02n", "weather_iconnightcloudy");
        weatherIconMap.put("03d", "weather_iconslight_cloud");
        weatherIconMap.put("03n", "weather_iconslight_cloud");
        weatherIconMap.put("04d", "weather_iconsheavy_cloud");
        weatherIconMap.put("04n", "weather_iconsheavy_cloud");
        weatherIconMap.put("09d", "weather_iconsheavy_showers");
        weatherIconMap.put("09n", "weather_iconsheavy_showers");
        weatherIconMap.put("10d", "weather_iconsshowers");
        weatherIconMap.put("11d", "weather_iconsthunderstorm");
        weatherIconMap.put("11n", "weather_iconsthunderstorm");
        weatherIconMap.put("13d", "weather_iconssnowing");
        weatherIconMap.put("13n", "weather_iconssnowing");
        weatherIconMap.put("50d", "weather_iconswindy");
        weatherIconMap.put("50n", "weather_iconswindy");

        String weatherIconName = weatherIconMap.get(icons);
        if(weatherIconName == null){
            weatherIconName = findDefaultWeatherIcon(index);
            Log.e(TAG, "No matching weather image is found, resetting default image!");
        }

        return mContext.getResources().getIdentifier(weatherIconName, "mipmap",
                mContext.getPackageName());
    }

    /**
     * Picks sun, crescent moon or moon from the day's prayer times. The list for index is copied
     * and sorted latest time first, then the first entry already passed that is titled Isha gives
     * moon, or one titled Maghrib gives crescent. Example: at 20:00 with Maghrib at 18:30 and Isha
     * at 19:50 the result is moon; with Isha at 20:10 it is crescent. For a future day's model
     * nothing has passed, so the result is sun.
     */
    private String findDefaultWeatherIcon(int index) {
        String iconName = null;
        Calendar calendar = Calendar.getInstance();
        try {
            List<PrayerTimeModel> models = new ArrayList<>();
            List<PrayerTimeModel> modelsRepo = SessionContext.getInstance().getPrayerTimeModelList();
            if(modelsRepo != null){
                models.addAll(modelsRepo);
            }

            if (!models.isEmpty() && models.size() > index && models.get(index) != null) {
                PrayerTimeModel model = models.get(index);
                List<PrayerTime> prayerTimes = new ArrayList<>(model.getPrayerTimes());
                if(!prayerTimes.isEmpty()) {
                    // The comparator parses HH:mm:ss only. "N. A" entries and unparseable times
                    // compare as the current moment, and the comparison is reversed (time2 against
                    // time1) so that later times come first.
                    Collections.sort(prayerTimes, new Comparator<PrayerTime>() {
                        @Override
                        public int compare(PrayerTime s1, PrayerTime s2) {
                            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.US);
                            Date time1 = Calendar.getInstance().getTime();
                            Date time2 = Calendar.getInstance().getTime();
                            try {
                                String timeStr1 = s1.getPryrTime();
                                if(!s1.getPryrTime().equalsIgnoreCase("N. A")){
                                    time1 = formatter.parse(timeStr1);
                                }
                                String timeStr2 = s2.getPryrTime();
                                if(!s2.getPryrTime().equalsIgnoreCase("N. A")){
                                    time2 = formatter.parse(timeStr2);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            return time2.compareTo(time1);
                        }
                    });

                    iconName = "weather_iconssun";
                    for (PrayerTime prayerTime : prayerTimes) {
                        // The date part is the text before "T" in the model's date, joined to the
                        // prayer time. An "N. A" time fails to parse, the exception leaves the
                        // loop, and iconName keeps the "weather_iconssun" set just above.
                        String prayerTimeStr = model.getDate().split("T")[0] + " " + prayerTime.getPryrTime();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                        Date prayerTimeObj = formatter.parse(prayerTimeStr);
                        Date currentTime = Calendar.getInstance().getTime();
                        if (currentTime.after(prayerTimeObj) && prayerTime.getTitleEng().equalsIgnoreCase("Isha")) {
                            iconName = "weather_iconsmoon";
                            break;
                        } else if(currentTime.after(prayerTimeObj) && prayerTime.getTitleEng().equalsIgnoreCase("Maghrib")) {
                            iconName = "weather_iconscresent_moon";
                            break;
                        }
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        // The clock fallback runs only when no model exists for index or an error happened before
        // the loop. From 21:00 on it gives moon, from 19:00 to 20:59 crescent, and earlier hours
        // sun; for example hour 20 gives crescent.
        if(iconName == null || iconName.isEmpty()){
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            if(hour >= 21) {
                iconName = "weather_iconsmoon";
            } else if(hour >= 19){
                iconName = "weather_iconscresent_moon";
            } else {
                iconName = "weather_iconssun";
            }
        }
        return iconName;
    }

    /**
     * Temperature text comes from today's reading for index 0, and from the forecast's day
     * temperature at that index otherwise. It returns "" when none is found. Example: with Celsius
     * set, "21.6" rounds to "22°C"; with Fahrenheit set, 21.6 becomes about 70.88 and then "71°F".
     */
    public String getWeatherTemp(int index){
        String temp = null;
        WeatherModel weatherModel = SessionContext.getInstance().getWeatherModel();

        try {
            if(index == 0){
                if(weatherModel.getDayWeather() != null){
                    temp = "" + weatherModel.getDayWeather().getMain().getTemp();
                }
            } else {
                if(weatherModel.getSevenDaysWeather() != null){
                    temp = "" +  weatherModel.getSevenDaysWeather().getList().get(index).getTemp().getDay();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        if(temp == null){
            return "";
        }

        String modifiedTemp = "";

        //Convert temperature to fahrenheit if that unit is selected
        temp = convertTempToFahrenheit(temp);

        try {
            modifiedTemp += Math.round(Float.parseFloat(temp));
        } catch (Exception e){
            e.printStackTrace();
            // When the text is not a float, the part before the first dot is passed through
            // convertTempToFahrenheit instead of being rounded. That call returns non-numeric text
            // unchanged.
            modifiedTemp = convertTempToFahrenheit(temp.contains(".")?temp.split(Pattern.quote("."))[0]:temp);
        }

        if(SessionContext.getInstance().getTempFormatCelsius()){
            modifiedTemp += "\u00B0C";
        } else {
            modifiedTemp += "\u00B0F";
        }

        return modifiedTemp;
    }

    /**
     * Converts only when the session is set to Fahrenheit, using F = C × 9 / 5 + 32 and Float's
     * default text form; for example "100" becomes "212.0". Unparseable input is returned as
     * given.
     */
    public String convertTempToFahrenheit(String tempStr) {
        try {
            if (!SessionContext.getInstance().getTempFormatCelsius()) {
                float tempObj = Float.parseFloat(tempStr);
                tempObj = ((tempObj * 9 / 5) + 32);
                tempStr = tempObj + "";
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return tempStr;
    }

    /**
     * Normalises "HH:mm:ss" text to "hh:mm" in 12-hour mode or "HH:mm" in 24-hour mode, following
     * the device setting, and pads single digits. null becomes "N. A", and "N. A" stays as it is.
     * Examples: "13:05:00" gives "01:05" in 12-hour mode and "13:05" in 24-hour mode; "5:7:00" in
     * 24-hour mode gives "05:07".
     */
    public String parsePrayerTimeForUI(String prayerTime){
        if(prayerTime==null){
            return "N. A";
        }
        if(!prayerTime.equalsIgnoreCase("N. A")){
            if(!DateFormat.is24HourFormat(mContext)) {
                String timeStr = "";
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.US);
                    Date prayerTimeObj = formatter.parse(prayerTime);
                    SimpleDateFormat convertFormatter = new SimpleDateFormat("hh:mm", Locale.US);
                    timeStr = convertFormatter.format(prayerTimeObj);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a parse failure the text becomes "00:00:00", so the display shows
                    // "00:00".
                    timeStr = "00:00:00";
                }

                prayerTime = timeStr;
            }

            // Expects at least an hour part and a minute part separated by a colon.
            String[] timeArr = prayerTime.split(":");
            prayerTime = "";

            String hour = timeArr[0];
            if(hour.length()<2){
                hour = "0" + hour;
            }
            prayerTime += hour;
            String minute = timeArr[1];
            if(minute.length()<2){
                minute = "0" + minute;
            }
            prayerTime += ":" + minute;
        }
        return prayerTime;
    }

    /**
     * Gives special prayers icons taken from sourceList. A sorted copy of specialTypeList,
     * earliest date and time first, is matched against sourceList. Each entry takes both icons
     * from the first source entry for which Utility.checkIfPrayerNotCompletedWithTime returns
     * non-null. The copy holds the same objects, so the first loop already updates
     * specialTypeList. The title loop then leaves all entries that share an English title with the
     * icons of the latest-sorted one among them.
     */
    public void updateBrideNiaTimeIcons(List<PrayerTime> specialTypeList,
                                             List<PrayerTime> sourceList){
        List<PrayerTime> sortedList = new ArrayList<>();
        if(specialTypeList != null){
            sortedList.addAll(specialTypeList);
        }

        // Dates use "MM/dd/yyyy" followed by "HH:mm:ss". An unparseable entry compares as the
        // current moment.
        Collections.sort(sortedList, new Comparator<PrayerTime>() {
            public int compare(PrayerTime s1, PrayerTime s2) {
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
                Date time1 = Calendar.getInstance().getTime();
                Date time2 = Calendar.getInstance().getTime();
                try {
                    time1 = formatter.parse(s1.getPrayerDate() + " " + s1.getPryrTime());
                    time2 = formatter.parse(s2.getPrayerDate() + " " + s2.getPryrTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return time1.compareTo(time2);
            }
        });

        for(PrayerTime prayerTime1 : sortedList){
            String prayerTime1Str = prayerTime1.getPrayerDate() + " " + prayerTime1.getPryrTime();
            // The order of sourceList decides which source wins, because the loop stops at the
            // first accepted one. An entry with no accepted source keeps its own icons.
            for(PrayerTime prayerTime2 : sourceList){
                String prayerTime2Str = prayerTime2.getPrayerDate() + " " + prayerTime2.getPryrTime();
                if(Utility.getInstance(mContext).checkIfPrayerNotCompletedWithTime(prayerTime2Str,
                        prayerTime1Str, "MM/dd/yyyy HH:mm:ss") != null){
                    prayerTime1.setPrayerOriginalIcon(prayerTime2.getPrayerOriginalIcon());
                    prayerTime1.setPrayerDisplayIcon(prayerTime2.getPrayerDisplayIcon());
                    break;
                }
            }
        }

        for(PrayerTime updateTimeObj : specialTypeList) {
            for (PrayerTime sortedTime : sortedList) {
                if (sortedTime.getTitleEng().equalsIgnoreCase(updateTimeObj.getTitleEng())) {
                    updateTimeObj.setPrayerOriginalIcon(sortedTime.getPrayerOriginalIcon());
                    updateTimeObj.setPrayerDisplayIcon(sortedTime.getPrayerDisplayIcon());
                }
            }
        }
    }

    /**
     * Builds a placeholder model for use when no timings are loaded. i runs from 0 to 5 and skips
     * 1, so resources prayer_1, prayer_3, prayer_4, prayer_5 and prayer_6 give five entries, each
     * with time "N. A" and one icon used as both display and original. Only the title for the
     * current language is set (title in Arabic, titleEng otherwise), and sunrise is "N. A".
     */
    public PrayerTimeModel loadDummyPrayerTimeModel(){
        PrayerTimeModel model = new PrayerTimeModel();
        int PRAYER_COUNT = 6;
        List<PrayerTime> prayerTimes = new ArrayList<>();
        for(int i=0; i < PRAYER_COUNT; i++){
            if(i == 1){
                continue;
            }
            int prayerNameId = mContext.getResources().getIdentifier("prayer_" + (i+1), "string",
                    mContext.getPackageName());
            int prayerIconId = mContext.getResources().getIdentifier("prayer_icon_" + (i+1),
                    "mipmap", mContext.getPackageName());

            PrayerTime prayerTimeObj = new PrayerTime();

            if(SessionContext.getInstance().isArabic()){
                prayerTimeObj.setTitle(getStringForLocale(prayerNameId, "ar"));
            } else {
                prayerTimeObj.setTitleEng(getStringForLocale(prayerNameId, "en"));
            }
            prayerTimeObj.setPryrTime("N. A");
            prayerTimeObj.setPrayerDisplayIcon(prayerIconId);
            prayerTimeObj.setPrayerOriginalIcon(prayerIconId);

            prayerTimes.add(prayerTimeObj);
        }

        model.setSunrise("N. A");
        model.setPrayerTimes(prayerTimes);

        return model;
    }

    /**
     * Maps English tone names as keys to Arabic display names as values, 14 pairs. The map is
     * built once and the same instance is returned to every caller, so changes one caller makes
     * are seen by the others.
     */
    public Map<String, String> getToneMap(){
        if(toneMap == null){
            toneMap = new HashMap<>();

            toneMap.put("None", "لا يوجد");
            toneMap.put("Adhan", "أذان");
            toneMap.put("Adhan Abdul Baset", "أذان عبدالباسط");
            toneMap.put("Adhan Egypt", "أذان مصر");
            toneMap.put("Adhan Fajr Madina", "أذان الفجر المدينة المنورة");
            toneMap.put("Adhan Fajr Mansour Zahrani", "أذان منصور الزهراني");
            toneMap.put("Adhan Halab", "أذان حلب");
            toneMap.put("Adhan Madina", "أذان المدينة");
            toneMap.put("Adhan Madina 1952", "أذان المدينة 1952");
            toneMap.put("Adhan Makkah", "أذان مكة");
            toneMap.put("Adhan Salimi", "أذان السليمي");
            toneMap.put("Adhan Sharif", "أذان شريف");
            toneMap.put("Long Beep", "صفير طويل");
            toneMap.put("Standard", "مستوى");
        }

        return toneMap;
    }

    /**
     * Calls Context.getString with the new Locale passed as the format argument list.
     */
    public String getStringForLocale(int stringId, String locale){
        return mContext.getString(stringId, new Locale(locale));
    }

    /**
     * Maps ids up to 6 to their prayer_N string and everything else to the special-prayers string.
     * Ids for which getIdentifier finds nothing, such as 0 or negatives where it returns 0, also
     * use the special-prayers string. Example: 3 gives prayer_3 and 9 gives special prayers. The
     * default "Special Prayers" is returned only if the lookup throws.
     */
    public String getPrayerNameForId(int prayerId){
        String prayerName = "Special Prayers";
        int prayerNameId_en = -1;

        try {
            //Get id
            if(prayerId<=6) {
                prayerNameId_en = mContext.getResources().getIdentifier("prayer_" + prayerId, "string",
                        mContext.getPackageName());
            }
            if(prayerNameId_en<=0){
                prayerNameId_en = R.string.prayer_special_prayers;
            }

            //Get name
            prayerName = getStringForLocale(prayerNameId_en, "en");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return prayerName;
    }

    /**
     * Works only on Android O and newer. It ensures a silent channel in its own group, where
     * importance -1 maps to IMPORTANCE_MIN in createNotificationChannel, then calls
     * startForeground with a group-summary notification built on that channel. On older versions
     * nothing is shown.
     */
    public void showBaseForegroundNotification(Service service){
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String descriptionToShow = service.getString(R.string.critical_app_alerts);
                String channelId = "CriticalAppNotifications";
                String channelName = "Critical App Alerts";
                String groupId = "SystemNotifications";
                String groupName = "System Notifications";

                createNotificationChannel(channelId, channelName, groupId, groupName, false, null,
                        -1);

                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(mContext.getResources().getString(R.string.app_name));
                bigTextStyle.bigText(descriptionToShow);

                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(mContext, channelId)
                                .setContentTitle(mContext.getString(R.string.app_name))
                                .setContentText(descriptionToShow)
                                .setSmallIcon(R.mipmap.ic_launcher_transparent)
                                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),
                                        R.mipmap.ic_launcher))
                                .setStyle(bigTextStyle)
                                .setAutoCancel(true)
                                .setPriority(getNotificationPriorityForForegroundService())
                                .setColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                                .setGroup(groupId)
                                .setGroupSummary(true)
                                .setOngoing(false);

                // Uses the same fixed id on every call, so a repeated call replaces the foreground
                // notification instead of adding one.
                service.startForeground(Constants.SYSTEM_NOTIFICATION_ID_VALUE, mBuilder.build());
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns NotificationManager importance values: LOW before Android N and DEFAULT from N on.
     * createNotificationForIntent passes the result to setPriority.
     */
    public int getNotificationPriority(){
        int priority = NotificationManager.IMPORTANCE_LOW;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            priority = NotificationManager.IMPORTANCE_DEFAULT;
        }

        return priority;
    }

    public int getNotificationPriorityForForegroundService(){
        // This is the compat MIN priority on every version. The channel importance is set
        // separately.
        int priority = NotificationCompat.PRIORITY_MIN;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            priority = NotificationCompat.PRIORITY_MIN;
        }

        return priority;
    }

    /**
     * Creates the channel only the first time. An existing channel is just renamed and, when both
     * group strings are given, its group is registered again.
     */
    public void createNotificationChannel(String channelId, String channelName, String groupId,
                                          String groupName, boolean playSound, Uri soundUri,
                                          int importance){
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationManager notificationManager = (NotificationManager)
                        mContext.getSystemService(Context.NOTIFICATION_SERVICE);

                if(notificationManager != null) {
                    NotificationChannel notificationChannel =
                            notificationManager.getNotificationChannel(channelId);
                    boolean createNew = false;

                    if (notificationChannel == null) {
                        createNew = true;
                    }

                    // Mapping examples with the platform values NONE 0, MIN 1, LOW 2, DEFAULT 3
                    // and HIGH 4: an input of 1, or 4 and above, gives HIGH; any negative input,
                    // such as -1, gives MIN; and 0, 2 or 3 give DEFAULT.
                    if (createNew) {
                        // Map the requested importance to the channel importance
                        if (importance == NotificationManager.IMPORTANCE_MIN
                                || importance > NotificationManager.IMPORTANCE_DEFAULT) {
                            importance = NotificationManager.IMPORTANCE_HIGH;
                        } else if (importance < NotificationManager.IMPORTANCE_NONE) {
                            importance = NotificationManager.IMPORTANCE_MIN;
                        } else {
                            importance = NotificationManager.IMPORTANCE_DEFAULT;
                        }

                        // From here every switch depends on the mapped importance. Only the MIN
                        // result, which comes from a negative input, turns off lights, vibration,
                        // do-not-disturb bypass and badges and hides the notification on the lock
                        // screen.
                        notificationChannel = new NotificationChannel(channelId, channelName, importance);

                        // Configure the notification channel.
                        notificationChannel.enableLights(importance > NotificationManager.IMPORTANCE_MIN?true:false);
                        notificationChannel.enableVibration(importance > NotificationManager.IMPORTANCE_MIN?true:false);
                        notificationChannel.setBypassDnd(importance > NotificationManager.IMPORTANCE_MIN?true:false);
                        notificationChannel.setLockscreenVisibility(importance > NotificationManager.IMPORTANCE_MIN?
                                Notification.VISIBILITY_PUBLIC:Notification.VISIBILITY_SECRET);
                        notificationChannel.setShowBadge(importance > NotificationManager.IMPORTANCE_MIN?true:false);

                        if (groupId != null && groupName != null) {
                            notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(groupId, groupName));
                            notificationChannel.setGroup(groupId);
                        }

                        // When playSound is true but the URI is null or empty, no sound is set and
                        // the channel keeps the platform default sound. When playSound is false
                        // the sound is removed entirely.
                        if (playSound) {
                            //Set tone
                            if (soundUri != null && !soundUri.toString().isEmpty()) {
                                notificationChannel.setSound(soundUri, new AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                        .build());
                            }
                        } else {
                            notificationChannel.setSound(null, null);
                        }

                        notificationManager.createNotificationChannel(notificationChannel);

                    } else {
                        // For an existing channel only the name is updated, and setGroup is not
                        // called again. The platform keeps the sound and importance the channel
                        // was first created with.
                        notificationChannel.setName(channelName);
                        if (groupId != null && groupName != null) {
                            notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(groupId, groupName));
                        }
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Channel ids are English prayer names for ids up to 6, taken through getPrayerNameForId, so 0
     * and negatives give the special-prayers name. Above 6 the id is
     * Constants.SPECIAL_PRAYERS_NAME.
     */
    public String getChannelIdForPrayerId(int prayerId){
        String channelId = Constants.SPECIAL_PRAYERS_NAME;

        try {
            if(prayerId<=6) {
                channelId = getPrayerNameForId(prayerId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return channelId;
    }

    /**
     * Starts from raw/adhan, and ids above 6 share slot 7 for the saved reminder tone. The prayer
     * named "Al Eid" always gets raw/aleid. Otherwise a non-empty saved tone URI wins. Any
     * exception keeps whichever path was set so far.
     */
    public Uri getNotificationSoundUriForPrayer(int prayerId){
        String uriPath = "android.resource://" + mContext.getPackageName() + "/raw/adhan";

        try {
            if(prayerId > 6){
                prayerId = 7;
            }
            //Get name
            ReminderTone reminderTone = SessionContext.getInstance().getPrayerReminderSound(prayerId);
            int prayerNameId = R.string.prayer_special_prayers;
            if(prayerId<=6) {
                prayerNameId = mContext.getResources().getIdentifier("prayer_" + prayerId,
                        "string", mContext.getPackageName());
            }
            // Covers ids of 0 and below, which the earlier check lets through to getIdentifier.
            if(prayerId <= 0 || prayerId > 6){
                prayerNameId = R.string.prayer_special_prayers;
            }
            String prayerName_en = getStringForLocale(prayerNameId, "en");
            String prayerName_ar = getStringForLocale(prayerNameId, "ar");

            if(prayerName_en.equalsIgnoreCase("Al Eid") ||
                    prayerName_ar.equalsIgnoreCase("العيد")){
                uriPath = "android.resource://" + mContext.getPackageName() + "/raw/aleid";
            } else {
                if(reminderTone != null && reminderTone.getReminderToneUri() != null
                        && !reminderTone.getReminderToneUri().isEmpty()){
                    uriPath = reminderTone.getReminderToneUri();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Uri.parse(uriPath);
    }

    /**
     * Registers the group first, with an English name chosen by type: prayer timings for Alarm,
     * reminders otherwise. It then creates the channel at DEFAULT importance with lights,
     * vibration, do-not-disturb bypass, badges and public lock-screen visibility. Only Alarm
     * channels get a custom sound, set with alarm usage so that it plays on the alarm stream;
     * other types keep the default sound. An existing channel is renamed and its group registered
     * again, with its sound unchanged.
     */
    public void createNotificationChannelForPrayer(String channelId, String groupId, int prayerId,
                                        String prayerName, NotificationType notificationType){
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationManager notificationManager = (NotificationManager)
                        mContext.getSystemService(Context.NOTIFICATION_SERVICE);

                if(notificationManager != null) {
                    if(prayerName!=null){
                        prayerName = Utility.Capitalize(prayerName);
                    }

                    NotificationChannel notificationChannel =
                            notificationManager.getNotificationChannel(channelId);

                    int importance = NotificationManager.IMPORTANCE_DEFAULT;

                    String groupNameToSet = getInstance(mContext).getStringForLocale(R.string.notification_group_prayer_timings, "en");
                    if (notificationType != NotificationType.Alarm) {
                        groupNameToSet = getInstance(mContext).getStringForLocale(R.string.notification_group_reminders, "en");
                    }
                    if (notificationChannel == null) {

                        notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(groupId, groupNameToSet));

                        notificationChannel = new NotificationChannel(channelId, prayerName, importance);

                        // Configure the notification channel.
                        notificationChannel.enableLights(true);
                        notificationChannel.enableVibration(true);
                        notificationChannel.setBypassDnd(true);
                        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                        notificationChannel.setShowBadge(true);

                        notificationChannel.setGroup(groupId);

                        if(notificationType == NotificationType.Alarm) {
                            //Set tone
                            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                    .build();
                            Uri toneUri = Commons.getInstance(mContext).getNotificationSoundUriForPrayer(prayerId);
                            notificationChannel.setSound(toneUri,
                                    audioAttributes);
                        }

                        notificationManager.createNotificationChannel(notificationChannel);
                    } else {
                        notificationChannel.setName(prayerName);
                        notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(groupId, groupNameToSet));
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looks up the channel by the id getChannelIdForPrayerId gives. The result is null below
     * Android O or when that channel was never created.
     */
    public NotificationChannel getNotificationChannelForPrayerId(int prayerId){
        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) mContext
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if(notificationManager != null) {
                notificationChannel = notificationManager.
                        getNotificationChannel(getInstance(mContext).getChannelIdForPrayerId(prayerId));
            }
        }
        return notificationChannel;
    }

    /**
     * On O and newer it returns early when Utility.askLocationPermission returns false. Otherwise
     * it copies the bundled tones into storage, ensures the prayer's Alarm channel exists, calls
     * Utility.setLocale with the session language code, and opens the system settings page for
     * that channel for result. Below O it only logs.
     */
    public void openNotificationSettingsForPrayerId(final Activity activity, final int prayerId, final String prayerDisplayName,
                                                    final int notifRequsetCode, final int PERMISSION_REQUEST_LOCATION){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                if(!Utility.getInstance(mContext).askLocationPermission(activity, PERMISSION_REQUEST_LOCATION)){
                    return;
                }

                checkAndSaveAdhanTones();

                String channelId = getChannelIdForPrayerId(prayerId);
                createNotificationChannelForPrayer(channelId, "PrayerTimingGroup",
                        prayerId, prayerDisplayName, NotificationType.Alarm);

                Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
                Utility.getInstance(mContext).setLocale(SessionContext.getInstance().isArabic()?"ar":"en");
                activity.startActivityForResult(intent, notifRequsetCode);
            } else {
                Log.e(TAG, "action not supported");
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Copies bundled raw resources whose names start with adhan, long_beep or standard into the
     * public Ringtones folder, under a subfolder named from the app_name string, as name.mp3. Each
     * new copy is registered with MediaStore as a ringtone, notification and alarm sound. Every
     * raw resource name is scanned through the fields of R.raw by reflection. Files already
     * present are skipped before any insert, so only new copies get a MediaStore row.
     */
    public void checkAndSaveAdhanTones(){
        try {
            String ringtonePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES)
                    .getAbsolutePath() + "/" + getInstance(mContext).getStringForLocale(R.string.app_name, "en");
            File file = new File(ringtonePath);
            if(!file.exists()){
                file.mkdirs();
            }

            for (Field f : R.raw.class.getFields()) {
                String toneFile = f.getName();

                if(toneFile.toLowerCase().startsWith("adhan")
                        || toneFile.toLowerCase().startsWith("long_beep")
                        || toneFile.toLowerCase().startsWith("standard")) {
                    File audioFile = new File(file, toneFile+".mp3");
                    if (audioFile.exists()) {
                        Log.d(TAG, "Tone - " + toneFile + " exists");
                        continue;
                    }
                    Uri inputUri = Uri.parse("android.resource://" + mContext.getPackageName() + "/raw/" + toneFile);
                    InputStream inputStream = mContext.getContentResolver().openInputStream(inputUri);

                    int size = 0;
                    byte[] buffer = null;
                    if (inputStream != null){
                        try {
                            // The buffer is sized from available() and filled by a single read
                            // call.
                            size = inputStream.available();
                            buffer = new byte[size];
                            inputStream.read(buffer);
                            inputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            audioFile.delete();
                        }
                    }

                    try {
                        if (buffer != null) {
                            try (FileOutputStream fos = new FileOutputStream(audioFile)) {
                                fos.write(buffer);
                                fos.flush();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        audioFile.delete();
                    }

                    if(audioFile.exists()){
                        Log.d(TAG, "Tone - " + toneFile + " is copied");
                    }

                    // The title comes from the resource name, with underscores turned into spaces
                    // before Utility.Capitalize is applied; for example "long_beep" becomes "long
                    // beep" first.
                    String fileName = Utility.Capitalize(
                            toneFile.replace("_", " "));

                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DATA, audioFile.getAbsolutePath());
                    values.put(MediaStore.MediaColumns.TITLE, fileName);
                    // The size stored is the byte count from available(), and DURATION is the
                    // fixed value 230 for every tone.
                    values.put(MediaStore.MediaColumns.SIZE, size);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                    values.put(MediaStore.Audio.Media.ARTIST, "Prayer & Qibla");
                    values.put(MediaStore.Audio.Media.DURATION, 230);
                    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                    values.put(MediaStore.Audio.Media.IS_ALARM, true);
                    values.put(MediaStore.Audio.Media.IS_MUSIC, false);

                    // The content URI is chosen from the file path and the row is inserted; the
                    // URI returned by insert is not kept.
                    Uri uri = MediaStore.Audio.Media.getContentUriForPath(audioFile.getAbsolutePath());
                    mContext.getContentResolver().insert(uri, values);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a notification that opens intent through a PendingIntent with request code 0 and
     * flags from ApiClient.getPendingIntentFlags, with a title that follows the session language.
     * With showImage the caller's BigPictureStyle is used; otherwise the text is shown in a
     * BigTextStyle. Returns null when building throws.
     */
    public Notification createNotificationForIntent(String channelId, String groupId, Intent intent,
                                                    String contentData, boolean showImage,
                                                    NotificationCompat.BigPictureStyle style){
        Notification notification = null;
        try {
            Intent notificationIntent = intent;
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, utils.ApiClient.getPendingIntentFlags());

            String title = SessionContext.getInstance().isArabic()?"الصلاة والقبلة":"Prayer & Qibla";

            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, channelId)
                    .setContentTitle(title)
                    .setContentText(contentData)
                    .setSmallIcon(R.mipmap.ic_launcher_transparent)
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),
                            R.mipmap.ic_launcher))
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setPriority(getNotificationPriority())
                    .setColor(ContextCompat.getColor(mContext, R.color.colorAccent));

            if(showImage){
                builder.setStyle(style);
            } else {
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(mContext.getResources().getString(R.string.app_name));
                bigTextStyle.bigText(contentData);

                builder.setStyle(bigTextStyle);
            }

            notification = builder.build();
            // The combined flags equal DEFAULT_ALL, which asks for the default sound, lights and
            // vibration.
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_LIGHTS;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            notification.defaults |= Notification.DEFAULT_ALL;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return notification;
    }
}
