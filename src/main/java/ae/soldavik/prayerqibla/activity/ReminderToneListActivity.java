/*
 * Lets the user pick the sound for one prayer's reminder, showing either the bundled tones or, in
 * a second mode, the device's ringtones and notification sounds. The current tone (as JSON), the
 * prayer index and the mode arrive as intent extras in onCreate, and initViews builds the list and
 * hands it to the adapter with toneCallback. Picking a tone saves it for that prayer, turns the
 * prayer's alarm row on or off depending on whether it is the "none" entry, and closes the screen.
 * A null result relaunches this activity in ringtone mode.
 */
package ae.soldavik.prayerqibla.activity;

import utils.AlarmDatabaseHelper;
import utils.ApiClient;
import a0.AppHelper;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.adapters.ReminderToneListAdapter;
import ae.soldavik.prayerqibla.handler.AppInterface;
import ae.soldavik.prayerqibla.model.ReminderTone;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import u.ResultCallback;

import settings.AppSettings;

public class ReminderToneListActivity extends BaseActivity {

    Context context;

    AppSettings settings;

    List<ReminderTone> tones;
    RecyclerView recyclerView;
    private ReminderToneListAdapter adapter;
    LinearLayoutManager layoutManager;

    /**
     * Tone currently set for the prayer, decoded from the intent; it is passed to the adapter and
     * forwarded unchanged when switching modes.
     */
    ReminderTone selectedTone;
    /**
     * Zero-based prayer index; settings and the alarm table are keyed by this value plus one.
     */
    private int selectedPrayer;
    private final String logTag = getClass().getSimpleName();

    /**
     * 0 shows the bundled tone list and 1 shows device ringtones, taken from the RINGTONE_TYPE
     * extra.
     */
    private int ringtoneType = 0;


    /**
     * The alarm is enabled unless the tone's name equals the "none" label, compared without regard
     * to case.
     */
    private void selectTone(ReminderTone tone) {
        settings.saveReminderTone(selectedPrayer+1, tone);
        boolean alarmState = !tone.getReminderTone().equalsIgnoreCase(context.getString(R.string.sound_none));
        updateAlarmState(selectedPrayer + 1, alarmState);
        finish();
    }

    /**
     * Writes only the STATE column of ALARM_TABLE; any failure is logged, and the helper is closed
     * whether or not the update succeeds.
     */
    private void updateAlarmState(int prayerId, boolean alarmState) {
        AlarmDatabaseHelper helper = null;
        try {
            ContentValues cv = new ContentValues();
            cv.put("STATE", alarmState);
            helper = new AlarmDatabaseHelper(context);
            // save state in database; ids above 6 are stored per alarm day
            if(prayerId > 6) {
                // For ids above 6 only today's row is changed: id 7 updates rows with ALARM_ID "7"
                // and ALARM_DAY equal to the day for offset 0.
                String alarmDate = AppHelper.getInstance(context).getDayForOffset(0);
                helper.getWritableDatabase().updateWithOnConflict("ALARM_TABLE", cv, "ALARM_ID = ? AND ALARM_DAY = ?",
                        new String[]{prayerId + "", alarmDate}, SQLiteDatabase.CONFLICT_REPLACE);
            } else {
                // Ids up to 6 update every row with that id, whatever its day.
                helper.getWritableDatabase().updateWithOnConflict("ALARM_TABLE", cv, "ALARM_ID = ?",
                        new String[]{prayerId + ""}, SQLiteDatabase.CONFLICT_REPLACE);

            }
        } catch (Exception ex) {
            Log.e(logTag, ex.getMessage());
        } finally {
            if (helper != null)
                helper.close();
        }
    }

