/*
 * Keeps a per-day table of prayer alarms in SQLite and turns it into scheduled AlarmManager
 * alarm-clock entries, working as a foreground IntentService. Callers use the static helpers to
 * queue one of four actions. onHandleIntent applies a JSON insert or a state update, then for
 * every non-null intent recomputes the next main alarm, one Iqama entry, one Adhan reminder and
 * the night reminders. Each entry targets AlarmNotificationService through a PendingIntent whose
 * request code is the row id plus a per-type offset (0, 1000, 2000, or 3000 plus the reminder
 * code), which is how cancellation finds the same entry again. The databaseHelper field is created
 * per intent and closed afterwards, so the private helpers only work inside onHandleIntent.
 */
package ae.soldavik.prayerqibla.services;

import utils.AlarmDatabaseHelper;
import utils.ApiClient;
import a0.AppHelper;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.model.AlarmModel;
import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.model.PrayerTime;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import ae.soldavik.prayerqibla.utility.Commons;
import ae.soldavik.prayerqibla.widget.WidgetManager;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import u.AlarmType;
import u.ReminderType;

import mapper.CursorMapper;

import settings.AppSettings;

/**
 * IntentService handles queued intents one at a time on a single worker thread, so the shared
 * databaseHelper and context fields are never used by two actions at once.
 */
public class AlarmService extends IntentService {

    private static final String TAG = "AlarmService";

    /**
     * Replaced at the start of each onHandleIntent and closed in its finally block; every private
     * helper below reads it, so they must only run while an intent is being handled.
     */
    AlarmDatabaseHelper databaseHelper;

    /**
     * Set to the service itself in onCreate; used for the singleton lookups of ApiClient and
     * AppHelper throughout the helpers.
     */
    private Context context;

    public AlarmService() {
        super(AlarmService.class.getSimpleName());
    }

    /**
     * The JSON is parsed later by insertAlarmsFromJson, where the position of each entry in the
     * list decides its date, with the first entry stored under today.
     */
    public static void addAlarms(Context context, String prayerTimeModelListJsonString) {
        Intent i = new Intent(context, AlarmService.class);
        i.setAction("ACTION_ADD_ALARM");
        i.putExtra("PRAYER_TIME_MODEL_LIST", prayerTimeModelListJsonString);
        ContextCompat.startForegroundService(context, i);
    }

    /**
     * This action has no branch of its own in onHandleIntent; it only triggers the common
     * rescheduling step, which includes the night reminders.
     */
    public static void addTahajjudAlarm(Context context) {
        Intent i = new Intent(context, AlarmService.class);
        i.setAction("ACTION_ADD_TAHAJJUD");
        ContextCompat.startForegroundService(context, i);
    }

    /**
     * Like addTahajjudAlarm, this only runs the shared rescheduling step and leaves the stored
     * rows unchanged.
     */
    public static void triggerAlarms(Context context) {
        Intent i = new Intent(context, AlarmService.class);
        i.setAction("ACTION_TRIGGER_ALARMS");
        ContextCompat.startForegroundService(context, i);
    }

    /**
     * With forADay true only the row for alarmDay changes, otherwise the id's rows on every stored
     * day; prayerTime is only logged by updateAlarmState.
     */
    public static void updateAlarm(Context context, int alarmId, String prayerTime, String alarmDay, boolean alarmState, boolean forADay) {
        Intent i = new Intent(context, AlarmService.class);
        i.setAction("ACTION_UPDATE_ALARM");
        i.putExtra("UPDATE_ALARM_ID", alarmId);
        i.putExtra("UPDATE_ALARM_PRAYER_TIME", prayerTime);
        i.putExtra("UPDATE_ALARM_ALARM_DAY", alarmDay);
        i.putExtra("UPDATE_ALARM_ALARM_STATE", alarmState);
        i.putExtra("UPDATE_ALARM_FOR_A_DAY", forADay);
        ContextCompat.startForegroundService(context, i);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the ApiClient and notification calls, because the helpers read this field
        // rather than this.
        context = this;
        ApiClient.getInstance(this).initService(this);
        Commons.getInstance(this).showBaseForegroundNotification(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            ApiClient.getInstance(context).initService(this);
            // A fresh helper per intent, paired with the close in the finally block below, so no
            // database connection stays open between intents.
            databaseHelper = new AlarmDatabaseHelper(this);
            try {
                if (intent != null) {
                    final String action = intent.getAction();
                    if ("ACTION_ADD_ALARM".equals(action)) {
                        String jsonStringOfPrayerTimeModelList = intent.getStringExtra("PRAYER_TIME_MODEL_LIST");
                        insertAlarmsFromJson(jsonStringOfPrayerTimeModelList);
                    } else if ("ACTION_UPDATE_ALARM".equals(action)) {
                        // A missing id becomes 0, which matches no row written by
                        // insertAlarmsFromJson, since those ids start at 1.
                        int alarmId = intent.getIntExtra("UPDATE_ALARM_ID", 0);
                        String prayerTime = intent.getStringExtra("UPDATE_ALARM_PRAYER_TIME");
                        String alarmDay = intent.getStringExtra("UPDATE_ALARM_ALARM_DAY");
                        boolean alarmState = intent.getBooleanExtra("UPDATE_ALARM_ALARM_STATE", false);
                        boolean forADay = intent.getBooleanExtra("UPDATE_ALARM_FOR_A_DAY", false);
                        updateAlarmState(alarmId, prayerTime, alarmDay, alarmState, forADay);
                    }
                    // Every action ends by rescheduling the upcoming alarms
                    setNextAlarms();
                    // Night reminders use request codes from 3000, which cancelAllAlarms inside
                    // setNextAlarms never touches, so they rely on their own cancel step.
                    setTahajjudAlarms();
                }
                // Runs for a null intent too, but is skipped when anything above throws, since the
                // catch comes first.
                WidgetManager.ReloadWidget(context);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing here covers both normal and failing paths of the inner try.
                databaseHelper.close();
            }
        } catch (Exception e) {
            // Catches failures from initService or the helper constructor, which happen before the
            // inner finally exists.
            e.printStackTrace();
        }
    }

