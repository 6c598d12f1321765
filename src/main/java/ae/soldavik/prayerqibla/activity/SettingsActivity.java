/*
 * Runs the settings screen. It reads the preferences from the AppSettings singleton, turns them
 * into labelled rows of a five-group expandable list, and routes row taps through handleItemTag to
 * action sheets, dialogs or other activities. Each choice is written back to the session and the
 * row's subheading is rewritten in place. The home screen is told to reload through setResult(1)
 * together with the static HomeActivity.needsRefresh flag. Switch toggles arrive from the adapter
 * through settingsCallback. Daily adkar changes go to the server first, with the switch locked
 * until the reply and the values rolled back on failure. A language change fetches the location
 * name in the background and then restarts this activity.
 */
package ae.soldavik.prayerqibla.activity;

import a0.AppHelper;
import utils.ApiClient;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.adapters.SettingsAdapter;
import ae.soldavik.prayerqibla.handler.AppInterface;
import ae.soldavik.prayerqibla.model.ExpListChildItem;
import ae.soldavik.prayerqibla.model.ExpListGroupItem;
import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.model.PrayerTime;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.services.AlarmService;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.AnimatedExpandableListView;
import ae.soldavik.prayerqibla.utility.Commons;
import ae.soldavik.prayerqibla.widget.WidgetManager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import dialog.AdkarDurationDialog;
import dialog.ReminderDialog;
import com.baoyz.actionsheet.ActionSheet;
import u.ResultCallback;
import callbacks.ServerCallback;
import settings.AppSettings;

public class SettingsActivity extends BaseActivity {
    private final String tag = this.getClass().getSimpleName();
    private Context context;
    /**
     * Read once in onCreate and used to pick Arabic or English prayer titles in the shared text. A
     * language change restarts the activity, which reads it again.
     */
    private boolean isArabic = false;
    /**
     * The order of these two labels in the language sheet fixes the button indexes: 0 is English
     * and 1 is Arabic, as showLanguageDialog expects.
     */
    private final String englishLabel = "English";
    private final String arabicLabel = "العربية";
    /**
     * ApiClient instance used to post adkar settings to the server and to read the current tone
     * names for the sound rows.
     */
    private ApiClient notificationHelper;

    private AppSettings session;

    /**
     * Request codes handed to the Commons location popups; onActivityResult and
     * onRequestPermissionsResult match results against them.
     */
    private final int locationPermissionRequest = 201;
    private final int locationSettingsRequest = 202;
    private final int languageRequest = 203;
    /**
     * The tahajjud time screen uses the literal request code 205 rather than a field.
     */
    private final int manualCorrectionsRequest = 204;

    private Typeface typeface;

    /**
     * Used both when opening the notification channel screen and when opening the ringtone picker,
     * so onActivityResult handles both routes under one code.
     */
    private final int adkarToneRequest = 403;
    private final int selviDorToneRequest = 404;

    /**
     * Static so the static nested PrayerTimesTask can reach it. The task reads the field only when
     * its lookup finishes, so the callback set most recently by fetchLocationName receives the
     * name.
     */
    private static ResultCallback locationNameCallback;

    /**
     * States of permissionState. State 1 is set after returning from location settings or after a
     * permission answer. State 2 waits for one more onResume before auto-location runs again.
     */
    private final int modeNone = 0;
    private final int modeOne = 1;
    private final int modeTwo = 2;

    int permissionState = modeNone;
    /**
     * Set when the location row is tapped. It is cleared in onCreate and by its own onSuccess,
     * which restarts this screen; being public and static, it can be invoked from outside this
     * activity.
     */
    public static ResultCallback settingsAutoLocateInterface = null;

    /**
     * Mirrors session.isAutoSettingsEnabled(). buildGroupItems reloads it and settingsCallback
     * updates it.
     */
    private boolean autoSettingsEnabled = true;

    private List<ExpListGroupItem> groupItems;
    private SettingsAdapter adapter;
    private AnimatedExpandableListView listView;
    private ProgressDialog progressDialog;

    /**
     * Copies of the session's reminder flags taken in buildGroupItems. remindAdkar also decides
     * whether duration and tone changes are sent to the server.
     */
    private boolean remindAdhan = false;
    private boolean remindTahajjud = false;
    private boolean remindAdkar = false;

    /**
     * Language at screen start. showLanguageDialog compares it with the session to decide whether
     * the screen must be rebuilt.
     */
    boolean initiallyArabic = false;
    private ProgressBar progressBar;
    /**
     * onCreate replaces this default with the LAUNCHED_FROM extra, which is null when the intent
     * has none. The automatic settings toggle persists at once only when the value equals
     * LAUNCHED_FROM_WIDGET, ignoring case.
     */
    private String launchedFrom = "LAUNCHED_FROM_WIDGET";
    /**
     * Tags of the reminder and sound rows. The same strings are given to ExpListChildItem and
     * compared case-insensitively in handleItemTag, settingsCallback and the row update helpers.
     */
    private final String keyIqama = "settings_remind_me_Iqama";
    private final String keyAdhan = "settings_remind_me_adhan";
    private final String keyTahajjud = "settings_remind_me_tahajjud";
    private final String keyDailyAdkar = "settings_remind_me_daily_adkar";
    private final String keyAdkarDuration = "settings_adkar_duration";
    private final String keyAdkarTone = "settings_adkar_tone";
    private final String keySelviDorTone = "settings_night_prayer_tone";

    // Keys whose switch is locked while a server request is in progress
    private final List<String> freezedKeys = new ArrayList<>();

