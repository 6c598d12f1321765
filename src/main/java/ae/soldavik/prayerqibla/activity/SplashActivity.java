/*
 * Runs the app's launch screen: it settles the UI language, shows a splash image, and either walks
 * a first-time user through onboarding pages or goes straight to location lookup and background
 * launch work. On first run, a pager shows a welcome page plus a location page and an internet
 * page when those are missing. Button taps, returns from system screens, connectivity broadcasts
 * and resumes all rebuild the pager and re-check readiness. Once both network and a saved location
 * exist, LaunchTasksService is started at most once per instance. The static sharedCallback is the
 * hook that finally opens HomeActivity or hands off to AlarmRescheduler's pending callback.
 */
package ae.soldavik.prayerqibla.activity;

import a0.AppHelper;
import utils.ApiClient;

import a2.AppSettingsUtility;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.services.LaunchTasksService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import alarm.AlarmRescheduler;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import u.ResultCallback;

import settings.AppSettings;

public class SplashActivity extends BaseActivity {
    private ViewPager viewPager;
    private SplashPagerAdapter pagerAdapter;
    private Context context;
    private BaseActivity baseActivity;
    private CircleIndicator indicator;
    private ResultCallback initCallback;
    private ImageView splashImage;
    /**
     * Static so code outside this activity can reach the current instance's completion callback;
     * it is set in initFlow and cleared in onDestroy only if it still belongs to this instance.
     */
    public static ResultCallback sharedCallback;
    private ResultCallback ownSharedCallback;
    private final String tag = getClass().getSimpleName();
    private final int REQUEST_LOCATION_SETTINGS = 2;
    private final int REQUEST_PERMISSION = 1;
    private final int REQUEST_OPEN_MANUAL_LOCATION = 4;
    private final int REQUEST_OPEN_SETTINGS = 5 ;
    /**
     * Set when the activity comes back from the location-settings screen or from a permission
     * result, so that the next onResume skips its readiness check once and then clears the flag.
     */
    private boolean returnedFromPermission = false;
    private final boolean pendingFlag = false;
    /**
     * Despite the name, this holds AppHelper.isNetworkAvailable, and it decides whether the
     * internet page is shown.
     */
    private boolean locationEnabled = false;
    /**
     * Only ever set to true in this class, so once a saved location is seen the location page
     * stays hidden for this instance.
     */
    private boolean locationSaved = false;
    private boolean firstRun = false;
    /**
     * tasksTriggered makes triggerLaunchTasks start the service once; triggerCount only counts
     * calls for the log, including repeated ones.
     */
    private boolean tasksTriggered = false;
    private int triggerCount= 0;