    /**
     * Cancels every night-reminder slot except those a running snooze still owns, then schedules
     * one alarm-clock entry per selected reminder type. Slot request codes are 3000 plus the
     * ReminderType code, matching the offset scheduleAlarm adds for AlarmType.Tahajjud.
     */
    private void setTahajjudAlarms() {
        try {
            boolean alarmSet = false;
            // A positive snooze count makes getTahajjudCalendar return the next whole minute for
            // THIRD_PART and NIGHT_DURATION.
            boolean isSnooze = AppSettings.getInstance().getTahajjudSnoozeCount() > 0
                    ? true : false;
            Log.e(TAG, "isTahajjudSnooze - " + isSnooze);
            AlarmType alarmType = AlarmType.Tahajjud;
            Set<ReminderType> reminderTypes = AppSettings.getInstance().getNightReminderTypes();
            // Cancel if alarm is not enabled or not selected
            for (ReminderType reminderType : ReminderType.values()) {
                // A slot is kept only when snooze is active, reminders are on, and the type is
                // THIRD_PART or NIGHT_DURATION and selected. With snooze off, every ReminderType
                // slot is cancelled before rescheduling.
                if (isSnooze && AppSettings.getInstance().isRemindTahajjud()
                        && (reminderType == ReminderType.THIRD_PART
                        || reminderType == ReminderType.NIGHT_DURATION)
                        && reminderTypes.contains(reminderType)) {
                    continue;
                } else {
                    Log.d(TAG, "Cancel Tahajjud Alarm - " + reminderType.name());
                    // alarmType refers to the shared AlarmType.Tahajjud object, whose reminderType
                    // field buildNotificationIntent reads, so it is set right before each cancel
                    // or schedule call.
                    alarmType.reminderType = reminderType;
                    cancelAlarm(3000 + reminderType.getCode(), alarmType);
                }
            }
            // With the setting off nothing is scheduled, and the loop above has already cancelled
            // every slot, because its kept-slot test needs the setting.
            if (AppSettings.getInstance().isRemindTahajjud()) {
                for (ReminderType reminderType : AppSettings.getInstance().getNightReminderTypes()) {
                    Calendar calendar = getTahajjudCalendar(reminderType, isSnooze);
                    // A null calendar means no time could be found for that type, so it is skipped
                    // without setting alarmSet.
                    if (calendar == null) continue;
                    alarmSet = true;
                    // The formatted text only travels as the NOTIFICATION_PRAYER_TIME extra and
                    // log text; the alarm fires at the calendar's millisecond value.
                    SimpleDateFormat alarmFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
                    String alarmTime = alarmFormat.format(calendar.getTime());
                    ApiClient apiClient = ApiClient.getInstance(context);
                    alarmType.reminderType = reminderType;
                    // Id 0 plus the Tahajjud offset gives request code 3000 plus the reminder
                    // code, so a code of 2 becomes 3002.
                    scheduleAlarm(0,
                            alarmTime,
                            alarmType,
                            calendar.getTimeInMillis(),
                            apiClient.getLocalizedString(R.string.tahajjud, "en"),
                            apiClient.getLocalizedString(R.string.tahajjud, "ar"));
                }
            }
            if (!alarmSet) {
                Log.e(TAG, "Tahajjud Alarms are not set");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the Alarm, Iqama and Adhan slots for ids 1 to rows. For example, 8 distinct ids
     * cancel request codes 1-8, 1001-1008 and 2001-2008.
     */
    private void cancelAllAlarms() {
        Log.d(TAG, "cancelAllAlarms");
        int rows = 6;
        try {
            // Grouping by ALARM_ID makes the row count the number of distinct ids, not the number
            // of day rows.
            Cursor cursor = databaseHelper.getReadableDatabase().query(true, "ALARM_TABLE", null, null, null,
                    "ALARM_ID", null, null, null);
            if (cursor != null) {
                // When the cursor is null or empty, or the query throws, rows stays at 6.
                if (cursor.getCount() != 0) {
                    rows = cursor.getCount();
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Assumes ids run from 1 without gaps, which insertAlarmsFromJson keeps by numbering each
        // day's entries by position.
        for (int i = 0; i < rows; i++) {
            cancelAlarm(i + 1, AlarmType.Alarm);
            cancelAlarm(i + 1001, AlarmType.Iqama);
            cancelAlarm(i + 2001, AlarmType.Adhan);
        }
    }

    /**
     * Deletes rows of the given day whose English name matches no entry in the new list, comparing
     * case-insensitively. Rows that match are left for saveAlarmToDb to update in place.
     */
    private void removeStaleAlarms(String day, List<PrayerTime> prayerTimes) {
        Cursor cursor = databaseHelper.getReadableDatabase().query("ALARM_TABLE", null,
                "ALARM_DAY = ?", new String[]{day}, null, null,
                "ALARM_ID");
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    List<AlarmModel> list = new CursorMapper().toList(cursor, AlarmModel.class);
                    for (AlarmModel m : list) {
                        String nameEn = m.getALARM_NAME_EN();
                        boolean foundAlarm = false;
                        for (PrayerTime pt : prayerTimes) {
                            // Matching is by name only, so a row whose time changed is still kept;
                            // its time is refreshed afterwards by saveAlarmToDb.
                            if (nameEn.equalsIgnoreCase(pt.getTitleEng())) {
                                foundAlarm = true;
                                break;
                            }
                        }
                        if (!foundAlarm) {
                            Log.e(TAG, "Removing Alarm " + m.getALARM_ID() + ", " + m.getALARM_NAME_EN()
                                    + " from database");
                            // Deletes by id and day, leaving the same id on other days untouched.
                            databaseHelper.getWritableDatabase().delete("ALARM_TABLE",
                                    "ALARM_ID = ? AND ALARM_DAY = ?",
                                    new String[]{"" + m.getALARM_ID(), day});
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (!cursor.isClosed()) cursor.close();
            }
        }
    }

    /**
     * Starts from the stored custom time with seconds cleared and moves forward one whole day at a
     * time until validateDate returns non-null for the formatted value. The stored date part is
     * kept, so an old stored value takes one pass per day it lies behind. If reading the setting
     * throws, the current time is returned.
     */
    private Calendar getCustomTimeCalendar() {

        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTimeInMillis(AppSettings.getInstance().getCustomSelviDorTime());
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
            String result = null;
            do {
                String tahajjudTime = format.format(calendar.getTime());
                result = AppHelper.getInstance(context).validateDate(tahajjudTime, "MM/dd/yyyy HH:mm:ss");
                if (result == null) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
            } while (result == null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Walks day offsets one per pass until it produces a calendar. With the flag true it starts at
     * offset 0, moves forward and keeps the first value validateDate accepts; with false it starts
     * at -1, moves back and takes the first value without checking. The flag selects search
     * direction, not the snooze state. It returns null when a parse fails or the reached day has
     * no id 1 row.
     */
    private Calendar getThirdPartCalendar(boolean isSnooze) {
        int dayDiff = isSnooze ? 0 : -1;
        Calendar calendar = null;
        do {
            try {
                // Prefers the id 5 row of the previous day; when that day has none it uses the
                // same day's id 5 time, which the gap correction below then treats as the evening
                // before.
                String yesterdayMaghribAlarm = getAlarmTimeString(5, dayDiff - 1);
                if (yesterdayMaghribAlarm == null) {
                    yesterdayMaghribAlarm = getAlarmTimeString(5, dayDiff);
                }
                String fajrAlarm = getAlarmTimeString(1, dayDiff);
                if (fajrAlarm == null) {
                    break;
                }
                SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
                Date yesterdayMaghribDate = format.parse(yesterdayMaghribAlarm);
                Date fajrDate = format.parse(fajrAlarm);
                // The result is the id 1 time minus one third of the gap back to the earlier id 5
                // time. For example, id 5 at 19:30 and id 1 at 04:30 the next morning give a gap
                // of 9h, a third of 3h, and a result of 01:30. An id 5 time of the same day comes
                // after the id 1 time, so its gap is counted from the evening before, 24h earlier.
                long gap = fajrDate.getTime() - yesterdayMaghribDate.getTime();
                if (gap <= 0) gap += 24L * 60 * 60 * 1000;
                long zeroThirdTime = fajrDate.getTime() - gap / 3;
                Calendar thirdPartCal = Calendar.getInstance();
                thirdPartCal.setTimeInMillis(zeroThirdTime);
                thirdPartCal.set(Calendar.SECOND, 0);
                thirdPartCal.set(Calendar.MILLISECOND, 0);
                String thirdPartTime = format.format(thirdPartCal.getTime());
                // Without the flag the result is a non-null placeholder, so the first computed
                // value is accepted unchecked.
                String result = isSnooze ? AppHelper.getInstance(context).validateDate(thirdPartTime, "MM/dd/yyyy HH:mm:ss") : "";
                if (result != null) {
                    calendar = thirdPartCal;
                }
                // Moves one day later when searching forward and one day earlier in the fallback.
                if (isSnooze) {
                    dayDiff++;
                } else {
                    --dayDiff;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        } while (calendar == null);
        return calendar;
    }

    /**
     * Builds today's date at the stored HH:mm start, then adds one day at a time until
     * validateDate accepts it. A setting of 23:30 gives today 23:30, or tomorrow 23:30 if today's
     * is rejected. A malformed setting throws inside the try, and the current time is returned.
     */
    private Calendar getNightDurationCalendar() {
        Calendar calendar = Calendar.getInstance();
        try {
            String nightDuration = AppSettings.getInstance().getNightDurationStart();
            String[] parts = nightDuration.split(":");
            int hour = Integer.parseInt(parts[0]);
            int minute = Integer.parseInt(parts[1]);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.set(Calendar.HOUR_OF_DAY, hour);
            calendar1.set(Calendar.MINUTE, minute);
            calendar1.set(Calendar.SECOND, 0);
            calendar1.set(Calendar.MILLISECOND, 0);
            calendar.setTimeInMillis(calendar1.getTimeInMillis());
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
            String result = null;
            do {
                String tahajjudTime = format.format(calendar.getTime());
                result = AppHelper.getInstance(context).validateDate(tahajjudTime, "MM/dd/yyyy HH:mm:ss");
                if (result == null) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
            } while (result == null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Picks the time rule for one reminder type. BEFORE_FAJIR and THIRD_PART first search forward
     * from today and fall back to the backward search only when that returns null. Any other type
     * returns null, which setTahajjudAlarms skips.
     */
    private Calendar getTahajjudCalendar(ReminderType type, boolean isSnooze) {
        Calendar tahajjudCalendar = null;
        try {
            if (type == ReminderType.BEFORE_FAJIR) {
                tahajjudCalendar = getBeforeFajirCalendar(true);
                if (tahajjudCalendar == null) {
                    tahajjudCalendar = getBeforeFajirCalendar(false);
                }
            } else if (type == ReminderType.CUSTOM_TIME) {
                tahajjudCalendar = getCustomTimeCalendar();
            } else if (type == ReminderType.THIRD_PART || type == ReminderType.NIGHT_DURATION) {
                if (isSnooze) {
                    Log.e(TAG, "Tahajjud snooze - " + isSnooze);
                    // Snooze schedules the next whole minute, so 02:14:37 gives 02:15:00.
                    tahajjudCalendar = Calendar.getInstance();
                    tahajjudCalendar.add(Calendar.MINUTE, 1);
                    tahajjudCalendar.set(Calendar.SECOND, 0);
                    tahajjudCalendar.set(Calendar.MILLISECOND, 0);
                } else if (type == ReminderType.THIRD_PART) {
                    tahajjudCalendar = getThirdPartCalendar(true);
                    if (tahajjudCalendar == null) {
                        tahajjudCalendar = getThirdPartCalendar(false);
                    }
                } else if (type == ReminderType.NIGHT_DURATION) {
                    tahajjudCalendar = getNightDurationCalendar();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tahajjudCalendar;
    }

    /**
     * Subtracts the configured hours from the id 1 time of successive days. Mode true starts
     * today, moves ahead and keeps the first value validateDate accepts; mode false starts
     * yesterday and takes the first computed value. With id 1 at 04:30:00 and 2 hours the result
     * is 02:30:00. It returns null as soon as a day lacks an id 1 row.
     */
    private Calendar getBeforeFajirCalendar(boolean isSnooze) {
        Calendar before3HoursLast;
        long hrs = AppSettings.getInstance().getBeforeFajirHours();
        long hours = -1 * hrs;
        int daysInFuture = isSnooze ? 0 : -1;
        before3HoursLast = null;
        do {
            try {
                String start = getAlarmTimeString(1/*Fajr*/, daysInFuture);
                if (start != null) {
                    SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
                    Date startDate = format.parse(start);
                    Calendar beforeFajirCalendar = Calendar.getInstance();
                    beforeFajirCalendar.setTime(startDate);
                    // A negative amount crosses midnight when needed, so 04:30 minus 5 hours gives
                    // 23:30 of the previous day.
                    beforeFajirCalendar.add(Calendar.HOUR, (int) hours);
                    beforeFajirCalendar.set(Calendar.SECOND, 0);
                    beforeFajirCalendar.set(Calendar.MILLISECOND, 0);
                    String a = format.format(beforeFajirCalendar.getTime());
                    String result2 = isSnooze ? AppHelper.getInstance(context).validateDate(a, "MM/dd/yyyy HH:mm:ss") : "";
                    if (result2 != null) {
                        before3HoursLast = beforeFajirCalendar;
                    }
                    if (isSnooze) {
                        daysInFuture++;
                    } else {
                        --daysInFuture;
                    }
                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A parse failure leaves the loop with whatever was found so far, which is null
                // unless a value was already stored.
                break;
            }

        } while (before3HoursLast == null);

        return before3HoursLast;
    }

    /**
     * Joins the day for the offset with the stored PRAYER_TIME of that id, in the shape callers
     * parse with MM/dd/yyyy HH:mm:ss. The day must match the ALARM_DAY format written by
     * getDateString for the query to find rows. It returns null when no row matches or the query
     * fails.
     */
    private String getAlarmTimeString(int alarmId, int daysInFuture) {
        String result = null;
        Cursor cursor = null;
        try {
            AppHelper mAppHelper = AppHelper.getInstance(context);
            String day = mAppHelper.getDayForOffset(daysInFuture);
            cursor = databaseHelper.getReadableDatabase().query("ALARM_TABLE",
                    null,
                    "ALARM_DAY = ? AND ALARM_ID = ?",
                    new String[]{day, "" + alarmId}, null, null,
                    "ALARM_ID", null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                String alarmTime = cursor.getString(cursor.getColumnIndex("PRAYER_TIME"));
                result = day + " " + alarmTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }
        return result;
    }

    /**
     * Both scheduling and cancelling build their intent here, so the target component stays
     * identical. NOTIFICATION_TYPE_TAHAJJUD carries the reminder code, or -1 when the type has
     * none.
     */
    private Intent buildNotificationIntent(int alarmId, String alarmTime, AlarmType alarmType,
                                           String location, String titleEng, String titleArb) {
        Intent intent = new Intent(this, AlarmNotificationService.class);
        intent.putExtra("NOTIFICATION_PRAYER_ID", alarmId);
        intent.putExtra("NOTIFICATION_PRAYER_TIME", alarmTime);
        intent.putExtra("NOTIFICATION_PRAYER_LOCATION", location);
        intent.putExtra("NOTIFICATION_PRAYER_NAME_EN", titleEng);
        intent.putExtra("NOTIFICATION_PRAYER_NAME_AR", titleArb);
        intent.putExtra("NOTIFICATION_TYPE", alarmType.getNotificationType());
        intent.putExtra("NOTIFICATION_TYPE_TAHAJJUD", alarmType.reminderType != null
                ? alarmType.reminderType.getCode() : -1);

        return intent;
    }

    /**
     * Rebuilds a PendingIntent with the same request code, target and factory method as
     * scheduleAlarm, then cancels it. Extras are ignored when PendingIntents are matched, so blank
     * values are enough. Here alarmId is already the full request code, unlike scheduleAlarm,
     * which adds the offset itself.
     */
    private void cancelAlarm(int alarmId, AlarmType alarmType) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) return;
        Intent intent = buildNotificationIntent(alarmId, "", alarmType, "", "", "");
        PendingIntent pendingIntent;
        // From API 26 both sides use getForegroundService, otherwise getService, so the kinds
        // always match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pendingIntent = PendingIntent.getForegroundService(this, alarmId, intent,
                    ApiClient.getPendingIntentFlags());
        } else {
            pendingIntent = PendingIntent.getService(this, alarmId, intent,
                    ApiClient.getPendingIntentFlags());
        }
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Inserts or updates the row for one id and day. The state argument only applies to an id with
     * no rows at all: an existing row of that id on any day overrides it, and a row for this same
     * day overrides it again. So an id switched off by the user stays off on a new day even though
     * insertAlarmsFromJson passes true.
     */
    private void saveAlarmToDb(int alarmId, String alarmTime, String alarmDay, boolean alarmState,
                               String titleEng, String titleArb) {
        try {
            try {
                Cursor c = databaseHelper.getReadableDatabase().query("ALARM_TABLE", null,
                        "ALARM_ID = ? "
                        , new String[]{"" + alarmId}, null, null, null);
                if (c != null && c.getCount() > 0) {
                    c.moveToFirst();
                    // STATE is read as an integer, so any non-zero value counts as on.
                    int alarm = c.getInt(c.getColumnIndex("STATE"));
                    if (alarm != 0) {
                        alarmState = true;
                    } else {
                        alarmState = false;
                    }
                }
                if (c != null && !c.isClosed()) {
                    c.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ContentValues values = new ContentValues();
            values.put("ALARM_ID", alarmId);
            values.put("PRAYER_TIME", alarmTime);
            values.put("ALARM_DAY", alarmDay);
            values.put("ALARM_DAY", alarmDay);
            values.put("ALARM_NAME_EN", titleEng);
            values.put("ALARM_NAME_AR", titleArb);

            Cursor cursor = databaseHelper.getReadableDatabase().query("ALARM_TABLE", null,
                    "ALARM_ID = ? AND ALARM_DAY = ?",
                    new String[]{"" + alarmId, alarmDay}, null, null, null);
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                if (!cursor.isAfterLast()) {
                    int alarm = cursor.getInt(cursor.getColumnIndex("STATE"));
                    if (alarm == 0) {
                        alarmState = false;
                    } else {
                        alarmState = true;
                    }
                }
                // The existing row's STATE is written back, so only the time and names change for
                // it.
                values.put("STATE", alarmState);
                databaseHelper.getWritableDatabase().update("ALARM_TABLE", values,
                        "ALARM_ID = ? AND ALARM_DAY = ? ",
                        new String[]{"" + alarmId, alarmDay});
            } else {
                values.put("STATE", alarmState);
                databaseHelper.getWritableDatabase().insert("ALARM_TABLE", null, values);
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

        } catch (Exception e) {
            // A failure is only logged, leaving that id and day unsaved while the caller continues
            // with the next entry.
            Log.e(TAG, "DB ERROR - " + e.getMessage());
        }
    }

    /**
     * Orders rows by the date and time parsed from ALARM_DAY plus PRAYER_TIME. If a parse fails,
     * the values not yet parsed stay at the current time, so such a row sorts near the present.
     */
    private static int compareAlarmModels(AlarmModel alarmModel, AlarmModel alarmModel1) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
        Date date = Calendar.getInstance().getTime();
        Date date1 = Calendar.getInstance().getTime();
        try {
            date = dateFormat.parse(alarmModel.getALARM_DAY() + " " + alarmModel.getPRAYER_TIME());
            date1 = dateFormat.parse(alarmModel1.getALARM_DAY() + " " + alarmModel1.getPRAYER_TIME());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date.compareTo(date1);
    }

    /**
     * Reads rows of every day, sorts them by time, and schedules a single Adhan reminder for the
     * earliest enabled row with id 6 or lower whose time minus the configured minutes validateDate
     * accepts. A row at 12:15:00 with 10 minutes gives a reminder at 12:05:00 under request code
     * 2000 plus the id.
     */
    private void setAdhanReminder() {
        boolean alarmSet = false;
        try {
            int reminderTime = AppSettings.getInstance().getAdhanReminderMinutes();
            Cursor cursor = databaseHelper.getReadableDatabase().query("ALARM_TABLE", null, null, null, null, null, null, null);
            if (cursor != null) {
                if (cursor.getCount() != 0) {
                    List<AlarmModel> alarmModels = new CursorMapper().toList(cursor, AlarmModel.class);
                    if (!cursor.isClosed())
                        cursor.close();
                    Collections.sort(alarmModels, new Comparator<AlarmModel>() {
                        @Override
                        public int compare(AlarmModel alarmModel, AlarmModel alarmModel1) {
                            return AlarmService.compareAlarmModels(alarmModel, alarmModel1);
                        }
                    });
                    for (AlarmModel alrm : alarmModels) {
                        Boolean state = alrm.getSTATE();
                        if (state != null && state.booleanValue() == true) {
                            // Ids above 6 are skipped, so entries appended after the sixth
                            // position never get an Adhan reminder.
                            if (alrm.getALARM_ID() > 6) continue;
                            try {
                                String date = alrm.getALARM_DAY() + " " + alrm.getPRAYER_TIME();
                                SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
                                Date alarmDate = format.parse(date);
                                long delta = TimeUnit.MINUTES.toMillis(reminderTime);
                                long a = alarmDate.getTime() - delta;
                                Date reminderDate = new Date(a);
                                String reminderDateStr = format.format(reminderDate);
                                String result = AppHelper.getInstance(context).validateDate(reminderDateStr, "MM/dd/yyyy HH:mm:ss");
                                if (result != null) {
                                    alarmSet = true;
                                    scheduleAlarm(alrm.getALARM_ID(), reminderDateStr, AlarmType.Adhan,
                                            reminderDate.getTime(), alrm.getALARM_NAME_EN(),
                                            alrm.getALARM_NAME_AR());
                                    // Stopping here keeps one pending reminder; the next run of
                                    // setNextAlarms schedules the following one.
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    cursor.close();
                }
            }
            if (!alarmSet) {
                Log.e(TAG, "No Adhan Reminder to set! let the system fetch new prayer times!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers an alarm-clock entry at millis under request code alarmId plus the type offset, or
     * cancels the matching entry when millis is null. The location name falls back to the stored
     * location name when the location object is missing, blank or holds N. A, and to N. A when
     * that is null too.
     */
    private void scheduleAlarm(int alarmId, String alarmTime, AlarmType type, Long millis, String titleEng, String titleAr) {
        try {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (alarmManager == null) return;
            Locations location = AppSettings.getInstance().getLocation();
            String name;
            if (location == null || location.getName() == null ||
                    location.getName().equalsIgnoreCase("") ||
                    location.getName().equalsIgnoreCase("N. A")) {
                name = AppSettings.getInstance().getLocationName();
            } else {
                name = location.getName();
            }
            Intent intent = buildNotificationIntent(alarmId, alarmTime, type, (name == null ? "N. A" : name), titleEng, titleAr);
            // The offset is added after the intent is built, so the NOTIFICATION_PRAYER_ID extra
            // keeps the unshifted id while the request codes of different types stay apart.
            if (type == AlarmType.Iqama) {
                alarmId += 1000;
            } else if (type == AlarmType.Adhan) {
                alarmId += 2000;
            } else if (type == AlarmType.Tahajjud) {
                alarmId += 3000;
                // Uses whatever reminderType was last assigned to the shared Tahajjud object.
                alarmId += type.reminderType.getCode();
            }
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                pendingIntent = PendingIntent.getForegroundService(this, alarmId, intent, ApiClient.getPendingIntentFlags());
            } else {
                pendingIntent = PendingIntent.getService(this, alarmId, intent, ApiClient.getPendingIntentFlags());
            }
            if (millis != null) {
                try {
                    // The same PendingIntent serves both as the alarm's operation and as the show
                    // intent of the AlarmClockInfo.
                    alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(millis, pendingIntent), pendingIntent);
                    Log.d(TAG, "Alarm set for " + type.name() + ", id - " + alarmId + ", Time - " + alarmTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                alarmManager.cancel(pendingIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Cancels all Alarm, Iqama and Adhan slots, then walks days from today forward and schedules
     * the earliest enabled row that validateDate accepts on the first day offering one. Afterwards
     * it schedules one Iqama entry from rows of all days, calls setAdhanReminder, and asks for new
     * prayer times only when no main alarm was set and no upcoming row was off.
     */
    private void setNextAlarms() {
        cancelAllAlarms();
        boolean fajrFound = false;
        int dayCount = 0;
        boolean alarmSet = false;
        boolean somethingNotEnabled = false;
        while (!fajrFound) {
            AppHelper mAppHelper = AppHelper.getInstance(context);
            // The post-increment gives offsets 0, 1, 2 and so on, one day per pass.
            String day = mAppHelper.getDayForOffset(dayCount++);
            Log.d(TAG, "Reading alarm table for day - " + day);
            Cursor dayCursor = databaseHelper.getReadableDatabase()
                    .query("ALARM_TABLE", null, "ALARM_DAY = ?",
                            new String[]{day}, null, null, "ALARM_ID", null);
            if (dayCursor == null) {
                break;
            }
            Log.d(TAG, "dayCursor count - " + dayCursor.getCount());
            // The first day with no rows ends the search, so alarms never come from days past a
            // gap in the table.
            if (dayCursor.getCount() == 0) {
                dayCursor.close();
                break;
            }

            List<AlarmModel> alarmModels = new CursorMapper().toList(dayCursor, AlarmModel.class);
            if (alarmModels == null)
                alarmModels = new ArrayList<>();

            List<AlarmModel> alarmModelArrayList = new ArrayList<>(alarmModels);
            if (!dayCursor.isClosed()) {
                dayCursor.close();
            }
            Collections.sort(alarmModelArrayList, (alarmModel, alarmModel1) -> AlarmService.compareAlarmModels(alarmModel, alarmModel1));

            for (AlarmModel alrm : alarmModelArrayList) {
                Boolean state = alrm.getSTATE();
                if (state != null) {
                    if (state.booleanValue() == false) {
                        // A disabled row that validateDate accepts is noted, which later
                        // suppresses the refetch of prayer times.
                        if (AppHelper.getInstance(context).validateDate(day + " " + alrm.getPRAYER_TIME(),
                                "MM/dd/yyyy HH:mm:ss") != null) {
                            somethingNotEnabled = true;
                        }
                        continue;
                    }
                    String date = day + " " + alrm.getPRAYER_TIME();
                    String result = AppHelper.getInstance(context).validateDate(date, "MM/dd/yyyy HH:mm:ss");
                    // A row validateDate rejects is passed over and the next row of the same day
                    // is tried.
                    if (result == null)
                        continue;
                    try {
                        SimpleDateFormat localDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
                        Date currentLocalDate = localDateFormat.parse(date);
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(currentLocalDate);
                        scheduleAlarm(alrm.getALARM_ID(), date, AlarmType.Alarm, cal.getTimeInMillis(),
                                alrm.getALARM_NAME_EN(), alrm.getALARM_NAME_AR());
                        // fajrFound is set for whichever row is scheduled first, whatever its id,
                        // and ends the day loop.
                        fajrFound = true;
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Iqama pass over rows of every day, sorted by time: the first row whose time plus that
        // id's iqama minutes validateDate accepts gets the single entry, at request code 1000 plus
        // the id.
        Cursor c = databaseHelper.getReadableDatabase().query("ALARM_TABLE", null, null, null, null, null, null, null);
        if (c != null) {
            if (c.getCount() != 0) {
                List<AlarmModel> alarmModels = new CursorMapper().toList(c, AlarmModel.class);
                if (!c.isClosed())
                    c.close();
                Collections.sort(alarmModels, new Comparator<AlarmModel>() {
                    @Override
                    public int compare(AlarmModel alarmModel, AlarmModel alarmModel1) {
                        return AlarmService.compareAlarmModels(alarmModel, alarmModel1);
                    }
                });
                for (AlarmModel alrm : alarmModels) {
                    // Only a null STATE skips a row here; unlike the main alarm pass, STATE false
                    // does not.
                    if (alrm.getSTATE() == null) {
                        continue;
                    }
                    // Id 2 and ids above 6 never get an Iqama entry.
                    if (alrm.getALARM_ID() == 2 || alrm.getALARM_ID() > 6) continue;
                    try {
                        String date = alrm.getALARM_DAY() + " " + alrm.getPRAYER_TIME();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
                        Date alarmDate = simpleDateFormat.parse(date);
                        long delta = TimeUnit.MINUTES.toMillis(AppSettings.getInstance().getIqamaReminderTime(alrm.getALARM_ID()));
                        // A row at 13:00:00 with 15 iqama minutes gives 13:15:00.
                        long a = alarmDate.getTime() + delta;
                        Date iqamaDate = new Date(a);
                        String iqamaDateStr = simpleDateFormat.format(iqamaDate);
                        String result = AppHelper.getInstance(context).validateDate(iqamaDateStr, "MM/dd/yyyy HH:mm:ss");
                        if (result != null) {
                            scheduleAlarm(alrm.getALARM_ID(), iqamaDateStr, AlarmType.Iqama,
                                    iqamaDate.getTime(), alrm.getALARM_NAME_EN(), alrm.getALARM_NAME_AR());
                            alarmSet = true;
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                c.close();
            }
        }
        setAdhanReminder();
        if (!alarmSet) {
            Log.e(TAG, "No Iqama Reminder to set! let the system fetch new prayer times!");
        }
        // Prayer times are only requested again when nothing was scheduled and no upcoming row
        // was disabled. A single disabled upcoming row is enough to suppress the request.
        if (!fajrFound && !somethingNotEnabled) {
            Log.e(TAG, "No Alarm to set! Fetching new prayer times!");
            AppSettings.getInstance().requestPrayerTimes();
        }
    }

    /**
     * Writes only the STATE column, either for one id and day or for the id on every stored day.
     * The all-days form also sets the state that saveAlarmToDb later copies to new days of that
     * id.
     */
    private void updateAlarmState(int alarmId, String prayerTime, String alarmDay, boolean alarmState, boolean forADay) {
        try {
            ContentValues values = new ContentValues();

            values.put("STATE", alarmState);
            Log.d(TAG, "id - " + alarmId + ", prayerTime " + prayerTime + ", Day - " + alarmDay + ", state - " + alarmState);
            if (forADay) {
                databaseHelper.getWritableDatabase().updateWithOnConflict("ALARM_TABLE", values,
                        "ALARM_ID = ? AND ALARM_DAY = ?",
                        new String[]{"" + alarmId, alarmDay}, SQLiteDatabase.CONFLICT_REPLACE);
            } else {
                databaseHelper.getWritableDatabase().updateWithOnConflict("ALARM_TABLE", values,
                        "ALARM_ID = ?",
                        new String[]{"" + alarmId}, SQLiteDatabase.CONFLICT_REPLACE);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Parses the JSON list of day models; the entry at index k is stored under the date k days
     * from today. Each day's list holds the model's prayer times, a Sunrise entry at position 1
     * (appended when fewer than two times exist), then the getBrideNiaTimes entries, and ids are
     * 1-based positions. Five times plus a sunrise give Sunrise id 2, the times ids 1 and 3 to 6,
     * extras from 7.
     */
    private void insertAlarmsFromJson(String prayerTimeModelListString) {
        try {
            Log.d(TAG, "validateAndInsertNewAlarmsInTable");

            Gson gson = new Gson();
            List<PrayerTimeModel> prayerTimeModelList = gson.fromJson(prayerTimeModelListString, new TypeToken<List<PrayerTimeModel>>() {
            }.getType());
            // A null extra makes Gson return null, so this size call throws and the catch below
            // ends the insert with nothing written.
            Log.d(TAG, "prayerTimeModelList size - " + prayerTimeModelList.size());
            int day = 0;
            for (PrayerTimeModel h : prayerTimeModelList
            ) {
                day++;
                PrayerTime sunriseTime = null;

                String dateString = getDateString(day - 1);
                List<PrayerTime> prayerTimes = new ArrayList<>();
                List<PrayerTime> pTimes = h.getPrayerTimes();
                if (pTimes != null) {
                    prayerTimes.addAll(pTimes);
                }
                String sunrise = h.getSunrise();
                if (sunrise != null) {
                    sunriseTime = new PrayerTime();
                    sunriseTime.setTitle("الشروق");
                    sunriseTime.setTitleEng("Sunrise");
                    sunriseTime.setPryrTime(h.getSunrise());
                    if (prayerTimes.size() > 1) {
                        prayerTimes.add(1, sunriseTime);
                    } else {
                        prayerTimes.add(sunriseTime);
                    }
                }
                List<PrayerTime> locations = h.getBrideNiaTimes();
                if (locations != null && locations.size() > 0) {
                    prayerTimes.addAll(locations);
                }

                // Runs before the save loop because saves match by id and day, not by name; a row
                // whose name left the list is deleted first, and its id is then written afresh.
                removeStaleAlarms(dateString, prayerTimes);

                for (int i = 0; i < prayerTimes.size(); i++) {

                    String time = prayerTimes.get(i).getPryrTime();
                    String titleEng = prayerTimes.get(i).getTitleEng();
                    String titleArb = prayerTimes.get(i).getTitle();
                    boolean state;
                    // Sunrise defaults to off and Imsak follows its setting, but saveAlarmToDb
                    // replaces either default with any state already stored for the id.
                    if (titleEng.equalsIgnoreCase("Sunrise")) {
                        state = false;
                    } else if (titleEng.equalsIgnoreCase("Imsak")) {
                        state = AppSettings.getInstance().isImsakEnabled();
                    } else {
                        state = true;
                    }
                    saveAlarmToDb(i + 1, time, dateString, state, titleEng, titleArb);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats today plus dayCount days as MM/dd/yyyy in the default time zone, the same shape as
     * ALARM_DAY values; the initial string is returned only if formatting throws.
     */
    public String getDateString(int dayCount) {
        String day = "01/01/2016";
        try {
            SimpleDateFormat localDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, dayCount);
            day = localDateFormat.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }
}