    /**
     * Receives switch toggles from SettingsAdapter as a two-element list holding the row tag and
     * the new boolean state. Only the automatic settings, adhan, tahajjud and daily adkar tags are
     * acted on; any other tag falls through every branch.
     */
    AppInterface settingsCallback = new AppInterface() {
        @Override
        public void onSuccess(Object data) {
            List params = (List) data;
            String tag = (String) params.get(0);
            boolean status = (boolean) params.get(1);
            Log.e(SettingsActivity.this.tag, "Tag - " + tag);
            // Automatic settings also gate the calculation rows, because handleItemTag reads the
            // session flag before opening their dialogs.
            if (tag.equalsIgnoreCase("settings_automatic_settings")) {
                autoSettingsEnabled = status;
                session.setAutoSettingsEnabled(status);
                if (!status) {
                    session.setAutoSettingsEnabled(false);
                }
                Log.e(SettingsActivity.this.tag, "Arabic isAutoSettingsEnabled - " + HomeActivity.isAutoSettingsEnabled);
                Log.e(SettingsActivity.this.tag, "Session Arabic isAutoSettingsEnabled - " + session.isAutoSettingsEnabled());
                // If HomeActivity's flag already matches the new state, a widget launch still goes
                // through persistSettings. Any other launch keeps an earlier reload request and
                // otherwise returns RESULT_OK before saving. If the flags differ, persistSettings
                // asks for a reload.
                if (HomeActivity.isAutoSettingsEnabled == session.isAutoSettingsEnabled()) {
                    if (launchedFrom != null && launchedFrom.equalsIgnoreCase("LAUNCHED_FROM_WIDGET")) {
                        persistSettings();
                    } else {
                        if (HomeActivity.needsRefresh) {
                            // 1 is Activity.RESULT_FIRST_USER and -1 is Activity.RESULT_OK. The
                            // static flag is set alongside the result so both ways of telling the
                            // home screen agree.
                            setResult(1);
                            HomeActivity.needsRefresh = true;
                        } else {
                            setResult(-1);
                            HomeActivity.needsRefresh = false;
                        }
                        new PersistSettingsTask().execute();
                    }
                } else {
                    persistSettings();
                }
            } else if (tag.equalsIgnoreCase(keyAdhan)) {
                // The flag is stored in the session before AlarmService.triggerAlarms is called,
                // so the alarms are scheduled after the new state is in place.
                remindAdhan = status;
                session.setRemindAdhan(status);
                AlarmService.triggerAlarms(context);
            } else if (tag.equalsIgnoreCase(keyTahajjud)) {
                remindTahajjud = status;
                session.setRemindTahajjud(status);
                AlarmService.addTahajjudAlarm(context);
                setResult(1);
                HomeActivity.needsRefresh = true;
            } else if (tag.equalsIgnoreCase(keyDailyAdkar)) {
                // Toggles are ignored while the row is locked for a pending server request. When
                // the count is 0 and the switch is turned on, the count becomes 3 and 0 is passed
                // on as the old count. For example, count 0 and status true give setAdkarCount(3),
                // then a post with old count 0. A failure then restores 0, and a success redraws
                // "3 times". In every other case -1 is passed and the count is left alone.
                if (!freezedKeys.contains(keyDailyAdkar)) {
                    int oldcount = -1;
                    int count = session.getAdkarCount();
                    if (count == 0 && status) {
                        session.setAdkarCount(3);
                    } else {
                        count = oldcount;
                    }
                    // The iqama, adhan and tahajjud flags are all false here, so a failed request
                    // also flips the switch back to where it was.
                    postDailyAdkarSettingsToServer(status, false, false, false, count);
                    setResult(1);
                    HomeActivity.needsRefresh = true;
                }
            }
        }

        @Override
        public void onError(String message) {

        }
    };

    /**
     * Sets RESULT_OK as the default result before any change, and clears a static location
     * callback that an earlier instance may have left behind.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        typeface = AppHelper.getInstance(this).getTypeface();
        setContentView(R.layout.activity_settings);

        context = this;

        session = AppSettings.getInstance();
        isArabic = session.isArabic();

        notificationHelper = ApiClient.getInstance(context);
        initiallyArabic = session.isArabic();


        // getStringExtra returns null when the extra is absent, which replaces the widget default.
        try {
            Intent intent = getIntent();
            launchedFrom = intent.getStringExtra("LAUNCHED_FROM");
        } catch (Exception e) {
            e.printStackTrace();
        }
        setResult(Activity.RESULT_OK);
        settingsAutoLocateInterface = null;
        setupViews();


        AppHelper.getInstance(context).logScreenEvent("UI", "PREFERENCES", "Settings");
    }

    /**
     * Searches every group for child rows whose tag matches, ignoring case. It sets the new
     * subheading on the model and passes the group and tag to the adapter to redraw. The remove
     * and add at index j put the same group back in the same place, so groupItems keeps its order.
     * The break leaves only the inner loop, so later groups are searched too. With no match,
     * nothing changes.
     */
    private void updateChildSubHeading(String keyStatic, String subHeading) {
        int groupSize = groupItems.size();
        for (int j = 0; j < groupSize; j++) {
            ExpListGroupItem group = groupItems.get(j);
            List<ExpListChildItem> child = group.getExpListChildItems();
            for (ExpListChildItem item: child) {
                if (item.getTag().equalsIgnoreCase(keyStatic)) {
                    Log.e(tag, "Child Item updated!");
                    item.setSubHeading(subHeading);
                    groupItems.remove(j);
                    groupItems.add(j, group);
                    adapter.updateDataList(groupItems, true, keyStatic, group);
                    break;
                }
            }
        }
    }

    /**
     * Saves the session to storage on a background thread. Failures are printed and dropped, so
     * callers get no signal.
     */
    public class PersistSettingsTask extends AsyncTask<Void, Void, Void> {

