/*
 * Runs the app's home screen. It shows prayer times on a two-page DoubleViewPager, with a
 * horizontal prayer page and a vertical qibla map page, and keeps them current from the server or
 * a local cache. It also routes launch extras, activity results and permission answers. A reload
 * runs three asynchronous steps (weather, home prayer times and manual prayer times) that share
 * the pendingRequests counter, and the step that brings the counter to zero redraws the pager and
 * re-checks the personalize card. onResume reads shouldRefresh, hasReturnedResult,
 * isMapPageSelected and locationState to decide whether to skip its own reload. Several fields are
 * public static, so code outside this activity can read or set them.
 */
package ae.soldavik.prayerqibla.activity;

import ae.soldavik.prayerqibla.adapters.PrayerHorizontalAdapter;
import ae.soldavik.prayerqibla.adapters.PrayerVerticalAdapter;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.cardpromo.CardPromoActivity;
import ae.soldavik.prayerqibla.feature.presentation.NearbyActivity;
import ae.soldavik.prayerqibla.features.specialprayers.presentation.nearmosques.NearByMosquesActivity;
import ae.soldavik.prayerqibla.handler.AppInterface;
import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.model.PrayerTime;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.model.WeatherModel;
import ae.soldavik.prayerqibla.ratenow.RateNowActivity;
import ae.soldavik.prayerqibla.services.AlarmService;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import ae.soldavik.prayerqibla.activity.BaseActivity;

import u.ResultCallback;
import callbacks.ServerCallback;

import com.bumptech.glide.Glide;
import com.welvinor.doubleviewpager.DoubleViewPager;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.AnalyticsManager;

import ae.soldavik.prayerqibla.fragments.PagerMapFragment;
import ae.soldavik.prayerqibla.fragments.MenuFragment;
import dialog.ReminderDialog;

import ae.soldavik.prayerqibla.cardpromo.FetchCardPromoDetails;
import ae.soldavik.prayerqibla.handler.ServiceResponse;
import ae.soldavik.prayerqibla.widget.menu_helpers.SlidingMenuBuilderBase;

import settings.AppSettings;

import ae.soldavik.prayerqibla.cardpromo.model.CardPromoModel;

import ae.soldavik.prayerqibla.card.FetchAppVersionFromGooglePlayStore;

