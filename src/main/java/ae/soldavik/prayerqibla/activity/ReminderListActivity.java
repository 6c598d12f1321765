/*
 * Shows one row per prayer with its reminder sound and on/off state, and lets the user change
 * them. buildToneList reads each prayer's state from today's alarm row. On Android O and above,
 * when the prayer has a notification channel, the tone and importance come from that channel;
 * otherwise the tone saved in AppSettings is used. Tapping a row goes through toneCallback, which
 * opens ReminderToneListActivity below O, or the system notification settings for that prayer
 * using prayerId and prayerName. The list is rebuilt on every resume and after the settings screen
 * returns, so changes made outside the app are shown.
 */
package ae.soldavik.prayerqibla.activity;

import utils.AlarmDatabaseHelper;
import a0.AppHelper;
import utils.ApiClient;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.adapters.ReminderToneAdapter;
import ae.soldavik.prayerqibla.handler.AppInterface;
import ae.soldavik.prayerqibla.model.AlarmModel;
import ae.soldavik.prayerqibla.model.ReminderTone;
import ae.soldavik.prayerqibla.utility.Commons;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import u.ResultCallback;

import mapper.CursorMapper;

import settings.AppSettings;

public class ReminderListActivity extends BaseActivity
{
	/**
	 * Tag for this screen's log lines, taken from the runtime class name.
	 */
	private final String TAG = getClass().getSimpleName();

	private Activity activity;
	private Context context;
	private RecyclerView recyclerView;
	private LinearLayoutManager layoutManager;

	private ReminderToneAdapter adapter;
    private AppSettings settings;

    private List<ReminderTone> tones;