    /**
     * Registered only on first run; each connectivity change rebuilds the pages, so the internet
     * page disappears once the network is up, and then re-checks readiness.
     */
    private final BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(tag, "mNetworkStateReceiver onReceive");
            if (firstRun) {
                setupViewPager();
                updateLaunchState();
            }
        }
    };

    /**
     * Builds the onboarding page list from current state: the first page is always the welcome
     * image, followed by the location and internet pages only when each is still needed.
     */
    private class SplashPagerAdapter extends PagerAdapter {
        LayoutInflater inflater;
        int[] englishPages = {
                R.mipmap.english,R.drawable.locationbg,R.drawable.internetbg
        };

        int[] arabicPages = {
                R.mipmap.arabic,R.drawable.locationbg_ar,R.drawable.internetbg_ar
        };
        private boolean arabicLayout = false;
        private List<Integer> pageIds = new ArrayList<>();

        private SplashPagerAdapter() {
            arabicLayout = AppHelper.getInstance(SplashActivity.this.context).isArabicLocale();
            buildPages();
        }

        /**
         * Example: English locale, no saved location, network available gives pageIds = [english,
         * locationbg] and getCount() = 2; with a saved location and no network it gives [english,
         * internetbg]. The list is cleared and refilled on each call, so pages never accumulate
         * across rebuilds.
         */
        private void buildPages() {
            try {
                locationEnabled = AppHelper.isNetworkAvailable(context);
                if (AppSettings.getInstance().getLocation() != null) {
                    locationSaved = true;
                }
                arabicLayout = AppHelper.getInstance(SplashActivity.this.context).isArabicLocale();
                if (pageIds != null) {
                    pageIds.clear();
                } else {
                    pageIds = new ArrayList<>();
                }

                if (arabicLayout) {
                    pageIds.add(arabicPages[0]);
                    if (!locationSaved) {
                        pageIds.add(arabicPages[1]);
                    }
                    if (!locationEnabled) {
                        pageIds.add(arabicPages[2]);
                    }
                } else {
                    pageIds.add(englishPages[0]);
                    if (!locationSaved) {
                        pageIds.add(englishPages[1]);
                    }
                    if (!locationEnabled) {
                        pageIds.add(englishPages[2]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getCount() {
            return pageIds != null ? pageIds.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((RelativeLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View viewLayout = inflater.inflate(R.layout.tutorial_item, container,
                    false);

            final ImageView placeholder = (ImageView) viewLayout.findViewById(R.id.tutorial_placeholders);
            ImageButton button = (ImageButton) viewLayout.findViewById(R.id.defaultbutton);
            if (placeholder != null) {
                // The page's drawable id doubles as its type: matching it against the location or
                // internet backgrounds picks which action button to show, and any other page hides
                // the button.
                int pId = pageIds.get(position);
                Picasso.get().load(pId).fit().into(placeholder);

                if (arabicLayout) {
                    if (pId == R.drawable.locationbg_ar) {
                        button.setVisibility(View.VISIBLE);
                        button.setBackgroundResource(R.mipmap.enablelocation_ar);
                    } else if (pId == R.drawable.internetbg_ar) {
                        button.setVisibility(View.VISIBLE);
                        button.setBackgroundResource(R.mipmap.enableinternetbtn_ar);
                    } else {
                        button.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (pId == R.drawable.locationbg) {
                        button.setVisibility(View.VISIBLE);
                        button.setBackgroundResource(R.mipmap.enablelocationbtn);
                    } else if (pId == R.drawable.internetbg) {
                        button.setVisibility(View.VISIBLE);
                        button.setBackgroundResource(R.mipmap.enableinternetbtn);
                    } else {
                        button.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // The position captured here is re-read from pageIds on click. A location page starts
            // the location lookup, and an internet page opens the system settings screen, whose
            // result rebuilds the pager in onActivityResult.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pId = pageIds.get(position);
                    if (pId == R.drawable.locationbg_ar || pId == R.drawable.locationbg) {
                        startInitThread();
                    } else if (pId == R.drawable.internetbg_ar|| pId == R.drawable.internetbg) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                        startActivityForResult(intent, REQUEST_OPEN_SETTINGS);
                    }
                }
            });
            container.addView(viewLayout);
            return viewLayout;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from system settings refreshes the pages here; a return from location
        // settings just marks returnedFromPermission so onResume does not repeat the check.
        if (requestCode == REQUEST_LOCATION_SETTINGS) {
            returnedFromPermission = true;
        } else if (requestCode == REQUEST_OPEN_MANUAL_LOCATION) {
            Log.d(tag, "REQUEST_OPEN_MANUAL_LOCATION");
        } else if (requestCode == REQUEST_OPEN_SETTINGS) {
            if (firstRun) {
                // Refresh the view based on the settings status.
                setupViewPager();
                updateLaunchState();
            }
        }
    }

    /**
     * Reapplies the stored language, then forwards any extras this activity was launched with to
     * HomeActivity, so data from a notification reaches it.
     */
    private void openHome() {
        String locale = AppSettings.getInstance().isArabic() ? "ar" : "en";
        AppHelper.getInstance(context).setLocale(locale);
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // pass all the extras from previous intent to current intent
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        finish();
        startActivity(intent);
    }

    /**
     * The background thread only posts its work back to the main thread, so the work runs after
     * the current main-thread task ends. From initFlow this means initCallback is already assigned
     * when it is used. With a stored location it reports success at once; otherwise ApiClient asks
     * for a location and reports to initCallback.
     */
    private void startInitThread() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ApiClient.getInstance(context).setCallback(initCallback);
                        if (AppSettings.getInstance().isLocationSet() && AppSettings.getInstance().getLocation() != null) {
                            initCallback.onSuccess(null);
                        } else {
                            ApiClient.getInstance(context).requestLocation(SplashActivity.this, 1, REQUEST_LOCATION_SETTINGS, REQUEST_OPEN_MANUAL_LOCATION);
                        }
                    }
                });
            }
        };
        thread.start();
    }


    /**
     * Setup not yet complete means first run: register the connectivity receiver and build the
     * pager. Otherwise begin the location step directly. The callbacks below are assigned on both
     * paths.
     */
    private void initFlow() {
        if (AppSettings.getInstance().isSetupComplete() == false) {
            // first run: show the onboarding pages
            try {

                firstRun = true;
                AppHelper.getInstance(context).logEvent("UI", "APP_OPEN_FIRST", "First Run");
                Log.e(tag, "registering network listener");
                IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                registerReceiver(networkStateReceiver, intentFilter);

                findViews();
                setupViewPager();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Runs before initCallback is assigned below; this works only because startInitThread
            // defers its use to a later main-thread task.
            startInitThread();
        }

        baseActivity = this;

        // On success, detaches itself from ApiClient so later results do not reach this activity.
        // On first run it rebuilds the pages and checks readiness; otherwise it starts the launch
        // tasks.
        initCallback = new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiClient.getInstance(context).setCallback(null);

                if (firstRun) {
                    setupViewPager();
                    updateLaunchState();
                } else {
                    triggerLaunchTasks();
                }
            }
            @Override
            public void onError(String s) {
                Log.e(tag, s);
            }
        };

        // Kept both statically and in this instance so onDestroy can tell whether the static slot
        // still holds this instance's callback.
        sharedCallback = ownSharedCallback = new ResultCallback() {
            @Override
            public void onSuccess(Object id) {
                // If AlarmRescheduler has a pending callback, control passes to it and this screen
                // closes without opening HomeActivity.
                ResultCallback resultCallback = AlarmRescheduler.pendingCallback;
                if (resultCallback != null) {
                    resultCallback.onSuccess(null);
                    finish();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The Handler is created inside runOnUiThread, so it binds to the main
                            // looper and openHome runs there after 300 ms.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    openHome();
                                }
                            }, 300);
                        }
                    });
                }
            }
            @Override
            public void onError(String s) {
                showInitError(s);
            }
        };
    }

    /**
     * Any initialization error shows a generic message and closes the launch screen.
     */
    private void showInitError(String message) {
        Log.e(tag, "Initialization Error - " + message);
        showMessage(getResources().getString(R.string.splash_error), 1);
        finish();
    }

    /**
     * triggerCount is incremented and logged before the guard, so repeated calls show up in the
     * log even though the service is started only once.
     */
    private void triggerLaunchTasks() {
        Log.e(tag, "triggerAllLaunchTasks - "+ (++triggerCount));
        if (tasksTriggered) {
            return;
        }
        ContextCompat.startForegroundService(this, new Intent(this, LaunchTasksService.class));
        tasksTriggered = true;
    }


    /**
     * Both conditions must hold before launch tasks start: the network check here, and a stored
     * location, which also covers a location entered by hand.
     */
    private void updateLaunchState() {
        locationEnabled = AppHelper.isNetworkAvailable(context);
        //check if location is set manually.
        if (AppSettings.getInstance().getLocation() != null) {
            locationSaved = true;
        }

        if (locationEnabled && locationSaved) {
            triggerLaunchTasks();
        }
    }

    void findViews() {
        viewPager = (ViewPager) findViewById(R.id.viewpager_default);
        indicator = (CircleIndicator) findViewById(R.id.indicator_default);
    }

    /**
     * viewPager and indicator are looked up only by findViews on the first-run path, which is why
     * every other caller checks firstRun before calling this.
     */
    void setupViewPager() {
        pagerAdapter = new SplashPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // With at most three pages and a limit of 2, every page stays instantiated; for example,
        // on page 0 both pages 1 and 2 are kept.
        viewPager.setOffscreenPageLimit(2);
        indicator.setViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            context  = this;
            
            // Opening from the tahajjud notification resets its state to -1 and removes the extra,
            // so a recreated activity does not repeat the reset.
            if (getIntent() != null && getIntent().hasExtra("NOTIFICATION_OPENED_BY_TAHAJJUD")) {
                AppSettings.getInstance().setTahajjudNotificationState(-1);
                getIntent().removeExtra("NOTIFICATION_OPENED_BY_TAHAJJUD");
            }
            
            SharedPreferences appPrefs = AppSettingsUtility.getPreferences(context);
            // On first launch, when no language choice is stored yet, the device language picks
            // Arabic or not; for example, "ar" gives Arabic and "fr" gives English.
            if (!appPrefs.contains("isArabic")) {
                String deviceLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
                boolean deviceIsArabic = deviceLanguage.equals("ar");
                AppSettings.getInstance().setArabic(deviceIsArabic);
                if (deviceIsArabic) {
                    AppHelper.getInstance(context).setLocale(AppSettings.getInstance().isArabic() ? "ar" : "en");
                    // Switching to Arabic closes the task and relaunches this same intent without
                    // transition animations, so the layout is inflated again under the new locale;
                    // the return stops this instance from going further.
                    finishAffinity();
                    Intent intent = getIntent();
                    overridePendingTransition(0, 0);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    return;
                }

            }

            setContentView(R.layout.activity_introduction);

            splashImage = (ImageView) findViewById(R.id.splashimage);
            Glide.with(context).load(R.mipmap.background_splash).into(splashImage);

            try {
                // A failure here is caught separately, so the launch event below is still logged.
                initFlow();
            } catch (Exception e) {
                e.printStackTrace();
            }

            AppHelper.getInstance(context).logEvent(
                    "UI",
                    "APP_OPEN",
                    "Splash");
        } catch  (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Skipped once after a settings or permission return. Otherwise, if a location is already
        // set, first run refreshes the pages and readiness, while later runs go straight to the
        // launch tasks.
        if (!returnedFromPermission) {
            if (AppSettings.getInstance().isLocationSet()) {
                AppSettings.getInstance().getLocation();
                if (firstRun) {
                    setupViewPager();
                    updateLaunchState();
                } else {
                    triggerLaunchTasks();
                }
            }
        } else {
            returnedFromPermission = false;
        }

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        try {
            // Wrapped because the receiver is registered only on first run, and unregistering a
            // receiver that was never registered throws.
            if (networkStateReceiver!= null)
                unregisterReceiver(networkStateReceiver);
        } catch (Exception e) {
        }
        String locale = AppSettings.getInstance().isArabic() ? "ar" : "en";
        AppHelper.getInstance(context).setLocale(locale);
        ApiClient.getInstance(this).detach(this);
        // Clears the static slot only if it still holds this instance's callback, so a newer
        // launch screen's callback survives this one's destruction.
        if (sharedCallback == ownSharedCallback) {
            sharedCallback = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {

        // Reapplies the stored language whenever the screen leaves the foreground.
        String locale = AppSettings.getInstance().isArabic()  ? "ar" : "en";
        AppHelper.getInstance(context).setLocale(locale);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // The first denied permission shows an error and stops. If all are granted, including
            // an empty result array, location is requested again. Both paths set
            // returnedFromPermission so the following onResume does not re-run the check.
            if (requestCode == REQUEST_PERMISSION) {
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        showMessage(getResources().getString(R.string.location_no_permission_error), 1);
                        returnedFromPermission = true;
                        return;
                    }
                }
                returnedFromPermission = true;
                ApiClient.getInstance(context).requestLocation(baseActivity, 1, REQUEST_LOCATION_SETTINGS, REQUEST_OPEN_MANUAL_LOCATION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