import utils.ApiClient;
import a0.AppHelper;
import utils.PrayerTimeCache;
import utils.TimeConstants;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeActivity extends BaseActivity {

    /**
     * The runtime simple class name, used as the tag for every Log call in this activity.
     */
    private final String logTag = getClass().getSimpleName();

    /**
     * Assigned to this activity in onCreate, after initNavigation. Every helper that reads it,
     * such as registerFcmToken and startLocationService, is called only after that assignment.
     */
    private Context appContext;

    /**
     * locationPermissionRequest is answered in onRequestPermissionsResult. gpsRequest,
     * restartRequest and alarmNotificationRequest are matched in onActivityResult, and
     * permissionRequest is only passed on to ApiClient. restartRequest and
     * alarmNotificationRequest are public, so other classes can use them.
     */
    private final int locationPermissionRequest = 101;
    private final int gpsRequest = 102;
    public final int restartRequest = 103;
    private final int permissionRequest = 104;
    public final int alarmNotificationRequest = 106;

    /**
     * States of the location retry cycle driven by onResume. stateRetry is set after a GPS result
     * or a permission answer. The next onResume moves it to stateDone without reloading, and the
     * resume after that returns it to stateIdle and has permissions checked again.
     */
    private final int stateIdle = 0;
    private final int stateRetry = 1;
    private final int stateDone = 2;

    private int locationState = 0;

    /**
     * Number of reload steps still outstanding. reloadHomeData sets it to 0, each step adds one
     * before sending its request, and onPrayerStepFinished subtracts one and redraws once it is
     * zero or below.
     */
    private int pendingRequests = 0;

    /**
     * Public static flag. It is set to true in onCreate and onResume and to false in
     * onBackPressed.
     */
    public static boolean isActive = true;
    /**
     * While true, the next onResume skips its own reload and then clears the flag. onCreate sets
     * it because refreshHomeWithDelay has already started a reload.
     */
    public boolean shouldRefresh = false;
    /**
     * Set from the Boolean result of the qibla page's callback. While it is true, the next
     * onResume clears it and returns before reloading.
     */
    public boolean isMapPageSelected = false;
    /**
     * Set by the onActivityResult branches for request codes 725 to 728. The following onResume
     * clears it and returns before reloading, since those branches start any refresh themselves.
     */
    public boolean hasReturnedResult = false;
    /**
     * Whether the network was seen as available. networkReceiver acts only on the first change
     * from false to true and then keeps this true.
     */
    private boolean networkConnected = false;
    /**
     * Alarm slot and prayer waiting on the alarmNotificationRequest result. That branch of
     * onActivityResult reads them and always resets them, and -1 and null mean nothing is pending.
     */
    public int pendingAlarmIndex = -1;
    public PrayerTime pendingPrayer = null;

    /**
     * Snapshots of the language and auto-settings flags taken in onCreate. Nothing in this
     * activity updates them when settings change later.
     */
    public static boolean arabicEnabled;
    public static boolean isAutoSettingsEnabled;

    /**
     * While set, a restartRequest or 205 result finishes this activity and relaunches it in the
     * current language. Only the restartRequest branch clears it.
     */
    public static boolean restartPending;

    private AppSettings settings;

    public PrayerHorizontalAdapter homeAdapter;

    /**
     * needsRefresh is checked only on a restartRequest result when restartPending is false, and it
     * is cleared before the reload starts.
     */
    public static boolean needsRefresh;
    /**
     * isManualTimeFixing is set while fix-my-time is being opened from a launch extra or from the
     * install flag, and it stops onCreate from showing promo dialogs. refreshLocationTimes clears
     * it when no location is stored or when its fetch succeeds.
     */
    public static boolean isManualTimeFixing;

    private ProgressBar progressBar;
    private AlertDialog alertDialog;

    private CardView personalizeCard;
    private LinearLayout personalizeLayout;

    private TextView personalizeHeader, answerQuestionsText, laterText, participateText;

    private Typeface arabicTypeface, englishTypeface;

    private View adkarSwitchLayout;
    private TextView adkarLabel;
    private TextView adkarDuration;
    /**
     * Mirrors the stored adkar flag. It is loaded in setupAdkarSwitch and updated from the
     * reminder dialog and from the server reply.
     */
    private boolean adkarEnabled = false;

    /**
     * Public static callback created in onCreate. On a non-null Locations result it notifies the
     * map page and reloads the home data; on null it only logs.
     */
    public static ResultCallback locationCallback;

    /**
     * Registered inside bindViews, which runs from onCreate. AndroidX requires result launchers to
     * be registered before the activity reaches STARTED, so registering this later would throw.
     */
    ActivityResultLauncher<Intent> nearbyLauncher;

    /**
     * Sends the stored location to FetchCardPromoDetails.getCardPromo, passing isManual through.
     * With no stored location it only clears isManualTimeFixing. An automatic call (isManual
     * false) is also dropped while CardPromoActivity.skipRequested is set, and onBackPressed
     * clears that flag. Only a successful response clears isManualTimeFixing; progress and errors
     * are ignored.
     */
    private void refreshLocationTimes(final boolean isManual) {
        final Locations location = settings.getLocation();
        if (location == null) {
            isManualTimeFixing = false;
            return;
        }
        if (!isManual && CardPromoActivity.skipRequested) {
            return;
        }
        FetchCardPromoDetails locationFetcher = new FetchCardPromoDetails(this, new ServiceResponse() {
            @Override
            public void onProgressUpdate(String... values) {
            }

            @Override
            public void onSuccess(String response) {
                isManualTimeFixing = false;
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });
        locationFetcher.getCardPromo(location, isManual);
    }

    private void startLocationService() {
        // Both fine and coarse location must be granted. If either is missing, AppHelper requests
        // them under locationPermissionRequest and the answer arrives in
        // onRequestPermissionsResult; otherwise location updates start at once.
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AppHelper.getInstance(appContext).requestLocationPermission(this, locationPermissionRequest);
            return;
        }
        Log.d(logTag, "Start Location Service");
        AppHelper.getInstance(appContext).startLocationUpdates();
    }

    /**
     * Second reload step, counted before it runs. With auto settings on, it asks for a reverse
     * geocode of the stored coordinates when the stored location name is "N. A" (case ignored),
     * then fetches the home prayer times from the server. With auto settings off, it hands the
     * cached list to savePrayerTimes, which finishes the step only when that list is non-empty.
     */
    private void loadPrayerTimes() {
        pendingRequests++;
        if (settings.isAutoSettingsEnabled()) {
            String address = settings.getLocationName();
            if (address != null && address.equalsIgnoreCase("N. A")) {
                Locations selectedLocation = settings.getLocation();
                double latitude = selectedLocation.getLatitude();
                double longitude = selectedLocation.getLongitude();
                ApiClient.getInstance(this).reverseGeocode(latitude, longitude);
            }
            fetchHomePrayerTimes();
        } else {
            PrayerTimeCache prayerTimeCache = PrayerTimeCache.getInstance(this);
            List<PrayerTimeModel> models = prayerTimeCache.getPrayerTimes();
            savePrayerTimes(models);
        }
    }

    /**
     * Fetches the "Home" prayer times and passes them to savePrayerTimes, which stores them,
     * schedules alarms and finishes the step. It adds nothing to pendingRequests because
     * loadPrayerTimes has already counted this step. A parse failure finishes the step directly. A
     * server error hides the loader, may show the manual-time dialog and then finishes the step.
     */
    private void fetchHomePrayerTimes() {
        ServerCallback serverCallback = new ServerCallback() {
            @Override
            public void onProgress(String... values) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    List<PrayerTimeModel> prayerTimes = new Gson().fromJson(response, new TypeToken<List<PrayerTimeModel>>() {
                    }.getType());
                    savePrayerTimes(prayerTimes);
                } catch (Exception e) {
                    e.printStackTrace();
                    onPrayerStepFinished();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Log.e(logTag, "errorCode - " + errorCode + ", errorMessage - " + errorMsg);
                hideLoadingIndicator();
                showManualTimeDialog();
                onPrayerStepFinished();
            }
        };
        ApiClient.getInstance(appContext).fetchPrayerTimes("Home", serverCallback);
    }

    /**
     * Third reload step. It fetches the manual prayer times for "Home" and stores them as the
     * server prayer times, or stores null when the reply is null or empty. The step finishes after
     * a reply, whether or not it parsed, and after a server error.
     */
    private void fetchPrayerTimes() {
        pendingRequests++;
        ServerCallback serverCallback = new ServerCallback() {
            @Override
            public void onProgress(String... values) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    List<PrayerTimeModel> prayerTimes = new Gson().fromJson(response, new TypeToken<List<PrayerTimeModel>>() {
                    }.getType());
                    if (prayerTimes != null && prayerTimes.size() > 0) {
                        settings.setServerPrayerTimes(prayerTimes);
                    } else {
                        settings.setServerPrayerTimes(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onPrayerStepFinished();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Log.e(logTag, "errorCode - " + errorCode + ", errorMessage - " + errorMsg);
                hideLoadingIndicator();
                onPrayerStepFinished();
            }
        };
        ApiClient.getInstance(appContext).fetchManualPrayerTimes("Home", serverCallback);
    }

    /**
     * First reload step. It fetches the weather and stores only the first entry of the returned
     * list. The step finishes on a non-empty list or on a server error; an empty list shows a
     * message instead.
     */
    private void fetchWeather() {
        pendingRequests++;
        ServerCallback serverCallback = new ServerCallback() {
            @Override
            public void onProgress(String... values) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    List<WeatherModel> weatherModels = new Gson().fromJson(response, new TypeToken<List<WeatherModel>>() {
                    }.getType());
                    if (weatherModels != null && weatherModels.size() > 0) {
                        settings.setWeather(weatherModels.get(0));
                        onPrayerStepFinished();
                    } else {
                        showMessage(appContext.getString(R.string.invalid_weather_from_server), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingIndicator();
                onPrayerStepFinished();
            }
        };
        ApiClient.getInstance(appContext).fetchWeather(serverCallback);
    }

    /**
     * Starts a full reload: it resets the counter, shows the loader and starts the three steps.
     * With no replies yet the counter reads 3, and the pager redraws when the third reply arrives.
     * It is synchronized on the activity, like savePrayerTimes and onPrayerStepFinished, so it can
     * be called from the network thread, the refreshHomeWithDelay thread and the UI thread.
     */
    private synchronized void reloadHomeData() {
        pendingRequests = 0;
        showLoadingIndicator();
        fetchWeather();
        loadPrayerTimes();
        fetchPrayerTimes();
        Log.e(logTag, "isManual Location - " + settings.isManualLocation());
    }

    /**
     * Acts on the launch extras and returns true when one was handled, which stops onCreate from
     * running the install-flag check. Type "DT" opens fix-my-time after 500 ms, "DP" refreshes
     * location times as a manual request, "SP" opens nearby mosques for the prayer in the extras,
     * and "IC" is only consumed. Any other Type falls through to the "Id" check, where a non-zero
     * Id opens ImageDialogActivity with the same extras.
     */
    private boolean handleLaunchIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String target = bundle.getString("Type", null);
            if (target != null) {
                if (target.equalsIgnoreCase("DT") || target.equalsIgnoreCase("DP")) {
                    if (target.equalsIgnoreCase("DP")) {
                        isManualTimeFixing = true;
                        refreshLocationTimes(true);
                    } else {
                        isManualTimeFixing = true;
                        // The no-argument Handler posts to the main looper, so fix-my-time opens
                        // only after onCreate has returned.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                openFixMyTime(false);
                            }
                        }, 500);
                    }
                    return true;
                }
                if (target.equalsIgnoreCase("SP")) {
                    try {
                        String datetime = bundle.getString("PrayerDate");
                        String saved_title_ar = bundle.getString("PrayerTitleAr");
                        String saved_title_eng = bundle.getString("PrayerTitleEng");
                        // Opens nearby mosques only when the date and both titles are present,
                        // titled in the app language. True is returned either way, so a partial
                        // "SP" extra still skips the install-flag check.
                        if (datetime != null && saved_title_ar != null && saved_title_eng != null) {
                            PrayerTime prayerTime = new PrayerTime();
                            prayerTime.setPrayerDate(datetime);
                            prayerTime.setTitle(saved_title_ar);
                            prayerTime.setTitleEng(saved_title_eng);
                            Intent nearbymosques = new Intent(activityContext, NearByMosquesActivity.class);
                            nearbymosques.putExtra("title", AppSettings.getInstance().isArabic() ?
                                    prayerTime.getTitle() : prayerTime.getTitleEng());
                            nearbymosques.putExtra("prayer_details", prayerTime);
                            activityContext.startActivity(nearbymosques);
                        }
                        return true;
                    } catch (Exception e) {
                        // Any failure while building the mosque intent is rethrown as a
                        // RuntimeException and propagates out of onCreate.
                        throw new RuntimeException(e);
                    }
                }
                if (target.equalsIgnoreCase("IC")) {
                    return true;
                }
            }
            int id = bundle.getInt("Id", 0);
            if (id != 0) {
                Intent intent = new Intent(appContext, ImageDialogActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                // Clears Id in the held intent. The restart branches relaunch with getIntent, and
                // this keeps the image dialog from opening again.
                getIntent().putExtra("Id", 0);
                return true;
            }
        }
        return false;
    }

    /**
     * Opens ReminderDialog, whose result is the new adkar count. The count is saved first, and a
     * count above zero turns adkar on. The server is told when adkar is now on or was on before.
     * For example, old 3 and new 0 posts a disable and restores 3 if the post fails, while old 0
     * and new 0 only saves the disabled flag locally.
     */
    private void onAdkarSwitchClicked(View view) {
        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onResult(Object result) {
                try {
                    // A result that is not an Integer throws ClassCastException here, before any
                    // setting is written, and the catch below keeps settings unchanged.
                    int count = (Integer) result;
                    int oldCount = settings.getAdkarCount();
                    settings.setAdkarCount(count);
                    adkarEnabled = count > 0;
                    if (adkarEnabled || oldCount > 0) {
                        // isEvening is passed as true, so revertSwitch in sendAdkarSettings is
                        // false and a failed post leaves the switch drawing as it is.
                        sendAdkarSettings(adkarEnabled, false, true, false, oldCount);
                    } else {
                        settings.setAdkarEnabled(adkarEnabled);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String reason) {
            }
        };

        ReminderDialog reminderDialog = new ReminderDialog(resultCallback);
        reminderDialog.show(getSupportFragmentManager(), ReminderDialog.class.getSimpleName());
    }

    /**
     * Shows the stored count through MessageFormat, which applies number grouping, so 1000 would
     * show as "1,000" in an English locale. It touches a view, so callers go through
     * refreshAdkarCountView.
     */
    private void updateAdkarCount() {
        try {
            int count = settings.getAdkarCount();
            adkarDuration.setText(MessageFormat.format("{0}", count));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On uses the on background with a white label; off uses the off background with a black
     * label.
     */
    private void updateAdkarSwitchStyle(boolean isEnabled) {
        int resId = isEnabled ? R.drawable.adkar_switch_bg_on : R.drawable.adkar_switch_bg_off;
        try {
            adkarSwitchLayout.setBackground(ContextCompat.getDrawable(appContext, resId));
            int labelColor = isEnabled ? R.color.white : R.color.black;
            adkarLabel.setTextColor(ContextCompat.getColor(appContext, labelColor));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a non-empty list, schedules alarms from its JSON and finishes the step. For a null or
     * empty list it only shows a message, and only when the network is available.
     */
    private synchronized void savePrayerTimes(List<PrayerTimeModel> prayerTimes) {
        try {
            if (prayerTimes != null && prayerTimes.size() > 0) {
                settings.setPrayerTimes(prayerTimes);
                AlarmService.addAlarms(appContext, new Gson().toJson(prayerTimes));
                onPrayerStepFinished();
            } else {
                if (AppHelper.isNetworkAvailable(appContext)) {
                    String msg = appContext.getString(R.string.prayer_time_not_available_alert);
                    showMessage(msg, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once for each finished step. When the counter reaches zero or below, it posts a UI
     * redraw: the horizontal adapter's child count becomes the number of stored prayer-time
     * entries, the pager is notified and the personalize card is re-checked. It then notifies the
     * map page and resets the counter. For example, 1 becomes 0 and triggers a redraw; one more
     * call gives -1, redraws again and resets to 0.
     */
    private synchronized void onPrayerStepFinished() {
        pendingRequests--;
        if (pendingRequests <= 0) {
            Log.d(logTag, "Refreshing home!!!");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (settings.getPrayerTimes() != null && !settings.getPrayerTimes().isEmpty()) {
                            homeAdapter.setChildCount(settings.getPrayerTimes().size());
                        }
                        homeAdapter.notifyDataSetChanged();
                        showHomeCard();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            if (PagerMapFragment.appInterface != null) {
                PagerMapFragment.appInterface.onSuccess(null);
            }
            pendingRequests = 0;
            hideLoadingIndicator();
        }
    }

    /**
     * Registered by onCreate only when auto settings are on and there was no network at start. On
     * the first change to connected it works on a new thread. For an automatic location with
     * stored coordinates, it reverse-geocodes them into the location name. It then reloads the
     * home data, unregisters itself and nulls the field, so onDestroy does not unregister it
     * twice.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            Log.e(logTag, "mNetworkStateReceiver onReceive");
            try {
                if (!networkConnected && AppHelper.isNetworkAvailable(appContext)) {
                    networkConnected = true;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (!settings.isManualLocation()) {
                                Locations selectedLocation = settings.getLocation();
                                if (selectedLocation != null) {
                                    ApiClient client = ApiClient.getInstance(appContext);
                                    String address = client.reverseGeocode(
                                            selectedLocation.getLatitude(),
                                            selectedLocation.getLongitude());
                                    settings.setLocationName(address);
                                }
                            }
                            reloadHomeData();
                            try {
                                if (networkReceiver != null) {
                                    unregisterReceiver(networkReceiver);
                                    networkReceiver = null;
                                }
                            } catch (Exception e) {
                                networkReceiver = null;
                            }
                            networkConnected = true;
                        }
                    }).start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Posts the adkar on/off choice to the server. An oldCount above -1 means a count change is in
     * flight: the count view is refreshed on success, and the old count is restored on failure.
     * revertSwitch is true only when morning, evening and night are all false, and then a failure
     * redraws the switch in the state opposite to enable.
     */
    private void sendAdkarSettings(final boolean enable,
                                   final boolean isMorning,
                                   final boolean isEvening,
                                   final boolean isNight,
                                   final int oldCount) {
        final boolean revertSwitch = !isMorning && !isEvening && !isNight;
        try {
            Log.e(logTag, "postDailyAdkarSettingsToServer");
            progressBar.setVisibility(View.VISIBLE);
            ServerCallback serverCallback = new ServerCallback() {
                @Override
                public void onProgress(String... values) {
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        // Success is a non-null reply that, once trimmed and with case ignored,
                        // equals one of two literals that include the JSON double quotes.
                        boolean result = (response != null) && (response.trim().equalsIgnoreCase("\"Notification settings updated\"") || response.trim().equalsIgnoreCase("\"Error\""));
                        if (result) {
                            adkarEnabled = enable;
                            settings.setAdkarEnabled(adkarEnabled);
                            refreshAdkarSwitchView(adkarEnabled);
                            if (oldCount > -1) {
                                refreshAdkarCountView();
                            }
                        } else {
                            Toast.makeText(appContext, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                            if (oldCount > -1) {
                                settings.setAdkarCount(oldCount);
                                refreshAdkarCountView();
                            }
                            if (revertSwitch) {
                                refreshAdkarSwitchView(!enable);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Placed outside the try, so the loader hides after every onSuccess, including
                    // one where the code above threw.
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    Toast.makeText(appContext, R.string.your_request_cannot_complete, Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                    if (oldCount > -1) {
                        settings.setAdkarCount(oldCount);
                        refreshAdkarCountView();
                    }
                    if (revertSwitch) {
                        refreshAdkarSwitchView(!enable);
                    }
                }
            };
            ApiClient.getInstance(appContext).postAdkarSettings(enable, serverCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no stored token, it asks Firebase for the instance ID, stores its token and then calls
     * AppHelper.requestFcmToken. With a stored token, it posts that token through AppHelper. Only
     * a success listener is attached, so a failed Firebase task stores nothing.
     */
    private void registerFcmToken() {
        if (AppSettings.getInstance().getFcmToken() == null) {
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult instanceIdResult) {
                    String newToken = instanceIdResult.getToken();
                    AppSettings.getInstance().setFcmToken(newToken);
                    AppHelper.getInstance(activityContext).requestFcmToken();
                }
            });
        } else {
            Log.d(logTag, "FCM Token to post - " + AppSettings.getInstance().getFcmToken());
            AppHelper.getInstance(appContext).postFcmToken();
        }
    }

    /**
     * Asks ApiClient to save the prayer icons. Both outcomes are only logged, and a synchronous
     * throw is caught.
     */
    private void savePrayerIcons() {
        try {
            ResultCallback resultCallback = new ResultCallback() {
                @Override
                public void onResult(Object result) {
                    Log.e(logTag, "Icon Save, all prayer icons saved");
                }

                @Override
                public void onError(String reason) {
                    Log.e(logTag, "Icon Save, failed to save prayer icons");
                }
            };
            ApiClient.getInstance(appContext).savePrayerIcons(resultCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the personalize card and its texts, with the header in the Arabic typeface and the
     * rest in the English one. Both typefaces must already be loaded, which onCreate does before
     * calling this.
     */
    private void bindViews() {
        personalizeLayout = (LinearLayout) findViewById(R.id.lv_personalize_experience);
        personalizeCard = (CardView) findViewById(R.id.cv_personalize_experience);
        personalizeHeader = findViewById(R.id.tv_persnalize_header);
        answerQuestionsText = findViewById(R.id.tv_answer_questions);
        laterText = findViewById(R.id.tv_later);
        participateText = findViewById(R.id.tv_participate);
        nearbyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                showHomeCard();
            }
        });
        personalizeHeader.setTypeface(arabicTypeface);
        answerQuestionsText.setTypeface(englishTypeface);
        laterText.setTypeface(englishTypeface);
        participateText.setTypeface(englishTypeface);
        laterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                personalizeCard.setVisibility(View.GONE);
                // "Later" hides the card until now plus POSTPONE_DURATION, and showHomeCard
                // compares that expiry with the clock.
                settings.setLocationExpiry(System.currentTimeMillis() + TimeConstants.POSTPONE_DURATION);
            }
        });
        participateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(appContext, NearbyActivity.class);
                // When NearbyActivity returns, the launcher's callback re-checks the card whatever
                // the result code.
                nearbyLauncher.launch(intent);
            }
        });
    }

    /**
     * The switch draws as on only if the stored flag is on and the stored count is above zero, so
     * an enabled flag with count 0 draws as off. Any failure, such as a missing view, is caught
     * and leaves the switch without a click listener.
     */
    private void setupAdkarSwitch() {
        try {
            adkarSwitchLayout = findViewById(R.id.adkar_switch_layout);
            adkarLabel = findViewById(R.id.adkar_label_tv);
            adkarDuration = findViewById(R.id.adkar_duration_tv);
            adkarEnabled = settings.isAdkarEnabled();
            boolean finalIsOn = adkarEnabled && settings.getAdkarCount() > 0;
            refreshAdkarSwitchView(finalIsOn);
            refreshAdkarCountView();
            adkarSwitchLayout.setOnClickListener(v -> {
                onAdkarSwitchClicked(v);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the home screen: the background image, the menu button and the two-page
     * DoubleViewPager. The horizontal adapter gets the stored page count only when prayer times
     * are stored, otherwise one page. The vertical qibla adapter's callback stores its Boolean
     * result in isMapPageSelected, which onResume reads. homeAdapter stays null if the pager view
     * is missing.
     */
    private void setupHomePager() {
        ImageView btnMore = (ImageView) findViewById(R.id.home_menu_button);
        ImageView bgImage = (ImageView) findViewById(R.id.imgBgImage);
        Glide.with(appContext)
                .load(R.mipmap.main_screen_background)
                .into(bgImage);
        if (btnMore != null) {
            btnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsManager.getInstance().trackMenuOpened();
                    // Each tap replaces whatever is in menu_container with a new MenuFragment.
                    getSupportFragmentManager().beginTransaction().replace(R.id.menu_container, new MenuFragment()).commit();
                }
            });
        }
        ApiClient.offlineMode = false;
        DoubleViewPager doubleViewPager = (DoubleViewPager) findViewById(R.id.home_double_pager);
        if (doubleViewPager != null) {
            ArrayList<PagerAdapter> adapters = new ArrayList<>();
            int pageCount = 1;
            if (settings.getPrayerTimes() != null && !settings.getPrayerTimes().isEmpty()) {
                pageCount = settings.getPageCount();
            }
            homeAdapter = new PrayerHorizontalAdapter(this, pageCount, this);
            adapters.add(homeAdapter);
            AppInterface qiblaResultCallback = new AppInterface() {
                @Override
                public void onSuccess(Object result) {
                    isMapPageSelected = (Boolean) result;
                }

                @Override
                public void onError(String reason) {

                }
            };
            PrayerVerticalAdapter qiblaPage = new PrayerVerticalAdapter(this, 1, qiblaResultCallback);
            adapters.add(qiblaPage);
            com.welvinor.doubleviewpager.DoubleViewPagerAdapter pagerAdapter = new com.welvinor.doubleviewpager.DoubleViewPagerAdapter(this, adapters);
            doubleViewPager.setAdapter(pagerAdapter);
            doubleViewPager.setOnPageChangeListener(new com.welvinor.doubleviewpager.HorizontalViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int primaryPosition, float primaryPositionOffset, int primaryPositionOffsetPixels) {
                    // Scrolling while primary page 1 is the current position enables every map
                    // gesture, once the shared map fragment exists.
                    if (primaryPosition == 1) {
                        SupportMapFragment mapFragment = PagerMapFragment.mapFragment;
                        if (mapFragment != null) {
                            mapFragment.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    googleMap.getUiSettings().setAllGesturesEnabled(true);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onPageSelected(int primaryPage) {
                    // The selected primary page is stored in settings; onCreate first resets it to
                    // 0.
                    settings.setHomePage(primaryPage);
                }

                @Override
                public void onPageScrollStateChanged(int secondaryPage) {

                }
            });
            doubleViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    /**
     * Decides whether the personalize card shows. The card is hidden when the first stored prayer
     * time is marked as calculated. Otherwise, a missing stored location key, or one that differs
     * from the settings' key, resets the expiry to 0. An expiry set to now plus POSTPONE_DURATION
     * gives a positive diff and hides the card; an expiry of 0 gives a negative diff and shows it.
     * The slide-down animation runs only when the card was not already visible.
     */
    private void showHomeCard() {
        List<PrayerTimeModel> prayerTimeModelList = settings.getPrayerTimes();
        boolean isCalculated = false;
        if (prayerTimeModelList != null) {
            isCalculated = prayerTimeModelList.get(0).isCalculated();
        }
        if (isCalculated) {
            personalizeCard.setVisibility(View.GONE);
            return;
        }
        String savedLocationKey = AppHelper.getInstance(appContext).getStoredLocationKey();
        if (savedLocationKey == null || savedLocationKey.isEmpty() || !savedLocationKey.equalsIgnoreCase(settings.getLocationKey())) {
            settings.setLocationExpiry(0);
        }
        long diff = settings.getLocationExpiry() - System.currentTimeMillis();
        if (diff > 0) {
            personalizeCard.setVisibility(View.GONE);
        } else {
            boolean wasVisible = personalizeCard.getVisibility() == View.VISIBLE;
            personalizeCard.setVisibility(View.VISIBLE);
            if (!wasVisible) {
                Animation animation = AnimationUtils.loadAnimation(activityContext, R.anim.slide_down_elements);
                personalizeCard.startAnimation(animation);
            }
        }
    }

    /**
     * Posts to the UI thread, so reload steps can call it from any thread.
     */
    private void showLoadingIndicator() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Alert shown after a failed fetch, but only when prayer times are already stored and no
     * earlier alert is still showing. Auto settings with no network give the no-internet text.
     * Manual location with auto settings and network gives the no-times-for-location text. Any
     * other case keeps the empty-response text unless the network is down. The alert cannot be
     * cancelled, OK dismisses it, and it is not shown while the activity is finishing.
     */
    private void showManualTimeDialog() {
        try {
            Log.e(logTag, "showSelectManualTimeAlert before");
            List<PrayerTimeModel> prayerTimeModelList = settings.getPrayerTimes();
            if (prayerTimeModelList == null || prayerTimeModelList.isEmpty()) {
                return;
            }
            if (alertDialog != null && alertDialog.isShowing()) {
                return;
            }
            String message = appContext.getString(R.string.server_empty_response);
            if (settings.isAutoSettingsEnabled() && !AppHelper.isNetworkAvailable(appContext)) {
                message = appContext.getString(R.string.no_internet_switch_to_manual);
            } else if (!settings.isManualLocation() || !settings.isAutoSettingsEnabled() || !AppHelper.isNetworkAvailable(appContext)) {
                if (!AppHelper.isNetworkAvailable(appContext)) {
                    message = appContext.getString(R.string.no_internet_switch_to_manual);
                }
            } else {
                message = appContext.getString(R.string.no_prayer_time_for_loc_switch_to_manual);
            }
            alertDialog = new AlertDialog.Builder(this)
                    .setTitle(appContext.getString(R.string.app_name))
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(appContext.getString(android.R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int id) {
                                    d.dismiss();
                                }
                            }).create();
            if (!isFinishing()) {
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the Play Store version checker. When it reports an empty response, location times are
     * refreshed as an automatic request, which CardPromoActivity.skipRequested can suppress.
     * Errors and progress are ignored.
     */
    private void showPromoDialogs() {
        FetchAppVersionFromGooglePlayStore updateChecker = new FetchAppVersionFromGooglePlayStore(this, new ServiceResponse() {
            @Override
            public void onProgressUpdate(String... values) {
            }

            @Override
            public void onSuccess(String response) {
                if (response.isEmpty()) {
                    refreshLocationTimes(false);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Posts the count redraw to the UI thread, since sendAdkarSettings calls it from server
     * callbacks.
     */
    private void refreshAdkarCountView() {
        try {
            runOnUiThread(() -> {
                updateAdkarCount();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the switch redraw to the UI thread for the same reason.
     */
    private void refreshAdkarSwitchView(boolean enable) {
        try {
            runOnUiThread(() -> {
                updateAdkarSwitchStyle(enable);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public counterpart of showLoadingIndicator. It also posts to the UI thread, so any thread
     * can call it.
     */
    public void hideLoadingIndicator() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts reloadHomeData on a new thread and, separately, hides the loader after 20000 ms
     * whether or not the reload has finished. The no-argument Handler needs a Looper on the
     * calling thread; both callers here, onCreate and onActivityResult, run on the main thread.
     */
    public void refreshHomeWithDelay() {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    reloadHomeData();
                }
            }).start();
            try {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingIndicator();
                    }
                }, 20000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes returned results. 725 is the fix-my-time code: RESULT_OK reloads through
     * refreshHomeWithDelay. A true showCards extra with stored promo cards opens CardPromoActivity
     * under 726, after reversing the shared card list in place for Arabic. 727 shows the promo
     * dialogs, 728 refreshes location times as an automatic request, and 726 only sets
     * hasReturnedResult. gpsRequest starts the onResume retry cycle.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 725) {
            hasReturnedResult = true;
            if (resultCode == Activity.RESULT_OK) {
                refreshHomeWithDelay();
            }
            if (data != null && data.hasExtra("showCards")) {
                boolean shouldShowCards = data.getBooleanExtra("showCards", false);
                if (shouldShowCards && CardPromoActivity.cards != null && CardPromoActivity.cards.size() > 0) {
                    if (settings.isArabic()) Collections.reverse(CardPromoActivity.cards);
                    Intent intent = new Intent(appContext, CardPromoActivity.class);
                    startActivityForResult(intent, 726);
                }
            }
        } else if (requestCode == 727) {
            hasReturnedResult = true;
            showPromoDialogs();
        } else if (requestCode == 728) {
            hasReturnedResult = true;
            refreshLocationTimes(false);
        } else if (requestCode == 726) {
            hasReturnedResult = true;
        } else if (requestCode == gpsRequest) {
            locationState = stateRetry;
        } else if (requestCode == restartRequest) {
            // restartPending takes priority over needsRefresh. The activity finishes, applies the
            // stored language and relaunches its own intent with Id cleared.
            if (restartPending) {
                Log.d(logTag, "Restarting activity");
                restartPending = false;
                finish();
                AppHelper.getInstance(this).setLanguage(settings.isArabic() ? "ar" : "en");
                Intent intent = getIntent();
                intent.putExtra("Id", 0);
                startActivity(intent);
            } else if (needsRefresh) {
                // The settings changed what the home shows (their result 1): it loads its days again.
                needsRefresh = false;
                reloadHomeData();
            }
        } else if (requestCode == 205) {
            // Relaunches in the same way when the result is RESULT_OK or a restart is pending.
            if (resultCode == Activity.RESULT_OK || restartPending) {
                finish();
                AppHelper.getInstance(this).setLanguage(settings.isArabic() ? "ar" : "en");
                Intent intent = getIntent();
                intent.putExtra("Id", 0);
                startActivity(intent);
            }
        } else if (requestCode == alarmNotificationRequest) {
            // Notification channels exist only from API 26 (O), so older devices only reset the
            // pending fields. The alarm counts as enabled unless the channel's importance is
            // IMPORTANCE_NONE. For Imsak, the stored Imsak flag is also updated. An index above 6
            // whose title is not Imsak is treated as tahajjud: index 7 with any other title gives
            // true, while index 7 titled "Imsak" or index 6 gives false.
            if (pendingAlarmIndex != -1 && pendingPrayer != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ApiClient client = ApiClient.getInstance(appContext);
                    NotificationChannel channel = client.getNotificationChannel(pendingAlarmIndex, pendingPrayer.getTitleEng());
                    boolean isEnabled = channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
                    boolean isImsak = pendingPrayer.getTitleEng().equalsIgnoreCase("Imsak");
                    boolean isTahajjud = pendingAlarmIndex > 6 && !isImsak;
                    if (isImsak) {
                        settings.setImsakEnabled(isEnabled);
                    }
                    AlarmService.updateAlarm(appContext, pendingAlarmIndex, pendingPrayer.getPryrTime(),
                            pendingPrayer.getPrayerDate(), isEnabled, isTahajjud);
                }
            }
            // Reset after every result with this code, even when nothing was pending or the API
            // level was too low.
            pendingAlarmIndex = -1;
            pendingPrayer = null;
        }
    }

    /**
     * Marks home as inactive and clears skipRequested, so the next automatic refreshLocationTimes
     * call is not dropped.
     */
    @Override
    public void onBackPressed() {
        isActive = false;
        CardPromoActivity.skipRequested = false;
        super.onBackPressed();
    }

    /**
     * Setup runs in a fixed order. Settings come before the layout, appContext is set before the
     * helpers that use it, typefaces load before bindViews, and the pager is built before any
     * launch extra opens another screen. The first reload is then started and flagged so onResume
     * does not repeat it. Promo dialogs, the adkar switch, prayer icons and the settings sync
     * follow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = AppSettings.getInstance();
        settings.setAppStarted(true);
        HomeActivity.isManualTimeFixing = false;
        setContentView(R.layout.activity_home);
        isActive = true;
        initNavigation();
        System.gc();
        appContext = this;
        registerFcmToken();
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        arabicTypeface = AppHelper.getInstance(appContext).getArabicTypeface();
        englishTypeface = AppHelper.getInstance(appContext).getEnglishTypeface();
        arabicEnabled = settings.isArabic();
        isAutoSettingsEnabled = settings.isAutoSettingsEnabled();
        Log.e(logTag, "isLangArabic - " + arabicEnabled);
        Log.e(logTag, "isAutoSettingsEnabled - " + isAutoSettingsEnabled);
        settings.setHomePage(0);
        if (!settings.isManualLocation()) {
            startLocationService();
        }
        setupHomePager();
        SlidingMenuBuilderBase.attach(this, R.id.menu_container);
        bindViews();
        // Without a handled launch extra, the install flag moves one way. Below 95 it becomes 95
        // with nothing shown. On the next such launch, a flag of 95 opens fix-my-time after 500 ms
        // and becomes 96. From 96 on, nothing happens here.
        boolean launchHandled = handleLaunchIntent();
        if (!launchHandled) {
            int flag = settings.getAppInstallFlag();
            Log.d("onCreateMM", "onCreateMM Moda appInstallFlag " + flag + " VERSION_CODE 95");
            if (flag == 95) {
                HomeActivity.isManualTimeFixing = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openFixMyTime(false);
                        settings.setAppInstallFlag(96);
                    }
                }, 500);
            } else if (flag < 95) {
                settings.setAppInstallFlag(95);
            }
        }
        locationCallback = new ResultCallback() {
            @Override
            public void onResult(Object object) {
                try {
                    if (PagerMapFragment.appInterface != null) {
                        PagerMapFragment.appInterface.onSuccess(null);
                    }
                    if (object != null) {
                        Locations locations = (Locations) object;
                        Log.d(logTag, "locations - " + locations.getLatitude() + ", " + locations.getLongitude());
                        reloadHomeData();
                    } else {
                        Log.d(logTag, "Object is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String reason) {
            }
        };

        // Set before refreshHomeWithDelay, so the first onResume does not start a second reload
        // right after this one.
        shouldRefresh = true;
        refreshHomeWithDelay();
        try {
            // Network state is sampled now. After 500 ms the receiver is registered only if auto
            // settings are on and the device was offline at that sample.
            networkConnected = AppHelper.isNetworkAvailable(appContext);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (settings.isAutoSettingsEnabled() && !networkConnected) {
                        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                        if (networkReceiver != null) {
                            registerReceiver(networkReceiver, intentFilter);
                        }
                    }
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppHelper.getInstance(appContext).logScreenEvent("UI", "APP_HOME", "Home");

        try {
            // After 500 ms the rate prompt is checked, and promo dialogs show only when that
            // prompt is not due. isManualTimeFixing is read again at that point, since the
            // refreshLocationTimes callback may have cleared it in the meantime.
            if (!isManualTimeFixing) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(logTag, "Trigger rate, update and promo cards");
                        boolean isShowRate = RateNowActivity.shouldShowRateNow(HomeActivity.this);
                        if (!isShowRate && !isManualTimeFixing) {
                            showPromoDialogs();
                        }
                    }
                }, 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        setupAdkarSwitch();
        savePrayerIcons();

        // Settings are synced with no callback, so this activity ignores the outcome.
        ApiClient.getInstance(appContext).syncSettings(null);
        String fcmToken = AppSettings.getInstance().getFcmToken();
        Log.e(logTag, "FCM Token on Activity - " + fcmToken);
    }

    @Override
    protected void onDestroy() {
        ApiClient.getInstance(this).detach(this);
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        try {
            if (networkReceiver != null) {
                unregisterReceiver(networkReceiver);
                networkReceiver = null;
            }
        } catch (Exception e) {
            networkReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        AppHelper.getInstance(appContext).setLanguage(settings.isArabic() ? "ar" : "en");
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] strings, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, strings, grantResults);
        if (requestCode == locationPermissionRequest) {
            for (int i = 0; i < strings.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    String msg = appContext.getString(R.string.location_no_permission_error);
                    showMessage(msg, 1);
                    locationState = stateRetry;
                    if (!settings.isManualLocation() &&
                            settings.getLocation() == null) {
                        ApiClient.getInstance(appContext).requestLocationPermissions(this,
                                locationPermissionRequest, gpsRequest, permissionRequest);
                    }
                    return;
                }
            }
            locationState = stateRetry;
            ApiClient.getInstance(appContext).ensureLocationPermissions(this,
                    locationPermissionRequest, gpsRequest, permissionRequest);
        }
    }

    @Override
    protected void onResume() {
        isActive = true;
        // Check if the map page is selected.
        if (this.isMapPageSelected) {
            // Set the map page selection state to false.
            this.isMapPageSelected = false;
            super.onResume();
            return;
        }
        // Check if we have returned with a result.
        if (this.hasReturnedResult) {
            // Reset the result state.
            this.hasReturnedResult = false;
            super.onResume();
            return;
        }
        // Advance the location state.
        if (this.locationState == this.stateRetry) {
            this.locationState = this.stateDone;
            this.shouldRefresh = true;
        } else if (this.locationState == this.stateDone) {
            this.locationState = this.stateIdle;
            ApiClient.getInstance(this.appContext).ensureLocationPermissions(this,
                    this.locationPermissionRequest, this.gpsRequest,
                    this.permissionRequest);
            this.shouldRefresh = true;
        }
        AppHelper.getInstance(this).refreshLocale(this);
        if (!this.shouldRefresh) {
            this.reloadHomeData();
        }
        this.shouldRefresh = false;
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Opens FixMyTimeActivity under 725 with no promo cards; its result is handled by the 725
     * branch of onActivityResult.
     */
    public void openFixMyTime(boolean isInitialCheck) {
        Intent intent = new Intent(appContext, FixMyTimeActivity.class);
        intent.putExtra("notification", isInitialCheck);
        intent.putExtra("showCards", false);
        startActivityForResult(intent, 725);
    }

    /**
     * Same as openFixMyTime but always flagged as a notification and carrying one promo card.
     * showRemainingCards comes back as showCards and decides whether the rest of the cards open
     * afterwards.
     */
    public void openFixMyTimeWithCard(CardPromoModel card, boolean showRemainingCards) {
        Intent intent = new Intent(appContext, FixMyTimeActivity.class);
        intent.putExtra("notification", true);
        intent.putExtra("cardDetails", card);
        intent.putExtra("showCards", showRemainingCards);
        startActivityForResult(intent, 725);
    }

    @Override
    public boolean isNavigationEnabled() {
        return true;
    }

    @Override
    public Class<?> getHomeActivityClass() {
        return HomeActivity.class;
    }
}