    /**
     * Adapter callback: a non-null result is the tapped tone, and null asks to open the device
     * ringtone list.
     */
    AppInterface toneCallback = new AppInterface() {

        @Override
        public void onSuccess(Object result) {

            if (result != null) {
                ReminderTone tone = (ReminderTone) result;
                selectTone(tone);
            }
            else {
                // Preview playback is stopped before leaving this list.
                adapter.removeMediaPlayer();
                // Relaunches this screen in mode 1 with the same current tone and prayer, so the
                // ringtone list can mark and save them.
                Intent intent = new Intent(context, ReminderToneListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                String tone = new Gson().toJson(selectedTone);
                intent.putExtra("SELECTED_REMINDER_TONE", tone);
                intent.putExtra("SELECTED_REMINDER_PRAYER", selectedPrayer);
                intent.putExtra("RINGTONE_TYPE", 1);
                startActivity(intent);
            }

        }

        @Override
        public void onError(String error) {

        }
    };

    private List<ReminderTone> buildToneList() {
        List<ReminderTone> rtoneStIs = new ArrayList<>();
        try {
            ReminderTone rtone = null;

            ReminderTone noTone = new ReminderTone();
            noTone.setReminderTone(context.getString(R.string.sound_none));
            rtoneStIs.add(noTone);

            Field[] fields = R.raw.class.getFields();
            for (Field field : fields) {
                String toneName = field.getName();
                Log.e(logTag, "toneName -- " + toneName);
                // select only the bundled adhan, beep and standard tones
                if (toneName.toLowerCase().startsWith("adhan") ||
                        toneName.toLowerCase().startsWith("long_beep") ||
                        toneName.toLowerCase().startsWith("standard")) {
                    rtone = new ReminderTone();
                    rtone.setReminderTone(AppHelper.getInstance(context).getToneDisplayName(toneName));
                    rtone.setReminderToneUri("android.resource://" + getPackageName() + "/raw/" + toneName);
                    rtoneStIs.add(rtone);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The phone ringtone header row is added outside the try, so it ends the list even if
        // reflection failed partway through.
        ReminderTone htone = new ReminderTone();
        htone.setReminderTone(context.getString(R.string.phone_ring_tone));
        htone.setHeader(true);
        rtoneStIs.add(htone);

        return rtoneStIs;
    }

    private void initViews() {
        ApiClient.getInstance(context).setToolbarTitle(this, getString(R.string.settings_reminder_tones));

        layoutManager = new LinearLayoutManager(context);
        recyclerView = findViewById(R.id.settings_listview);
        recyclerView.setLayoutManager(layoutManager);


        // fill data items list
        if (ringtoneType == 0) {
            tones = buildToneList();
            AppHelper.getInstance(context).trackEvent("UI", "ADHAN_CHANGE", "Reminder Tones");
        } else {
            tones = getRingtones(RingtoneManager.TYPE_RINGTONE);
            tones.addAll(getRingtones(RingtoneManager.TYPE_NOTIFICATION));
            // The toast shows only when both blocks came back empty.
            if(tones.size() == 0) Toast.makeText(context, "No Ringtones available..", Toast.LENGTH_SHORT).show();
            AppHelper.getInstance(context).trackEvent("UI", "ADHAN_CHANGE", "Ringtones");
        }

        adapter = new ReminderToneListAdapter(context, tones, toneCallback, selectedTone, ringtoneType);
        recyclerView.setAdapter(adapter);

        ImageView backBtn = findViewById(R.id.navigate_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In ringtone mode, back reopens this activity with its own intent switched to mode 0, so
        // the user returns to the bundled list instead of leaving.
        if (ringtoneType == 1) {
            Intent intent = getIntent();
            intent.putExtra("RINGTONE_TYPE", 0);
            startActivity(intent);
        }
        else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_list);

        // Gson returns null for a missing extra, so selectedTone may be null.
        selectedTone = new Gson().fromJson(getIntent().getStringExtra("SELECTED_REMINDER_TONE"), ReminderTone.class);
        selectedPrayer = getIntent().getIntExtra("SELECTED_REMINDER_PRAYER", 0);
        ringtoneType = getIntent().getIntExtra("RINGTONE_TYPE", 0);

        // context must be set before initViews and before any callback runs, since both read it.
        context = this;
        settings = AppSettings.getInstance();

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reapplies the app language (Arabic or English, from settings) when leaving; adapter is
        // non-null here because initViews runs in onCreate.
        AppHelper.getInstance(context).setLanguage(AppSettings.getInstance().isArabic() ? "ar" : "en");
        adapter.removeMediaPlayer();
    }

    @Override
    protected void onPause() {
        AppHelper.getInstance(context).setLanguage(AppSettings.getInstance().isArabic() ? "ar" : "en");
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public List<ReminderTone> getRingtones(int type) {

        List<ReminderTone> ringTones = new ArrayList<>();

        ReminderTone htone = new ReminderTone();
        if(type == RingtoneManager.TYPE_RINGTONE)
            htone.setReminderTone(context.getString(R.string.phone_ring_tone_header));
        else
            htone.setReminderTone(context.getString(R.string.phone_alarm_tone));
        htone.setHeader(true);
        ringTones.add(htone);
        try {

            RingtoneManager ringtoneManager = new RingtoneManager(this);
            ringtoneManager.setType(type);
            Cursor cursor = ringtoneManager.getCursor();
            cursor.moveToFirst();

            Log.e(logTag, "cursor size - " + cursor.getCount());

            String title, uri, id;

            //using a HashSet so that you dont have duplicates
            Set<String> references = new HashSet<>();

            for (;!cursor.isAfterLast(); cursor.moveToNext()) {
                id = cursor.getString(0);
                title = cursor.getString(1);
                uri = cursor.getString(2) + "/" + id;

                // Titles already seen are skipped, so the first row with a given title wins.
                if(references.contains(title)) {
                    continue;
                }
                references.add(title);

                ReminderTone tone = new ReminderTone();
                tone.setReminderTone(title);
                tone.setReminderToneUri(uri);
                tone.setRingToneType(type);
                ringTones.add(tone);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // only the header was added
        if(ringTones.size() == 1) {
            ringTones.clear();
        }

        return ringTones;
    }


}