        protected Void doInBackground(Void... params) {
            try {
                session.save();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled, installs the static callback that will
     * receive the name, then starts a lookup for the session's saved coordinates. If a lookup is
     * already running, no new task starts, and the running one delivers its result to this newest
     * callback.
     */
    private void fetchLocationName() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        try {
            if (progressDialog != null) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        locationNameCallback = new ResultCallback() {
            private void dismissDialog() {
                try {
                    // The isFinishing check avoids dismissing on a closing activity. The null
                    // check matters because onStop may already have dropped the dialog.
                    if (!isFinishing()) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Called on the task's background thread, so dismissing the dialog is posted to the UI
            // thread. It then saves the name, applies the language, closes this screen and opens a
            // new one marked LAUNCHED_FROM_SETTINGS. overridePendingTransition(0, 0) removes the
            // transition animation on both sides.
            @Override
            public void onResult(Object data) {
                try {
                    ((Activity) context).runOnUiThread(this::dismissDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String locationName = (String) data;
                session.setLocationName(locationName);
                AppHelper.getInstance(context).setLanguage(session.isArabic() ? "ar" : "en");
                finish();
                AppHelper.getInstance(context).setLanguage(session.isArabic() ? "ar" : "en");
                overridePendingTransition(0, 0);

                // Restart the screen so it is shown in the new language
                Intent i = new Intent(context, SettingsActivity.class);
                i.putExtra("LAUNCHED_FROM", "LAUNCHED_FROM_SETTINGS");
                startActivity(i);

                overridePendingTransition(0, 0);
            }

            // Only hides the dialog. The new language is already stored in the session, but the
            // screen is not restarted and the location name stays as it was.
            @Override
            public void onError(String message) {
                Log.e(tag, "locNameUpdateInterface error - " + message);
                try {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        Locations locations = session.getLocation();

        AsyncTask prayerTimesTask = PrayerTimesTask.getOrStart(context, locations.getLatitude(), locations.getLongitude());
        if (prayerTimesTask != null) {
            // A returned task has not started yet and is executed here. null means a lookup is
            // still running, and that lookup will call the newest callback.
            prayerTimesTask.execute();
        }
    }

    /**
     * Looks up the location name for one coordinate pair on a background thread and hands it to
     * locationNameCallback. A single static instance keeps repeated language changes from running
     * two lookups at once.
     */
    public static class PrayerTimesTask extends AsyncTask<Void, Void, Void> {
        private static PrayerTimesTask instance;

        private final Context context;
        private final double latitude;
        private final double longitude;

        private boolean isFetching = false;

        private PrayerTimesTask(Context context, double latitude, double longitude) {
            this.context = context;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        // Returns a task ready to execute, or null while a previous one is still running
        public static PrayerTimesTask getOrStart(Context context, double latitude, double longitude) {

            // By status: running and not cancelled gives null, and running but cancelled gives a
            // new task. Pending gives back the same unstarted task, which keeps its original
            // coordinates. Finished gives a new task, because an AsyncTask can execute only once.
            // No instance yet also gives a new task.
            if (instance != null && instance.getStatus() == Status.RUNNING) {
                if (instance.isCancelled()) instance = new PrayerTimesTask(context, latitude, longitude);
                else return null;
            }

            if (instance != null && instance.getStatus() == Status.PENDING) return instance;
            if (instance != null && instance.getStatus() == Status.FINISHED) instance = new PrayerTimesTask(context, latitude, longitude);
            if (instance == null) instance = new PrayerTimesTask(context, latitude, longitude);

            return instance;
        }

        protected Void doInBackground(Void... params) {
            // Per-instance guard, so a second run of the same instance returns without fetching.
            if (isFetching) return null;

            isFetching = true;

            // Blocking network call on the worker thread. Whatever it returns, null included, is
            // passed on as the name and then stored in the session.
            String locationName = ApiClient.getInstance(context).getLocationName(latitude, longitude);

            locationNameCallback.onResult(locationName);

            isFetching = false;
            return null;
        }
    }

    /**
     * Marks the home screen for reload through both the result code and the static flag, then
     * saves the session in the background. Every calculation change that differs from the stored
     * value goes through here.
     */
    private void persistSettings() {
        try {
            setResult(1);
            HomeActivity.needsRefresh = true;
            new PersistSettingsTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any value other than 1 gives the standard label. This matches the Asr sheet, where index 0
     * is standard and 1 is Hanafi.
     */
    private String asrLabel(int value) {
        return value == 1 ? getString(R.string.settings_manual_asr_hanafi) : getString(R.string.settings_manual_asr_standard);
    }

    /**
     * Maps minutes before adhan to a label: 5, 10, 15, 20, 25 and 30 pick reminder_time11 to
     * reminder_time16. Any other value, 0 included, shows the 5-minute label, because the default
     * is the same as case 5.
     */
    private String reminderLabel(int value) {
        String label = context.getString(R.string.reminder_time11);

        switch (value) {
            case 5:
                label = context.getString(R.string.reminder_time11);
                break;
            case 10:
                label = context.getString(R.string.reminder_time12);
                break;
            case 15:
                label = context.getString(R.string.reminder_time13);
                break;
            case 20:
                label = context.getString(R.string.reminder_time14);
                break;
            case 25:
                label = context.getString(R.string.reminder_time15);
                break;
            case 30:
                label = context.getString(R.string.reminder_time16);
                break;
            default:
                break;
        }
        return label;
    }

    /**
     * Takes a sheet index, not the stored offset: 1 gives "-1", 2 gives "+1", and anything else
     * gives the automatic label. buildGroupItems converts the stored offset to this index first.
     */
    private String dayLightLabel(int value) {
        String label = getString(R.string.settings_manual_day_light_auto);
        if (value == 1) {
            label = "-1";
        } else if (value == 2) {
            label = "+1";
        }
        return label;
    }

    /**
     * Uses the singular word only for exactly 1. For example, 1 gives "1 time", 3 gives "3 times"
     * and 0 gives "0 times".
     */
    private String adkarCountText() {
        String label;
        int count = session.getAdkarCount();
        if (count == 1) {
            label = count + " " + getString(R.string.time);
        } else {
            label = count + " " + getString(R.string.times);
        }
        return label;
    }

    /**
     * Puts an explicit sign before positive offsets and uses the singular word for -1, 0 and 1.
     * Examples: -2 gives "-2 days", -1 gives "-1 day", 0 gives "0 day", 1 gives "+1 day" and 2
     * gives "+2 days".
     */
    private String hijiriLabel(int value) {
        String label = "0 " + getString(R.string.settings_manual_hijiri_day);
        String day = getString(R.string.settings_manual_hijiri_day);
        String days = getString(R.string.settings_manual_hijiri_days);

        if (value == -1) {
            label = value + " " + day;
        } else if (value == 1) {
            label = "+" + value + " " + day;
        } else if (value < 0) {
            label = value + " " + days;
        } else if (value > 0) {
            label = "+" + value + " " + days;
        }

        return label;
    }

    /**
     * 1 and 2 pick the middle-of-night and settings_manual_high_latitude_1_7_night labels. 0 and
     * any other value give the angle-based label, matching the sheet's button order.
     */
    private String highLatitudeLabel(int value) {
        String label = getString(R.string.settings_manual_high_latitude_adj_angle_based);
        if (value == 1) {
            label = getString(R.string.settings_manual_high_latitude_middle_night);
        } else if (value == 2) {
            label = getString(R.string.settings_manual_high_latitude_1_7_night);
        }
        return label;
    }

    /**
     * Values 1 to 5 pick the ISNA, MWL, Makkah, Egypt and UAE labels; 0 and any other value fall
     * back to Karachi. showPtcDialog builds its buttons from ptcLabel(0) to ptcLabel(5), so a
     * button index and the stored value are the same number.
     */
    private String ptcLabel(int value) {
        String label = getString(R.string.settings_manual_ptc_karachi);
        if (value == 1) {
            label = getString(R.string.settings_manual_ptc_isna);
        } else if (value == 2) {
            label = getString(R.string.settings_manual_ptc_mwl);
        } else if (value == 3) {
            label = getString(R.string.settings_manual_ptc_makkah);
        } else if (value == 4) {
            label = getString(R.string.settings_manual_ptc_egypt);
        } else if (value == 5) {
            label = getString(R.string.settings_manual_ptc_uae);
        }
        return label;
    }

    /**
     * Same search as updateChildSubHeading, but sets the switch state. It is used to show the
     * server's outcome on the daily adkar switch.
     */
    private void setChildSwitchOn(String keyStatic, boolean switchOn) {
        int groupSize = groupItems.size();
        for (int j = 0; j < groupSize; j++) {
            ExpListGroupItem group = groupItems.get(j);
            List<ExpListChildItem> child = group.getExpListChildItems();
            for (ExpListChildItem item: child) {
                if (item.getTag().equalsIgnoreCase(keyStatic)) {
                    Log.e(tag, "Child Item updated!");
                    item.setSwitchOn(switchOn);
                    groupItems.remove(j);
                    groupItems.add(j, group);
                    adapter.updateDataList(groupItems, true, keyStatic, group);
                    break;
                }
            }
        }
    }

    /**
     * Locks or unlocks the matching row's switch and records the lock in freezedKeys, which
     * settingsCallback checks before acting on daily adkar toggles. Each caller passes
     * keyDailyAdkar. The list only changes when a matching row is found.
     */
    private void setChildSwitchFreezed(String keyStatic, boolean switchLock) {
        int groupSize = groupItems.size();
        for (int j = 0; j < groupSize; j++) {
            ExpListGroupItem group = groupItems.get(j);
            List<ExpListChildItem> child = group.getExpListChildItems();
            for (ExpListChildItem item: child) {
                if (item.getTag().equalsIgnoreCase(keyStatic)) {
                    Log.e(tag, "Child Item updated!");
                    item.setSwitchFreezed(switchLock);
                    groupItems.remove(j);
                    groupItems.add(j, group);
                    adapter.updateDataList(groupItems, true, keyStatic, group);

                    if (switchLock) {
                        freezedKeys.add(keyDailyAdkar);
                    } else {
                        freezedKeys.remove(keyDailyAdkar);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Sends the daily adkar on/off state to the server, with the row locked and the progress bar
     * shown. The three flags only set allIsNotToRemindMe: when all are false, as for a direct
     * switch toggle, a failure also flips the switch back. An oldcount above -1 means the count
     * changed before the call and is restored on failure; -1 leaves the count alone. The lock is
     * released 100 ms after either reply.
     */
    private void postDailyAdkarSettingsToServer(boolean remindMe, boolean iqama, boolean adhan, boolean tahajjud, int oldcount) {
        boolean allIsNotToRemindMe = !iqama&&!adhan&&!tahajjud;
        try {
            setChildSwitchFreezed(keyDailyAdkar, true);
            Log.e(tag, "postDailyAdkarSettingsToServer");
            progressBar.setVisibility(View.VISIBLE);
            ServerCallback callback = new ServerCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        // Success needs the trimmed body to equal the JSON string literal
                        // Notification settings updated, quotes included, ignoring case. Any other
                        // body, null included, counts as a failure.
                        boolean requestCompleted = response != null && response.trim().equalsIgnoreCase("\"Notification settings updated\"");

                        if (requestCompleted) {
                            // Only a confirmed reply stores the enabled flag and sets the switch.
                            // Until then the session keeps the earlier flag.
                            remindAdkar = remindMe;
                            session.setAdkarEnabled(remindAdkar);
                            setChildSwitchOn(keyDailyAdkar, remindAdkar);
                            if (oldcount > -1) {
                                updateChildSubHeading(keyDailyAdkar, adkarCountText());
                            }
                        } else {
                            Toast.makeText(context, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                            // Roll back the count and switch that were changed before the request
                            if (oldcount > -1) {
                                session.setAdkarCount(oldcount);
                                updateChildSubHeading(keyDailyAdkar, adkarCountText());
                            }
                            if (allIsNotToRemindMe) {
                                // remindMe ? false : true is the opposite of remindMe, so the
                                // switch goes back to its state before the toggle.
                                setChildSwitchOn(keyDailyAdkar, remindMe?false:true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Runs after both outcomes, and even after an exception in the block above, so
                    // the row does not stay locked.
                    scheduleRefreshDelayed(keyDailyAdkar);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onProgress(String... results) {

                }

                // Same rollback as a failed reply: the old count and its subheading come back, and
                // the switch is flipped back only for direct toggles.
                @Override
                public void onError(String method, String message) {
                    Toast.makeText(context, R.string.your_request_cannot_complete, Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                    if (oldcount > -1) {
                        session.setAdkarCount(oldcount);
                        updateChildSubHeading(keyDailyAdkar, adkarCountText());
                    }
                    if (allIsNotToRemindMe) {
                        setChildSwitchOn(keyDailyAdkar, remindMe?false:true);
                    }
                    scheduleRefreshDelayed(keyDailyAdkar);
                }
            };
            notificationHelper.postAdkarSettings(remindMe, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so the unlock runs 100 ms later on that
     * thread. If the caller has no Looper, the constructor throws and the error is only printed.
     */
    private void scheduleRefreshDelayed(String keyStatic) {
        try {
            new Handler().postDelayed(() -> {
                unfreezeChild(keyStatic);
            }, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unfreezeChild(String keyStatic) {
        setChildSwitchFreezed(keyStatic, false);
    }

    /**
     * Reads the displayed values from the session and builds the five groups in screen order:
     * language and location, prayer time calculation, reminders, sounds, and others. It also
     * reloads autoSettingsEnabled and the three remind flags. setupViews calls it before creating
     * the adapter.
     */
    private List<ExpListGroupItem> buildGroupItems() {
        String lang_values = (session.isArabic()) ? "العربية" : "English";
        String loc_values = session.getLocationName();
        String temp_format_values = (session.isCelsius()) ? context.getString(R.string.settings_temp_celsius) : context.getString(R.string.settings_temp_fahrenheit);
        autoSettingsEnabled = session.isAutoSettingsEnabled();
        String prayer_time_conven = ptcLabel(session.getPtc());
        // Joins the five corrections in prayer order. For example, 0, 2, 0, -1 and 0 show as
        // "0,2,0,-1,0".
        String manual_corrections = session.getFajrCorrection() + "," + session.getDhuhrCorrection() + "," + session.getAsrCorrection() + "," + session.getMaghribCorrection() + "," + session.getIshaCorrection();
        String asr_value = asrLabel(session.getAsrMethod());
        String higt_latitude_adjust = highLatitudeLabel(session.getHighLatitude());
        int daylightSaving = session.getDaylightSaving();
        // Converts the stored offset to the index dayLightLabel expects: -1 gives 1, 1 gives 2,
        // and anything else, such as 0 for automatic, gives 0.
        String day_light_sav_time = dayLightLabel(daylightSaving == -1 ? 1 : (daylightSaving == 1 ? 2 : 0));
        String hijiri_correction = hijiriLabel(session.getHijriCorrection());
        // Only the stored value "None", in any letter case, shows Silent; any other stored value
        // shows Tick.
        String compass_sound = (session.getCompassSound().equalsIgnoreCase("None")) ? getResources().getString(R.string.Silent) : getResources().getString(R.string.Tick);
        String adkar_during_ramadan = ApiClient.formatDuration(session.getAdkarDurationFrom(), session.getAdkarDurationTo());
        remindAdhan = session.isRemindAdhan();
        remindTahajjud = session.isRemindTahajjud();
        remindAdkar = session.isAdkarEnabled();
        // Shown if the package lookup throws.
        String appVersion = "1.0";
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each child gets a title, a subheading, a third argument that is a Boolean from the
        // session on switch rows and null elsewhere, and the tag that the click and toggle
        // handlers match on.
        ExpListGroupItem lg = new ExpListGroupItem(getString(R.string.settings_lang_loc_settings_title), new ArrayList<>(Arrays.asList(
                new ExpListChildItem(getString(R.string.settings_change_lang),
                lang_values,
                null,
                "settings_change_lang"
                ),
                new ExpListChildItem(getString(R.string.settings_location),
                loc_values,
                null,
                "settings_location"
                )
        )), null);

        ExpListGroupItem lg1 = new ExpListGroupItem(getString(R.string.settings_prayer_time_calcu), new ArrayList<>(Arrays.asList(
                new ExpListChildItem(getString(R.string.settings_automatic_settings),
                "",
                autoSettingsEnabled,
                "settings_automatic_settings"
                ),
                new ExpListChildItem(getString(R.string.settings_prayer_time_conven),
                prayer_time_conven,
                null,
                "settings_prayer_time_conven"
                ),
                new ExpListChildItem(getString(R.string.settings_manual_corrections),
                manual_corrections,
                null,
                "settings_manual_corrections"
                ),
                new ExpListChildItem(getString(R.string.settings_asr_calculations),
                asr_value,
                null,
                "settings_asr_calculations"
                ),
                new ExpListChildItem(getString(R.string.settings_high_latitude_adjust),
                higt_latitude_adjust,
                null,
                "settings_high_latitude_adjust"
                ),
                new ExpListChildItem(getString(R.string.settings_day_light_sav_time),
                day_light_sav_time,
                null,
                "settings_day_light_sav_time"
                ),
                new ExpListChildItem(getString(R.string.settings_hijiri_correction),
                hijiri_correction,
                null,
                "settings_hijiri_correction"
                )
        )), autoSettingsEnabled, true);

        // The iqama row has no subheading and no switch; a tap opens IqamaListActivity.
        ExpListGroupItem lg2 = new ExpListGroupItem(getString(R.string.settings_reminders), new ArrayList<>(Arrays.asList(
                new ExpListChildItem(getString(R.string.settings_remind_me_before_iqama),
                null,
                null,
                                     keyIqama),
                new ExpListChildItem(getString(R.string.settings_remind_me_before_adhan),
                reminderLabel(session.getAdhanReminderMinutes()),
                remindAdhan,
                keyAdhan),
                new ExpListChildItem(getString(R.string.settings_reminder_for_tahajjud),
                null,
                remindTahajjud,
                keyTahajjud),
                new ExpListChildItem(getString(R.string.settings_reminder_daily_adkar),
                adkarCountText(),
                remindAdkar,
                keyDailyAdkar),
                new ExpListChildItem(getString(R.string.settings_reminder_adkar_duration),
                adkar_during_ramadan,
                null,
                keyAdkarDuration
                )
        )), null);

        // Tone names come from notificationHelper, so they are read again after a tone screen
        // returns.
        ExpListGroupItem lg3 = new ExpListGroupItem(getString(R.string.settings_sounds), new ArrayList<>(Arrays.asList(
                new ExpListChildItem(getString(R.string.settings_reminder_daliy_adkar_tone),
                notificationHelper.getAdkarToneName(),
                null,
                keyAdkarTone),
                new ExpListChildItem(getString(R.string.settings_reminder_night_prayer_tone),
                notificationHelper.getSelviDorToneName(),
                null,
                keySelviDorTone),
                new ExpListChildItem(getString(R.string.settings_adhan),
                getString(R.string.settings_select_diff_adhan_voices),
                null,
                "settings_adhan"),
                new ExpListChildItem(getString(R.string.settings_CompassSound),
                compass_sound,
                null,
                "compass_sound")
        )), null);

        ExpListGroupItem lg4 = new ExpListGroupItem(getString(R.string.settings_others), new ArrayList<>(Arrays.asList(
                new ExpListChildItem(getString(R.string.settings_change_temp_format),
                temp_format_values,
                null,
                "settings_change_temp_format"),
                new ExpListChildItem(getString(R.string.settings_share),
                getString(R.string.settings_share_todays),
                null,
                "share_tutorial"),
                new ExpListChildItem(getString(R.string.settings_tutorial),
                null,
                null,
                "settings_tutorial"),
                new ExpListChildItem(getString(R.string.settings_version),
                appVersion,
                null,
                "settings_version")
        )), null);

        List<ExpListGroupItem> items = new ArrayList<>();

        items.add(lg);
        items.add(lg1);
        items.add(lg2);
        items.add(lg3);
        items.add(lg4);

        return items;
    }

    // Group headers do not collapse
    private boolean onGroupClicked(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

    /**
     * Looks up the model at the tapped position and dispatches on its tag. Returning false leaves
     * the click unconsumed.
     */
    private boolean onChildClicked(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        ExpListChildItem item = adapter.getChild(groupPosition, childPosition);
        handleItemTag(item.getTag());
        return false;
    }

    /**
     * Dispatches a row tap by tag, ignoring case. The language is applied first so dialogs and
     * started screens use the session's language. Calculation rows other than the automatic switch
     * respond only when automatic settings are off. The version row does nothing.
     */
    private void handleItemTag(String keyStatic) {
        AppHelper.getInstance(context).setLanguage(session.isArabic() ? "ar" : "en");

        if (keyStatic.equalsIgnoreCase("settings_change_lang")) {
            showLanguageDialog();
        } else if (keyStatic.equalsIgnoreCase("compass_sound")) {
            showToneDialog();
        } else if (keyStatic.equalsIgnoreCase("settings_location")) {
            // The callback is published through the static field before the popup opens. When its
            // onSuccess runs, this screen restarts without animation and the field is cleared.
            settingsAutoLocateInterface = new ResultCallback() {
                @Override
                public void onSuccess(Object data) {
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(getIntent());
                    overridePendingTransition(0, 0);
                    settingsAutoLocateInterface = null;
                }

                @Override
                public void onError(String message) {

                }
            };
            // The popup receives this activity's request codes, which onActivityResult and
            // onRequestPermissionsResult match when the location flow reports back.
            Commons.getInstance(this).showLocationPopup(this, locationPermissionRequest, locationSettingsRequest, languageRequest, true);
        } else if (keyStatic.equalsIgnoreCase("settings_change_temp_format")) {
            showTempDialog(keyStatic);
        } else if (keyStatic.equalsIgnoreCase("settings_prayer_time_conven")) {
            if(!session.isAutoSettingsEnabled()) {
                showPtcDialog(keyStatic);
            }
        } else if (keyStatic.equalsIgnoreCase("settings_manual_corrections")) {
            if (!session.isAutoSettingsEnabled()) {
                startActivityForResult(new Intent(context, ManualCorrectionActivity.class), manualCorrectionsRequest);
            }
        } else if (keyStatic.equalsIgnoreCase("settings_asr_calculations")) {
            if (!session.isAutoSettingsEnabled()) {
                showAsrDialog(keyStatic);
            }
        } else if (keyStatic.equalsIgnoreCase("settings_high_latitude_adjust")) {
            if (!session.isAutoSettingsEnabled()) {
                showHighLatitudeDialog(keyStatic);
            }
        } else if (keyStatic.equalsIgnoreCase("settings_day_light_sav_time")) {
            if (!session.isAutoSettingsEnabled()) {
                showDayLightDialog(keyStatic);
            }
        } else if (keyStatic.equalsIgnoreCase("settings_hijiri_correction")) {
            if (!session.isAutoSettingsEnabled()) {
                showHijiriDialog(keyStatic);
            }
        } else if (keyStatic.equalsIgnoreCase(keyIqama)) {
            AppHelper.getInstance(context).setLanguage(session.isArabic() ? "ar" : "en");
            startActivity(new Intent(context, IqamaListActivity.class));
        } else if (keyStatic.equalsIgnoreCase(keyAdhan)) {
            showAdhanReminderDialog();
        } else if (keyStatic.equalsIgnoreCase(keyTahajjud)) {
            // Request code 205 is matched in onActivityResult, where RESULT_OK marks the home
            // screen for reload.
            startActivityForResult(new Intent(context, SelviDorTimeActivity.class), 205);
        } else if (keyStatic.equalsIgnoreCase(keyDailyAdkar)) {
            ResultCallback adkarCountCallback = new ResultCallback() {
                @Override
                public void onResult(Object data) {
                    int adkarCount = (int) data;
                    int oldAdkarCount = session.getAdkarCount();
                    session.setAdkarCount(adkarCount);
                    remindAdkar = adkarCount > 0;
                    // A count of 0 means off. The server is skipped only when the reminders go
                    // from off to still off; otherwise the enabled flag is saved on success.
                    if (remindAdkar || oldAdkarCount > 0) {
                        // Passing adhan as true means a failure restores oldAdkarCount but leaves
                        // the switch alone. For example, going from 3 to 0 posts false with old
                        // count 3. Going from 0 to 0 only stores the disabled flag locally.
                        postDailyAdkarSettingsToServer(remindAdkar, false, true, false, oldAdkarCount);
                    } else {
                        session.setAdkarEnabled(remindAdkar);
                    }
                    // The new count shows at once. If the server rejects it, the server callback
                    // restores the old count and redraws this row.
                    updateChildSubHeading(keyDailyAdkar, adkarCountText());
                    setResult(1);
                    HomeActivity.needsRefresh = true;
                }

                @Override
                public void onError(String message) {

                }
            };
            new ReminderDialog(adkarCountCallback).show(getSupportFragmentManager(), ReminderDialog.class.getSimpleName());
        } else if (keyStatic.equalsIgnoreCase(keyAdkarDuration)) {
            ResultCallback adkarDurationCallback = new ResultCallback() {
                @Override
                public void onResult(Object data) {
                    if (data != null) {
                        try {
                            // Result has the form "from|to"
                            String[] val = data.toString().split("\\|");
                            session.setAdkarDurationFrom(val[0]);
                            session.setAdkarDurationTo(val[1]);
                            String  durationStr = ApiClient.formatDuration(session.getAdkarDurationFrom(), session.getAdkarDurationTo());
                            updateChildSubHeading(keyAdkarDuration, durationStr);
                            // Posted only while reminders are on. Tahajjud true keeps the switch
                            // in place on failure, and -1 leaves the count alone.
                            if (remindAdkar) {
                                postDailyAdkarSettingsToServer(true, false, false, true, -1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(String message) {

                }
            };
            new AdkarDurationDialog(adkarDurationCallback, session.getAdkarDurationFrom(), session.getAdkarDurationTo()).show(getSupportFragmentManager(), AdkarDurationDialog.class.getSimpleName());
        } else if (keyStatic.equalsIgnoreCase(keyAdkarTone)) {
            // From Android 8.0 a notification's sound belongs to its channel, so the system screen
            // for the channel id is opened. Earlier versions use the ringtone picker, and
            // onActivityResult stores the chosen URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ApiClient.openChannelSettings(this, "AdkarNotification", adkarToneRequest);
            } else {
                String title = getString(R.string.settings_reminder_daliy_adkar_tone);
                ApiClient.openRingtonePicker(this, title, RingtoneManager.TYPE_NOTIFICATION, adkarToneRequest);
            }
        } else if (keyStatic.equalsIgnoreCase(keySelviDorTone)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ApiClient.openChannelSettings(this, "Tahajjud Reminder", selviDorToneRequest);
            } else {
                String title = getString(R.string.settings_reminder_night_prayer_tone);
                ApiClient.openRingtonePicker(this, title, RingtoneManager.TYPE_NOTIFICATION, selviDorToneRequest);
            }
        } else if (keyStatic.equalsIgnoreCase("settings_adhan")) {
            AppHelper.getInstance(context).setLanguage(session.isArabic() ? "ar" : "en");
            startActivity(new Intent(context, ReminderListActivity.class));
        } else if (keyStatic.equalsIgnoreCase("settings_tutorial")) {
            AppHelper.getInstance(context).setLanguage(session.isArabic() ? "ar" : "en");
            Intent intent = new Intent(this, TutorialActivity.class);
            startActivity(intent);
        } else if (keyStatic.equalsIgnoreCase("settings_version")) {

        } else if (keyStatic.equalsIgnoreCase("share_tutorial")) {
            // Builds plain text from the first stored day's times and hands it to the system share
            // chooser. The text has the date and location on the first line, then one "title -
            // time" line per entry, then the app name and link.
            ArrayList<PrayerTimeModel> prayerTimeModels = new ArrayList<>();
            try {
                if (session.getPrayerTimes() != null) {
                    prayerTimeModels.addAll(session.getPrayerTimes());
                }
                String shareString = "";
                if (prayerTimeModels.size() > 0) {
                    PrayerTimeModel prayerTimeModel = prayerTimeModels.get(0);
                    if (prayerTimeModel != null && prayerTimeModel.getPrayerTimes() != null) {
                        List<PrayerTime> allprayerTimesList = new ArrayList<>();
                        allprayerTimesList.addAll(prayerTimeModel.getPrayerTimes());

                        // Times from getBrideNiaTimes go after the main list, before sunrise is
                        // inserted.
                        if (prayerTimeModel.getBrideNiaTimes() != null)
                            allprayerTimesList.addAll(prayerTimeModel.getBrideNiaTimes());

                        // Sunrise goes right after the first prayer
                        if (prayerTimeModel.getSunrise() != null) {
                            PrayerTime sunrise = new PrayerTime();
                            sunrise.setTitle("الشروق");
                            sunrise.setTitleEng("Sunrise");
                            sunrise.setPryrTime(prayerTimeModel.getSunrise());
                            // With one entry or none, sunrise is appended at the end. For example,
                            // Fajr, Dhuhr, Asr becomes Fajr, Sunrise, Dhuhr, Asr.
                            if (allprayerTimesList.size() > 1) {
                                allprayerTimesList.add(1, sunrise);
                            } else {
                                allprayerTimesList.add(sunrise);
                            }
                        }

                        for (PrayerTime prayerTime : allprayerTimesList) {
                            shareString += (isArabic ? prayerTime.getTitle() : prayerTime.getTitleEng()) + " - " + ApiClient.getInstance(context).formatTime(prayerTime.getPryrTime()) + "\n";
                        }
                    }
                }
                // Nothing is shared when no line was built, for example when no prayer times are
                // stored.
                if (shareString == null || shareString.isEmpty() || shareString.equalsIgnoreCase("")) {
                } else {
                    // Day, abbreviated month and four-digit year, formatted in the device's
                    // default locale.
                    String dateText = new SimpleDateFormat("dd MMM yyyy").format(Calendar.getInstance().getTime());
                    dateText = dateText + ", " + session.getLocationName() + "\n";
                    shareString = dateText + shareString;
                    Log.e(tag, "shareText - " + shareString);
                    shareString = isArabic ? shareString + "\n" + getString(R.string.app_name) + ", رابط التحميل: " : shareString + "\n" + getString(R.string.app_name) + ", App URL: ";
                    shareString = shareString + SessionContext.getInstance().getAppUrl();
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareString);
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, "SEND TO"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Filters the list on each keystroke through adapter.filterData. It expands every group that
     * call returns, so matches show without tapping headers, which onGroupClicked blocks anyway.
     */
    private void setupSearch(List<ExpListGroupItem> glist) {
        try {
            EditText searchBox = findViewById(R.id.settings_search_box);
            searchBox.setTypeface(typeface);

            searchBox.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Null text is treated as an empty query.
                    if (s == null || s.toString().isEmpty()) {
                        s = "";
                    }

                    List<ExpListGroupItem> newGlist = adapter.filterData(s.toString());
                    for (int x = 0; x < newGlist.size(); x++) {
                        listView.expandGroup(x);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the models and attaches the adapter with settingsCallback for switch toggles. It also
     * expands every group; because onGroupClicked consumes header clicks, the groups stay open.
     */
    private void setupViews() {
        ApiClient.getInstance(context).setToolbarTitle(this, getString(R.string.settings_title));

        progressBar = findViewById(R.id.progressBar);
        groupItems = buildGroupItems();

        adapter = new SettingsAdapter(context, groupItems, settingsCallback);
        listView = findViewById(R.id.settings_listview);
        listView.setAdapter(adapter);
        listView.setOnGroupClickListener(this::onGroupClicked);
        listView.setOnChildClickListener(this::onChildClicked);

        for (int i = 0; i < groupItems.size(); i++) {
            listView.expandGroup(i);
        }

        setupSearch(groupItems);
    }

    /**
     * The choice is stored and applied at once. fetchLocationName then runs only when the language
     * differs from the one this screen opened with, and that path ends by restarting the screen.
     * Widgets are reloaded after each choice.
     */
    private void showLanguageDialog() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle(getString(R.string.settings_cancel))
                .setOtherButtonTitles(englishLabel, arabicLabel)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet dialog, boolean clickedBack) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet dialog, int mode) {
                        if (mode == 0) {
                            session.setArabic(false);
                            AppHelper.getInstance(context).setLanguage("en");
                        } else if (mode == 1) {
                            session.setArabic(true);
                            AppHelper.getInstance(context).setLanguage("ar");
                        }

                        // The home screen must reload if its language no longer matches the
                        // session, or if an earlier change already asked for a reload.
                        if (HomeActivity.arabicEnabled != session.isArabic()) {
                            setResult(1);
                            HomeActivity.needsRefresh = true;
                        } else if (!HomeActivity.needsRefresh) {
                            setResult(-1);
                            HomeActivity.needsRefresh = false;
                        }
                        // When the language comes back to the starting one, the screen is not
                        // rebuilt.
                        if (initiallyArabic != session.isArabic()) {
                            Log.e(tag, "Change Language");
                            fetchLocationName();
                        } else {
                            Log.e(tag, "Dont change Language");
                        }
                        WidgetManager.ReloadWidget(context);
                    }
                })
                .show();
    }

    /**
     * Index 0 stores Celsius and 1 stores Fahrenheit. The home screen and widgets reload even when
     * the same unit is picked again.
     */
    private void showTempDialog(String type) {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle(getString(R.string.settings_cancel))
                .setOtherButtonTitles(getString(R.string.settings_temp_celsius), getString(R.string.settings_temp_fahrenheit))
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet dialog, boolean clickedBack) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet dialog, int mode) {
                        if (mode == 0) {
                            session.setCelsius(true);
                        } else if (mode == 1) {
                            session.setCelsius(false);
                        }
                        String lang_values = (session.isCelsius()) ? context.getString(R.string.settings_temp_celsius) : context.getString(R.string.settings_temp_fahrenheit);
                        updateChildSubHeading(type, lang_values);
                        setResult(1);
                        HomeActivity.needsRefresh = true;
                        WidgetManager.ReloadWidget(context);
                    }
                })
                .show();
    }

    /**
     * Picking the current convention does nothing. Any other pick is stored, shown and saved
     * through persistSettings.
     */
    private void showPtcDialog(String type) {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle(getString(R.string.settings_cancel))
                .setOtherButtonTitles(ptcLabel(0), ptcLabel(1), ptcLabel(2), ptcLabel(3), ptcLabel(4), ptcLabel(5))
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet dialog, boolean clickedBack) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet dialog, int mode) {
                        int modeId = session.getPtc();
                        if (mode != modeId) {
                            session.setPtc(mode);
                            updateChildSubHeading(type, ptcLabel(mode));
                            persistSettings();
                        }
                    }
                })
                .show();
    }

    /**
     * Stores the button index directly: 0 is standard and 1 is Hanafi, the same values asrLabel
     * reads.
     */
    private void showAsrDialog(String type) {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle(getString(R.string.settings_cancel))
                .setOtherButtonTitles(getString(R.string.settings_manual_asr_standard), getString(R.string.settings_manual_asr_hanafi))
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet dialog, boolean clickedBack) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet dialog, int mode) {
                        int modeId = session.getAsrMethod();
                        if (mode != modeId) {
                            session.setAsrMethod(mode);
                            updateChildSubHeading(type, asrLabel(mode));
                            persistSettings();
                        }
                    }
                })
                .show();
    }

    /**
     * Stores the button index directly, in the order highLatitudeLabel reads: 0 angle-based, 1
     * middle of night, 2 settings_manual_high_latitude_1_7_night.
     */
    private void showHighLatitudeDialog(String type) {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle(getString(R.string.settings_cancel))
                .setOtherButtonTitles(getString(R.string.settings_manual_high_latitude_adj_angle_based), getString(R.string.settings_manual_high_latitude_middle_night), getString(R.string.settings_manual_high_latitude_1_7_night))
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet dialog, boolean clickedBack) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet dialog, int mode) {
                        int modeId = session.getHighLatitude();
                        if (mode != modeId) {
                            session.setHighLatitude(mode);
                            updateChildSubHeading(type, highLatitudeLabel(mode));
                            persistSettings();
                        }
                    }
                })
                .show();
    }

    /**
     * Maps the button index to a stored hour offset. For example, index 1 stores -1 and labels it
     * "-1", index 2 stores 1, and index 0 stores 0 for automatic. The label takes the index, not
     * the stored offset.
     */
    private void showDayLightDialog(String type) {
        String hours = getString(R.string.settings_manual_day_light_hour);
        String auto = getString(R.string.settings_manual_day_light_auto);
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle(getString(R.string.settings_cancel))
                .setOtherButtonTitles(auto, "-1 " + hours, "+1 " + hours)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet dialog, boolean clickedBack) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet dialog, int mode) {
                        int modeId;
                        if (mode == 1) {
                            modeId = -1;
                        } else if (mode == 2) {
                            modeId = 1;
                        } else {
                            modeId = 0;
                        }
                        if (modeId != session.getDaylightSaving()) {
                            session.setDaylightSaving(modeId);
                            updateChildSubHeading(type, dayLightLabel(mode));
                            persistSettings();
                        }
                    }
                })
                .show();
    }

    private void showHijiriDialog(String type) {
        String day = getString(R.string.settings_manual_hijiri_day);
        String days = getString(R.string.settings_manual_hijiri_days);

        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle(getString(R.string.settings_cancel))
                .setOtherButtonTitles("-2 " + days, "-1 " + day, "0 " + day, "+1 " + day, "+2 " + days)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet dialog, boolean clickedBack) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet dialog, int mode) {
                        // Choices run from -2 to +2 days
                        int modeId = mode - 2;
                        // For example, index 3 gives +1, which is stored and labelled "+1 day". An
                        // unchanged pick keeps an earlier reload request, and otherwise sets
                        // RESULT_OK.
                        if (modeId != session.getHijriCorrection()) {
                            session.setHijriCorrection(modeId);
                            setResult(1);
                            HomeActivity.needsRefresh = true;
                            updateChildSubHeading(type, hijiriLabel(modeId));
                        } else if (!HomeActivity.needsRefresh) {
                            setResult(-1);
                            HomeActivity.needsRefresh = false;
                        }
                    }
                })
                .show();
    }

    /**
     * Index 0 stores "tik" and any other index stores "None". buildGroupItems reads these back as
     * Tick and Silent.
     */
    private void showToneDialog() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle(getString(R.string.settings_cancel))
                .setOtherButtonTitles(getResources().getString(R.string.Tick), getResources().getString(R.string.Silent))
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet dialog, boolean clickedBack) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet dialog, int mode) {
                        if (mode == 0) {
                            session.setCompassSound("tik");
                            updateChildSubHeading("compass_sound", getResources().getString(R.string.Tick));
                        } else {
                            session.setCompassSound("None");
                            updateChildSubHeading("compass_sound", getResources().getString(R.string.Silent));
                        }
                    }
                })
                .show();
    }

    /**
     * Button indexes 0 to 5 map to 5 to 30 minutes in steps of 5, and any other index stores 0.
     * Alarms are rescheduled only when the value changes.
     */
    private void showAdhanReminderDialog() {
        String[] labels = {reminderLabel(5), reminderLabel(10), reminderLabel(15), reminderLabel(20), reminderLabel(25), reminderLabel(30)};
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle(getString(R.string.settings_cancel))
                .setOtherButtonTitles(labels)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet dialog, boolean clickedBack) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet dialog, int mode) {
                        int modeId;
                        if (mode == 0) {
                            modeId = 5;
                        } else if (mode == 1) {
                            modeId = 10;
                        } else if (mode == 2) {
                            modeId = 15;
                        } else if (mode == 3) {
                            modeId = 20;
                        } else if (mode == 4) {
                            modeId = 25;
                        } else if (mode == 5) {
                            modeId = 30;
                        } else {
                            modeId = 0;
                        }
                        if (modeId != session.getAdhanReminderMinutes()) {
                            session.setAdhanReminderMinutes(modeId);
                            updateChildSubHeading(keyAdhan, reminderLabel(modeId));
                            AlarmService.triggerAlarms(context);
                        }
                    }
                })
                .show();
    }

