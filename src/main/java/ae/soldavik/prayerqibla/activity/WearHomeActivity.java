/*
 * Shows the current day's prayer times on the watch as a scrolling list, starts WearService as a
 * foreground service, and rebuilds the list on each resume and whenever a
 * "PRAYER_TIME_UPDATER_BROADCAST_ACTION" broadcast carries ACTION "PRAYER_TIME". The data comes
 * from the session's prayer models, then from a local calculation, and finally from dummy timings.
 * The first model's prayers get icons, a sunrise entry is inserted second, and any extra times
 * from getBrideNiaTimes are appended. A time-sorted copy of this list is handed to PrayerAdapter
 * along with it. A "PRAYER_LANG" broadcast applies the session language and restarts the activity.
 */
package ae.soldavik.prayerqibla.activity;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.WatchApplication;
import ae.soldavik.prayerqibla.adapter.PrayerAdapter;
import ae.soldavik.prayerqibla.model.PrayerTime;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.services.WearService;
import ae.soldavik.prayerqibla.session.SessionContextWatch;
import ae.soldavik.prayerqibla.utility.CommonsWear;
import ae.soldavik.prayerqibla.utility.PrayerTimeHelper;
import ae.soldavik.prayerqibla.utility.Utility;
import ae.soldavik.prayerqibla.utility.VerticalSpaceItemDecoration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.wear.widget.BoxInsetLayout;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Home activity for the specific only Wear OS.
 */
public class WearHomeActivity extends ActivityBase {

    /*SimpleDateFormat formatters*/
    private static final SimpleDateFormat AMBIENT_DATE_FORMAT =
            new SimpleDateFormat("HH:mm", Locale.US);

    /*Vertical space between two items in Prayer time list*/
    private static final int VERTICAL_ITEM_SPACE = 5;

    private final String TAG = this.getClass().getSimpleName();
    private Context mContext;
    private List<PrayerTime> prayerTimeAdapterList;
    private List<PrayerTime> prayerListForNextPrayer;
    private BoxInsetLayout mContainerView;
    private PrayerAdapter prayerAdapter;
    private BroadcastReceiver prayerTimeReceiver;

    private ProgressBar progressBar;
    // Flag to check whether dummy timings are loading or actual prayers
    boolean isLoadingDummyPrayers = false;