	/**
	 * Both codes are passed to openNotificationSettingsForPrayerId; adhanRequestCode is matched
	 * again in onActivityResult, and permissionRequestCode in onRequestPermissionsResult.
	 */
	public final int adhanRequestCode = 106;
	public final int permissionRequestCode = 107;
	/**
	 * Target of the next notification-settings request; toneCallback overwrites both on O and
	 * above, and the defaults apply only if a permission result arrives before any row was picked.
	 */
	private int prayerId = 1;
	private String prayerName = "Fajir";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_list);

		context = this;
		activity = this;
        settings = AppSettings.getInstance();

		// setupToneList must run before refreshToneList, because refreshing calls
		// adapter.updateList and the adapter is created there; onResume runs after onCreate, which
		// keeps that order.
		setupToneList();
        AppHelper.getInstance(context).logEvent("UI", "ADHAN_CHANGE", "Choose Adhan");
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opening settings is retried only when every requested permission was granted; the first
        // denied result stops the loop and nothing opens.
        if (requestCode == permissionRequestCode) {
            boolean granted = true;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
					break;
                }
            }
            if (granted) {
                openNotificationSettings();
            }
        }
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Rebuilds the rows each time the screen comes back, so edits made in the system
		// notification settings show up.
		refreshToneList();
	}

	@Override
	protected void onDestroy() {
        // Reapplies the saved app language, Arabic or English, when leaving the screen; onPause
        // does the same.
        String preferredLang = AppSettings.getInstance().isArabic() ? "ar" : "en";
        AppHelper.getInstance(context).setLocale(preferredLang);
		super.onDestroy();
	}

    @Override
    protected void onPause() {
        String preferredLang = AppSettings.getInstance().isArabic() ? "ar" : "en";
        AppHelper.getInstance(context).setLocale(preferredLang);
        super.onPause();
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return from the request started with adhanRequestCode refreshes here.
		if (requestCode == adhanRequestCode && resultCode == RESULT_OK) {
			refreshToneList();
		}
	}

	private void setupToneList()
	{
        ApiClient
                .getInstance(context)
                .setToolbarTitle(this, getString(R.string.settings_choose_adhan));

		layoutManager = new LinearLayoutManager(context);
		recyclerView = (RecyclerView) findViewById(R.id.settings_listview);
		recyclerView.setLayoutManager(layoutManager);

        // tones keeps the list handed to the adapter; refreshToneList replaces it and passes the
        // new list to updateList.
        tones = buildToneList();
		adapter = new ReminderToneAdapter(context, tones, toneCallback);
		recyclerView.setAdapter(adapter);
	}

	AppInterface toneCallback = new AppInterface() {
		@Override
		public void onSuccess(Object res) {
			// res holds the selected tone and its prayer index
			ArrayList<Object> result = (ArrayList<Object>) res;
			ReminderTone tone = (ReminderTone) result.get(0);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            {
                // Below O there are no notification channels, so the tone is picked in
                // ReminderToneListActivity; the tone travels as JSON and the prayer as the
                // adapter's zero-based index.
                Intent intent = new Intent(context, ReminderToneListActivity.class);
                intent.putExtra("SELECTED_REMINDER_TONE", new Gson().toJson(tone));
                intent.putExtra("SELECTED_REMINDER_PRAYER", (int) result.get(1));
                intent.putExtra("RINGTONE_TYPE", 0);
                startActivity(intent);
            }else{
                // The adapter index is zero-based, while channels and alarms use 1 to 7, so row 0
                // becomes prayerId 1.
                prayerId = (int) result.get(1) + 1;
                prayerName = tone.getPrayerName();
				openNotificationSettings();
            }
		}

		@Override
		public void onError(String error) {

		}
	};

	private List<ReminderTone> buildToneList()
	{
        List<ReminderTone> tones = new ArrayList<>();

        // Seven rows: prayer numbers 1 to 6, plus 7 for special prayers, matching getPrayerTitle.
        final int prayerCount = 7;
		for (int i = 0; i < prayerCount; i++) {
            final int prayerNumber = i + 1;
            final String prayerTitle = getPrayerTitle(prayerNumber);
            NotificationChannel channel = ApiClient.getInstance(context).getNotificationChannel(prayerNumber, prayerTitle);
            // Three states: null when the prayer has no alarm row for today, false when it is
            // disabled or the read failed, true when it is enabled.
            Boolean state = isAlarmEnabled(prayerNumber);
            ReminderTone tone;
            boolean silentMode = false;
            // The saved tone is used below O or when no channel exists; with nothing saved, the
            // row starts with the "none" label.
            if(channel == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
                tone = settings.getReminderTone(prayerNumber);
                if (tone == null) {
                    tone = new ReminderTone();
                    tone.setReminderTone(getString(R.string.sound_none));
                }
            }else{
                // on Oreo and above the tone comes from the prayer's notification channel
                tone = new ReminderTone();
                String toneTitle = RingtoneManager.getRingtone(context, channel.getSound()).getTitle(context);
                toneTitle = AppHelper.formatTitle(toneTitle);
                tone.setReminderTone(toneTitle);
                // Importance NONE means the channel is blocked, so the prayer counts as off; MIN
                // or LOW keeps it on but labels it as having no sound.
                if(channel.getImportance() == NotificationManager.IMPORTANCE_NONE){
                    state = false;
                }else if(channel.getImportance() == NotificationManager.IMPORTANCE_MIN
                        || channel.getImportance() == NotificationManager.IMPORTANCE_LOW){
                    tone.setReminderTone(getString(R.string.no_sound));
                }

                // The channel's sound URI is stored on the row; a channel without a sound keeps
                // the "none" string as its URI and sets silentMode.
                String uri = getString(R.string.sound_none);
                Uri _uri = channel.getSound();
                if(_uri != null) {
                    uri = _uri.toString();
                    // a tone other than the bundled adhan whose file is gone is shown as "-"
                    if(!uri.equalsIgnoreCase(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + File.pathSeparator + File.separator + File.separator + getPackageName() + "/raw/" + "adhan").toString())){
                        if(!isToneFileAvailable(uri)){
                            tone.setReminderTone("-");
                        }
                    }
                }else{
                    silentMode = true;
                }
                tone.setReminderToneUri(uri);
            }

            // A disabled alarm overrides whatever tone was found; a null state, with no alarm row,
            // leaves the label as it is.
            if(state != null && !state){
                tone.setReminderTone(getString(R.string.sound_none));
            }
            // An enabled prayer still labelled "none" is shown as the default adhan, or as silent
            // when its channel has no sound.
            if(state != null && state && tone.getReminderTone().equalsIgnoreCase(getString(R.string.sound_none))){
                if(!silentMode){
                    tone.setReminderTone(context.getString(R.string.settings_adhan));
                }else{
                    tone.setReminderTone(getString(R.string.sound_silent));
                }
            }
            // Only the "none" label turns the row off; the "-", silent and no-sound labels all
            // count as enabled.
            tone.setEnableTone(!tone.getReminderTone().equalsIgnoreCase(getString(R.string.sound_none)) ? true : false);
            tone.setPrayerName(prayerTitle);
            tones.add(tone);
        }
		return tones;
	}

    /**
     * Returns true only when the content provider gives a DATA path for the URI and a file exists
     * at that path; a null cursor, an empty result or any exception gives false.
     */
    private boolean isToneFileAvailable(String tone){
        boolean avail = false;
        try{
            String filePath;
            ContentResolver contentResolver = getContentResolver();
            String[] filePathColumn = { MediaStore.Audio.Media.DATA};
            Uri toneUri = Uri.parse(tone);
            Cursor toneCursor = contentResolver.query(toneUri, filePathColumn, null, null, null);
            if (toneCursor != null) {
                if(toneCursor.moveToFirst()){
                    filePath = toneCursor.getString(0);
                    File check = new File(filePath);
                    if(check.exists()){
                        avail = true;
                    }
                }
                toneCursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return avail;
    }

	/**
	 * Maps 1 to 7 to titles; any other number falls back to the first prayer's title.
	 */
	private String getPrayerTitle(int i){
		switch(i){
            case 1:
                return context.getString(R.string.prayer_1);
            case 2:
                return context.getString(R.string.prayer_2);
            case 3:
                return context.getString(R.string.prayer_3);
            case 4:
                return context.getString(R.string.prayer_4);
            case 5:
                return context.getString(R.string.prayer_5);
            case 6:
                return context.getString(R.string.prayer_6);
            case 7:
                return context.getString(R.string.prayer_special_prayers);
            default:
                return context.getString(R.string.prayer_1);
        }
	}

	// null when no alarm row exists for the prayer
	private Boolean isAlarmEnabled(int prayerNum){
		List<AlarmModel> results = new ArrayList<>();
        Boolean state = false;
        AlarmDatabaseHelper dbHelper = null;
        try {
            final int dayOfWeek = 0;
            // An offset of 0 gives today's day key, so only today's alarm row for the prayer is
            // read.
            final String day = AppHelper.getInstance(context).getDayForOffset(dayOfWeek);
            Cursor dayCursor;
            dbHelper = new AlarmDatabaseHelper(context);
            final String ALARM_SELECT = "ALARM_DAY = ? AND ALARM_ID = ?";
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Rows match on day and on ALARM_ID equal to the prayer number; if several match, only
            // the first in ALARM_ID order sets the state.
            dayCursor = db.query("ALARM_TABLE", null, ALARM_SELECT, new String[]{day, "" + prayerNum}, null, null, "ALARM_ID", null);
            if(dayCursor != null) {
                Log.d(TAG, "alarmId "+prayerNum+" dayCursor count - " + dayCursor.getCount());
                // Returning null here lets buildToneList leave the label untouched; the finally
                // block still closes the helper.
                if(dayCursor.getCount() == 0){
                    dayCursor.close();
                    return null;
                }
                results = new CursorMapper().toList(dayCursor, AlarmModel.class);
                if(!dayCursor.isClosed()) {
                    dayCursor.close();
                }
                if(results != null && results.size() > 0){
                    AlarmModel data = results.get(0);
                    state = data.getSTATE();
                }
            } else {
                Log.e(TAG, "No values for day found in alarm table!!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the helper on every path, including the early null return and the exception
            // path.
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return state;
	}

	// open notification settings in oreo and above
    private void openNotificationSettings()
    {
        // Any exception from opening settings is only logged, and the list stays as it is.
        try {
            Commons
                    .getInstance(context)
                    .openNotificationSettingsForPrayerId(activity, prayerId, prayerName, adhanRequestCode, permissionRequestCode);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

	public void refreshToneList()
	{
		// Rebuilds every row from the alarm table and the channels; the adapter gets a new list,
		// not an edited copy.
		tones = buildToneList();
		adapter.updateList(tones);
	}

}