    /**
     * Applies the language first, then handles each request code. Results from the tone screens
     * and the manual corrections screen are handled whatever the result code is.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        AppHelper.getInstance(context).setLanguage(session.isArabic() ? "ar" : "en");

        if (requestCode == locationSettingsRequest) {
            // The onResume calls that follow finish the location flow.
            permissionState = modeOne;
        } else if (requestCode == languageRequest) {
            Log.d(tag, "Settings - " + session.getLocationName());
            // Saves, then restarts this screen with its current intent so the new location and
            // language show.
            persistSettings();
            finish();
            startActivity(getIntent());
        } else if (requestCode == manualCorrectionsRequest) {
            // Saves and marks the home screen for reload whenever the corrections screen returns,
            // even after a cancel.
            persistSettings();
        } else if (requestCode == 205) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(1);
                HomeActivity.needsRefresh = true;
            }
        } else if (requestCode == adkarToneRequest) {
            // Before Android 8.0 the picked URI is stored; a null URI, which the picker returns
            // for silent, leaves the stored tone unchanged. From 8.0 the channel screen returns
            // nothing, and only the subheading is read again.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (resultData != null && resultData.getExtras() != null) {
                    AppHelper.getInstance(this).saveRingtone(resultData.getExtras());

                    Uri ringtoneUri = resultData.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

                    if (ringtoneUri != null) {
                        session.setAdkarTone(ringtoneUri.toString());
                    }
                }
            }
            // With reminders on, the server is told again. Iqama true keeps the switch in place if
            // that request fails.
            if (remindAdkar) {
                postDailyAdkarSettingsToServer(true, true, false, false, -1);
            }
            updateChildSubHeading(keyAdkarTone, notificationHelper.getAdkarToneName());
        } else if (requestCode == selviDorToneRequest) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (resultData != null && resultData.getExtras() != null) {
                    AppHelper.getInstance(this).saveRingtone(resultData.getExtras());

                    Uri ringtoneUri = resultData.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

                    if (ringtoneUri != null) {
                        session.setSelviDorTone(ringtoneUri.toString());
                    }
                }
            }
            updateChildSubHeading(keySelviDorTone, notificationHelper.getSelviDorToneName());
        }
    }

    /**
     * Completes auto-location over two resumes. A resume with state 1 moves to state 2, and the
     * next resume resets to 0 and calls autoLocateUser. For example, onActivityResult from
     * location settings sets state 1 and the resume right after it sets state 2, so the lookup
     * runs on the second resume after that.
     */
    @Override
    protected void onResume() {
        AppHelper.getInstance(context).setLanguage(session.isArabic() ? "ar" : "en");

        // After returning from the location settings screen, check the settings again
        if (permissionState == modeOne) {
            permissionState = modeTwo;
        } else if (permissionState == modeTwo) {
            permissionState = modeNone;
            Commons.getInstance(context).autoLocateUser(this, locationPermissionRequest, locationSettingsRequest, languageRequest);
        }

        super.onResume();
    }