    /**
     * Set by initializeWatchFace; constructPrayerTimeAndShowList checks it so prayerAdapter exists
     * before any data is pushed to it.
     */
    boolean watchfaceInitialized = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prayer);
        mContext = WearHomeActivity.this;
        setAmbientEnabled();
        Log.e(TAG, "GPS - " + getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS));
        mContainerView = findViewById(R.id.container);
        progressBar = findViewById(R.id.progressBar);
        // Runs in onCreate, before onResume first calls constructPrayerTimeAndShowList, so the
        // adapter is ready when the list is built.
        initializeWatchFace();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume so timings stored in the session while paused are shown.
        constructPrayerTimeAndShowList();
        try {
            // A new receiver is created and registered on each resume and unregistered in onPause,
            // so broadcasts are handled only while the activity is in the foreground.
            prayerTimeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Keeps a placeholder if reading the extra throws; a missing extra yields
                    // null, which matches neither action and falls to the logging branch.
                    String action = "N. A";
                    try {
                        action = intent.getStringExtra("ACTION");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.d(TAG, "Prayer Broadcast onReceive Action - " + action);
                    if ("PRAYER_TIME".equalsIgnoreCase(action)) {
                        constructPrayerTimeAndShowList();
                    } else if ("PRAYER_LANG".equalsIgnoreCase(action)) {
                        Utility.getInstance(mContext).setLocale(SessionContextWatch.getInstance().isArabic() ? "ar" : "en");
                        // Finishing and restarting with the same intent recreates the activity, so
                        // ActivityBase.attachBaseContext wraps it again with the newly chosen
                        // locale.
                        finish();
                        startActivity(getIntent());
                    } else {
                        Log.e(TAG, "No specified action in Wear broadcast!");
                    }
                }
            };
            IntentFilter f = new IntentFilter("PRAYER_TIME_UPDATER_BROADCAST_ACTION");
            registerReceiver(prayerTimeReceiver, f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            /*Unregister the receiver registered in onResume*/
            if (prayerTimeReceiver != null) {
                unregisterReceiver(prayerTimeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initializeWatchFace() {
        initWearConnectionAndReceiveData();
        RecyclerView prayerRecyclerView = findViewById(R.id.prayerRecyclerView);
        prayerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        prayerRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(VERTICAL_ITEM_SPACE));
        // Starts with no data; constructPrayerTimeAndShowList fills it later through
        // updateDataList.
        prayerAdapter = new PrayerAdapter(mContext, null, null);
        prayerAdapter.setProgressBar(progressBar);
        prayerRecyclerView.setAdapter(prayerAdapter);
        watchfaceInitialized = true;
    }

    private void initWearConnectionAndReceiveData() {
        ContextCompat.startForegroundService(mContext, new Intent(mContext, WearService.class));
    }

    private void constructPrayerTimeAndShowList() {
        if(!watchfaceInitialized){
            initializeWatchFace();
        }
        // The session list is preferred; only when it is null or empty are timings calculated on
        // the device.
        List<PrayerTimeModel> prayerTimeModelList = SessionContextWatch.getInstance().getPrayerTimeModelList();
        if (prayerTimeModelList == null || prayerTimeModelList.size() == 0) {
            WatchApplication.hasGps();
            prayerTimeModelList = PrayerTimeHelper.getInstance(mContext).calculateIslamicPrayerTimings();
        }
        PrayerTimeModel currentPrayerTimeModel;
        // When both sources are empty, dummy timings are shown and isLoadingDummyPrayers records
        // this.
        if (prayerTimeModelList == null || prayerTimeModelList.size() <= 0) {
            currentPrayerTimeModel = CommonsWear.getInstance(this).loadDummyPrayerTimeModel();
            isLoadingDummyPrayers = true;
        } else {
            // Index 0 is treated as the current day, and index 1, when present, is passed to the
            // adapter as the second day.
            currentPrayerTimeModel = prayerTimeModelList.get(0);
            if (prayerTimeModelList.size() > 1) {
                prayerAdapter.setPrayerTimeModelDay2(prayerTimeModelList.get(1));
            }
            isLoadingDummyPrayers = false;
        }
        // Defaults to today's date and is replaced by the model's date when it parses in
        // yyyy-MM-dd'T'HH:mm:ss form; either way it ends up as MM/dd/yyyy, the form the sort
        // comparator expects.
        String date = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Calendar.getInstance().getTime());
        try {
            Date pDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(currentPrayerTimeModel.getDate());
            date = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(pDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        prayerTimeAdapterList = new ArrayList<>();
        List<PrayerTime> prayerTimeList = currentPrayerTimeModel.getPrayerTimes();
        if (prayerTimeList != null)
            prayerTimeAdapterList.addAll(prayerTimeList);
        // Icons are assigned in list order to the first five prayers only; any entries beyond five
        // keep whatever icon they already had.
        int[] originalPrayerIconsArray = new int[]{R.mipmap.prayer_icon_1, R.mipmap.prayer_icon_3,
                R.mipmap.prayer_icon_4, R.mipmap.prayer_icon_5, R.mipmap.prayer_icon_6};
        int k = 0;
        for (PrayerTime p : prayerTimeAdapterList) {
            if (k < 5) {
                p.setPrayerOriginalIcon(originalPrayerIconsArray[k]);
                k++;
            }
        }

        // Sunrise is inserted at index 1, right after the first prayer; with five prayers it
        // becomes the second of six entries. With zero or one prayer it is appended instead.
        if (currentPrayerTimeModel.getSunrise() != null) {
            PrayerTime sunriseTemp = new PrayerTime();
            sunriseTemp.setTitle("الشروق".trim());
            sunriseTemp.setTitleEng("Sunrise");
            sunriseTemp.setPryrTime(currentPrayerTimeModel.getSunrise());
            sunriseTemp.setPrayerOriginalIcon(R.mipmap.prayer_icon_2);
            if (prayerTimeAdapterList.size() > 1)
                prayerTimeAdapterList.add(1, sunriseTemp);
            else
                prayerTimeAdapterList.add(sunriseTemp);
        }

        // Every entry gets the same date so the comparator can join date and time into one
        // timestamp.
        for (PrayerTime p : prayerTimeAdapterList)
            p.setPrayerDate(date);

        // The extra times get the same date, have their icons set by CommonsWear against the main
        // list, and are appended after it.
        List<PrayerTime> allBrideNia = currentPrayerTimeModel.getBrideNiaTimes();
        if (allBrideNia != null && allBrideNia.size() > 0) {
            for (PrayerTime pt : allBrideNia) {
                pt.setPrayerDate(date);
            }
            CommonsWear.getInstance(mContext).updateBrideNiaTimeIcons(allBrideNia, prayerTimeAdapterList);
            prayerTimeAdapterList.addAll(allBrideNia);
        }

        // A separate copy is sorted chronologically, while prayerTimeAdapterList keeps its display
        // order: first prayer, sunrise, remaining prayers, extra times.
        prayerListForNextPrayer = new ArrayList<>();
        prayerListForNextPrayer.addAll(prayerTimeAdapterList);
        Collections.sort(prayerListForNextPrayer, new Comparator<PrayerTime>() {
            @Override
            public int compare(PrayerTime o1, PrayerTime o2) {
                // Parses "date time" with seconds, for example a date followed by "05:12:00". A
                // time of "N. A", or one that fails to parse, leaves that side at the current
                // moment, so such entries sort among the others by the time of the call.
                SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
                Date date1 = Calendar.getInstance().getTime();
                Date date2 = Calendar.getInstance().getTime();
                try {
                    String feed1 = o1.getPrayerDate() + " " + o1.getPryrTime();
                    if (!o1.getPryrTime().equalsIgnoreCase("N. A")) {
                        date1 = format.parse(feed1);
                    }
                    String feed2 = o2.getPrayerDate() + " " + o2.getPryrTime();
                    if (!o2.getPryrTime().equalsIgnoreCase("N. A")) {
                        date2 = format.parse(feed2);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return date1.compareTo(date2);
            }
        });
        // Holds element 0 of the model list, or null when dummy timings are in use.
        PrayerTimeModel nextDayModel = null;
        if (prayerTimeModelList != null && prayerTimeModelList.size() > 0)
            nextDayModel = prayerTimeModelList.get(0);
        prayerAdapter.updateDataList(prayerTimeAdapterList, prayerListForNextPrayer, nextDayModel);
        Log.d(TAG, "Watchface updated!");
    }

    private void updateDisplay() {
    }

    @Override
    public void onEnterAmbient(Bundle ambientDetails) {
        super.onEnterAmbient(ambientDetails);
        updateDisplay();
    }

    @Override
    public void onUpdateAmbient() {
        super.onUpdateAmbient();
        // Update the content
        updateDisplay();
    }

    @Override
    public void onExitAmbient() {
        updateDisplay();
        super.onExitAmbient();
    }

}