    /**
     * If any permission in the answer is denied, shows an error and the manual location alert;
     * otherwise starts auto-location. Both paths set state 1, so two later resumes run
     * auto-location once more. An empty permissions array skips the loop and takes the granted
     * path.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == locationPermissionRequest) {
            for (int i = 0; i < permissions.length; i++) {
                int permissionStatus = grantResults[i];
                if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                    showMessage(getResources().getString(R.string.location_no_permission_error), 1);
                    permissionState = modeOne;
                    Commons.getInstance(context).showSelectLocManualAlert(this, locationPermissionRequest, locationSettingsRequest, languageRequest);
                    return;
                }
            }
            permissionState = modeOne;
            Commons.getInstance(context).autoLocateUser(this, locationPermissionRequest, locationSettingsRequest, languageRequest);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Dismisses and drops the progress dialog once the screen is no longer visible. The lookup
     * callbacks check for null before dismissing.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    /**
     * Applies the session language and calls Commons.removeLocUpdateParams with this activity
     * before the pause completes.
     */
    @Override
    protected void onPause() {
        AppHelper.getInstance(context).setLanguage(session.isArabic() ? "ar" : "en");
        Commons.getInstance(this).removeLocUpdateParams(this);
        super.onPause();
    }

    /**
     * Detaches this activity from the shared ApiClient instance before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        Log.e(tag, "onDestroy");
        AppHelper.getInstance(context).setLanguage(session.isArabic() ? "ar" : "en");

        ApiClient.getInstance(this).detach(this);
        super.onDestroy();
    }

}
