/*
 * Keeps two sizes of a home-screen prayer widget current: type 1 uses the 4x2 layout and provider,
 * and type 2 uses the 2x3 ones. Static helpers broadcast package-scoped update actions. A provider
 * hands each intent it receives to performOnReceiveActions, which first re-binds click handlers
 * and the grid adapter through performOnUpdateActions and then branches on the action. Depending
 * on the action, a branch sets the location label, builds a hijri date string, reloads today's
 * prayer rows into the shared static alarmModelList and tells the grid its data changed, or
 * launches an activity. The list is filled before the grid is notified.
 */
package ae.soldavik.prayerqibla.widget;

import a0.AppHelper;
import ae.soldavik.prayerqibla.PrayerApplication;
import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.activity.SettingsActivity;
import ae.soldavik.prayerqibla.activity.SplashActivity;
import ae.soldavik.prayerqibla.handler.AppInterface;
import ae.soldavik.prayerqibla.model.AlarmModel;
import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.model.PrayerTime;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.Commons;
import ae.soldavik.prayerqibla.utility.IslamicLibrary.hijri.HijriCalc;
import ae.soldavik.prayerqibla.utility.IslamicLibrary.hijri.SimpleHijriDate;
import ae.soldavik.prayerqibla.utility.PrayerTimeHelper;
import ae.soldavik.prayerqibla.utility.Utility;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.chalup.microorm.MicroOrm;

import utils.AlarmDatabaseHelper;
import utils.ApiClient;

/**
 * Each instance is bound to one Context, which it uses for every RemoteViews, resource, preference
 * and activity call. Creating an instance also schedules the periodic refresh through
 * WidgetUpdater.
 */
public class WidgetManager {

    private final String TAG = getClass().getSimpleName();

    /**
     * Added to the widget id to form the request code of the settings PendingIntent, while the
     * grid template uses the bare id. For widget id 42, the settings intent uses request code 1042
     * and the template uses 42.
     */
    public final int WIDGET_OPEN_ACTION_PARAM = 1000;

    boolean isArabic;
    private Context mContext;
    /**
     * Shared across all instances and both widget sizes. FetchPrayerTimesFromDatabase replaces it
     * with a new list on every call, filled either with today's database rows or with six
     * placeholder rows.
     */
    public static List<AlarmModel> alarmModelList = new ArrayList<>();

    /**
     * The language flag is read once here. The methods below query SessionContext again whenever
     * they need the language.
     */
    public WidgetManager(Context context) {
        this.mContext = context;
        isArabic = SessionContext.getInstance().isArabic();

        // Schedule the periodic widget refresh.
        WidgetUpdater.scheduleRefresh(mContext);
    }

    /**
     * Requests a full refresh of both sizes. setPackage limits delivery to this app. Each provider
     * reacts only to the action name carrying its own size suffix, because performOnReceiveActions
     * compares against the suffixed name for its type.
     */
    public static void ReloadWidget(Context context) {
        Intent localIntent = new Intent("ACTION_WIDGET_UPDATE_FROM_WIDGET_4X2").setPackage(context.getPackageName());
        context.sendBroadcast(localIntent);

        Intent localIntent2 = new Intent("ACTION_WIDGET_UPDATE_FROM_WIDGET_2X3").setPackage(context.getPackageName());
        context.sendBroadcast(localIntent2);
    }

    /**
     * Requests a refresh of the location label only, for both sizes. In performOnReceiveActions
     * the WEATHER action leads to updateWeatherDetailsInWidget and nothing else.
     */
    public static void UpdateWeatherInfo(Context context) {
        Intent localIntent = new Intent("ACTION_WIDGET_UPDATE_WEATHER_4X2").setPackage(context.getPackageName());
        context.sendBroadcast(localIntent);

        Intent localIntent2 = new Intent("ACTION_WIDGET_UPDATE_WEATHER_2X3").setPackage(context.getPackageName());
        context.sendBroadcast(localIntent2);
    }

    /**
     * Requests the hijri date and the prayer grid to be refreshed for both sizes, without changing
     * the location label.
     */
    public static void UpdatePrayerTimes(Context context) {
        Intent localIntent = new Intent("ACTION_WIDGET_UPDATE_PRAYER_4X2").setPackage(context.getPackageName());
        context.sendBroadcast(localIntent);

        Intent localIntent2 = new Intent("ACTION_WIDGET_UPDATE_PRAYER_2X3").setPackage(context.getPackageName());
        context.sendBroadcast(localIntent2);
    }

    /**
     * For each id in appWidgetIds, builds the layout for the given type, attaches the settings
     * click to the location area, binds the grid to GridWidgetService and sets a click template
     * for grid items. Any exception ends the whole loop, and it is only printed.
     */
    public void performOnUpdateActions(int type, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            // The loop variable is an index into appWidgetIds, not a widget id.
            for (int mAppWidgetId = 0; mAppWidgetId < appWidgetIds.length; mAppWidgetId++) {

                Intent intent = null;
                Intent intentTemplate = null;
                RemoteViews remoteViews = null;

                if (type == 1) {
                    remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.prayer_widget_4x2);

                    // The explicit provider class makes these broadcasts come back to the same
                    // provider, whose performOnReceiveActions matches the suffixed action names.
                    intent = new Intent("ACTION_WIDGET_OPEN_APP_SETTINGS_4X2");
                    intent.setClass(mContext, WidgetProvider_4x2.class);

                    intentTemplate = new Intent("ACTION_WIDGET_OPEN_APP_4X2");
                    intentTemplate.setClass(mContext, WidgetProvider_4x2.class);

                } else if (type == 2) {
                    remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.prayer_widget_2x3);

                    intent = new Intent("ACTION_WIDGET_OPEN_APP_SETTINGS_2X3");
                    intent.setClass(mContext, WidgetProvider_2x3.class);

                    intentTemplate = new Intent("ACTION_WIDGET_OPEN_APP_2X3");
                    intentTemplate.setClass(mContext, WidgetProvider_2x3.class);
                }

                // A type other than 1 or 2 leaves remoteViews null, and this return ends the whole
                // method at the first index, so no widget is updated.
                if (remoteViews == null) {
                    return;
                }

                // The request code combines the widget id with WIDGET_OPEN_ACTION_PARAM, so each
                // widget gets its own settings PendingIntent.
                PendingIntent pendingIntent =
                        PendingIntent.getBroadcast(
                                mContext, appWidgetIds[mAppWidgetId] + WIDGET_OPEN_ACTION_PARAM, intent, ApiClient.getPendingIntentFlags());

                // Set the on click listener for the location layout.
                remoteViews.setOnClickPendingIntent(R.id.locationLayout, pendingIntent);

                // Set the RemoteView Adapter for Grid Layout
                remoteViews.setRemoteAdapter(R.id.gridView, new Intent(mContext, GridWidgetService.class));

                // Tell the AppWidgetManager to perform an update on the current app widget
                appWidgetManager.updateAppWidget(appWidgetIds[mAppWidgetId], remoteViews);

                // Because list view widgets are updated asynchronously, we use a PendingIntent template
                // while updating through a collection just like we do with a standard ListView to combine
                // views being updated by different adapters into a single collection.
                intentTemplate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[mAppWidgetId]);

                // The template carries the widget id as EXTRA_APPWIDGET_ID, which
                // performOnReceiveActions reads back. It is set after the first updateAppWidget
                // call, so it reaches the host only through the following update, which pushes
                // these views to every id in the array.
                remoteViews.setPendingIntentTemplate(R.id.gridView,
                        PendingIntent.getBroadcast(
                                mContext, appWidgetIds[mAppWidgetId], intentTemplate, ApiClient.getPendingIntentFlags()));

                // Tell the AppWidgetManager to perform an update on the current app widget
                appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for every broadcast a provider receives. It re-applies click handlers and the
     * adapter to all placed widgets of the type, sets right-to-left or left-to-right direction,
     * then runs the branch matching the action. At the end it partially updates the widgets with
     * any text that branch set.
     */
    public void performOnReceiveActions(int type, Intent intent) {

        int widgetId;

        RemoteViews remoteViews = null;

        if (type == 1) {
            remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.prayer_widget_4x2);
        } else if (type == 2) {
            remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.prayer_widget_2x3);
        }

        try {
            // Get the appWidgetId
            widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

            Log.i(TAG, "onReceive Action - " + intent.getAction() + ", appWidgetId - " + widgetId);

            // Targets every placed instance of this size, not only the widget named in the intent.
            int[] allWidgetIds = getAllWidgetIds(type);

            // With no placed instances, falls back to the intent's widget id. That id is
            // INVALID_APPWIDGET_ID (0) when the intent carries no extra.
            if (allWidgetIds.length == 0) {
                allWidgetIds = new int[] {widgetId};
            }

            try {
                // For layout direction.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

                    if (SessionContext.getInstance().isArabic()) {
                        remoteViews.setInt(R.id.gridView, "setLayoutDirection", 1);
                    } else {
                        remoteViews.setInt(R.id.gridView, "setLayoutDirection", 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Get the widget manager instance.
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(mContext);

            // Perform update functions to set click listeners and update adapter.
            try {
                // Runs before the action is inspected, so even an open-app click re-binds all
                // widgets of this type.
                performOnUpdateActions(type, widgetManager, allWidgetIds);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Get the action of intent.
            String action = intent.getAction();

            // Branch order: ENABLED copies the database. The system UPDATE or a FROM_WIDGET action
            // refreshes the location, hijri date and prayer rows. WEATHER refreshes the location
            // only. PRAYER refreshes the hijri date and rows. OPEN_APP launches SplashActivity,
            // and OPEN_APP_SETTINGS launches SettingsActivity. Any other action does the copy plus
            // the full refresh. A null action throws at this comparison, and the outer catch
            // swallows it.
            if ((type == 1 && action.equalsIgnoreCase(AppWidgetManager.ACTION_APPWIDGET_ENABLED))
                    || (type == 2 && action.equalsIgnoreCase(AppWidgetManager.ACTION_APPWIDGET_ENABLED))) {

                // Copy database if not copied yet!
                performDbCopy();

            } else if (
                    (type == 1 && (action.equalsIgnoreCase(AppWidgetManager.ACTION_APPWIDGET_UPDATE) || action.equals("ACTION_WIDGET_UPDATE_FROM_WIDGET_4X2")))
                            || (type == 2 && (action.equalsIgnoreCase(AppWidgetManager.ACTION_APPWIDGET_UPDATE) || action.equals("ACTION_WIDGET_UPDATE_FROM_WIDGET_2X3")))) {

                // Update the weather values.
                remoteViews = updateWeatherDetailsInWidget(remoteViews);

                // Update the hijri date values.
                remoteViews = updateHijiriTimeInWidget(remoteViews);

                // Fetch the prayer times from offline database.
                FetchPrayerTimesFromDatabase(mContext);

                // inform the gridview to update its content.
                AppWidgetManager.getInstance(mContext).notifyAppWidgetViewDataChanged(allWidgetIds, R.id.gridView);

            } else if (
                    (type == 1 && action.equalsIgnoreCase("ACTION_WIDGET_UPDATE_WEATHER_4X2"))
                            || (type == 2 && action.equalsIgnoreCase("ACTION_WIDGET_UPDATE_WEATHER_2X3"))) {

                // Update the weather values.
                remoteViews = updateWeatherDetailsInWidget(remoteViews);

            } else if (
                    (type == 1 && action.equalsIgnoreCase("ACTION_WIDGET_UPDATE_PRAYER_4X2"))
                            || (type == 2 && action.equalsIgnoreCase("ACTION_WIDGET_UPDATE_PRAYER_2X3"))) {

                // Update the hijiri date values.
                remoteViews = updateHijiriTimeInWidget(remoteViews);

                // Fetch the prayer times from offline database.
                FetchPrayerTimesFromDatabase(mContext);

                // inform the gridview to update its content.
                AppWidgetManager.getInstance(mContext).notifyAppWidgetViewDataChanged(allWidgetIds, R.id.gridView);

            } else if (
                    (type == 1 && action.equals("ACTION_WIDGET_OPEN_APP_4X2"))
                            || (type == 2 && action.equals("ACTION_WIDGET_OPEN_APP_2X3"))) {

                // Open the prayer app.
                openPrayerAppActivity(SplashActivity.class);

            } else if (
                    (type == 1 && action.equals("ACTION_WIDGET_OPEN_APP_SETTINGS_4X2"))
                            || (type == 2 && action.equals("ACTION_WIDGET_OPEN_APP_SETTINGS_2X3"))) {

                // Open the settings of the app.
                openPrayerAppActivity(SettingsActivity.class);

            } else {

                // Copy database if not copied yet!
                performDbCopy();

                // Update the weather values.
                remoteViews = updateWeatherDetailsInWidget(remoteViews);

                // Update the hijri date values.
                remoteViews = updateHijiriTimeInWidget(remoteViews);

                // Fetch the prayer times from offline database.
                FetchPrayerTimesFromDatabase(mContext);

                // inform the gridview to update its content.
                AppWidgetManager.getInstance(mContext).notifyAppWidgetViewDataChanged(allWidgetIds, R.id.gridView);
            }

            // Tell the AppWidgetManager to perform an update on the current app widget
            widgetManager.partiallyUpdateAppWidget(allWidgetIds, remoteViews);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the ids of all placed instances of the provider class for the type. The array is
     * empty when none are placed.
     */
    private int[] getAllWidgetIds(int type) {
        int[] allWidgetIds = {};
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(mContext);

        Class aClass = null;
        if (type == 1) {
            aClass = WidgetProvider_4x2.class;
        } else if (type == 2) {
            aClass = WidgetProvider_2x3.class;
        }
        // get all widget ids so we can notify the ListView for changes
        ComponentName thisWidget = new ComponentName(mContext, aClass);
        allWidgetIds = widgetManager.getAppWidgetIds(thisWidget);

        return allWidgetIds;
    }

    /**
     * Sets only the location label, from the session's stored location name. It returns the same
     * RemoteViews so the calls can be chained.
     */
    public RemoteViews updateWeatherDetailsInWidget(RemoteViews remoteViews) {
        remoteViews.setTextViewText(R.id.locationTv, SessionContext.getInstance().getUserLocationName());
        return remoteViews;
    }

    /**
     * Any failure in building or setting the hijri text is printed, and the views are returned as
     * they are.
     */
    public RemoteViews updateHijiriTimeInWidget(RemoteViews remoteViews) {
        // Update the hijiri date values.
        try {
            remoteViews.setTextViewText(R.id.hijiri_textview, getHijiriDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return remoteViews;
    }

    /**
     * Builds a label of the form "<month name> <day>, <year>". With automatic settings, it takes
     * today's entry from the session's prayer-time models. Otherwise it parses PrayerTimeHelper's
     * hijri string and shifts it by the configured correction days. A built label is cached in
     * preferences. When no label is built, it requests new prayer times and returns the cached
     * label, or the app name if nothing was cached.
     */
    private String getHijiriDate() {

        String hijiriDateForWidget = null;
        try {
            // Zero marks a part as not found. The check further down formats the label only when
            // all three parts are positive.
            int day = 0, month = 0, year = 0;

            try {
                if (SessionContext.getInstance().getAutomaticSettingsEnabled()) {

                    List<PrayerTimeModel> prayerTimeModelList = SessionContext.getInstance().getPrayerTimeModelList();

                    if (prayerTimeModelList != null && prayerTimeModelList.size() > 0) {

                        for (PrayerTimeModel prayerTimeModel : prayerTimeModelList) {
                            try {
                                String date = prayerTimeModel.getDate();

                                // Each model date must match this pattern. A date in another form
                                // throws ParseException, which is caught for that entry alone, so
                                // the loop moves on to the next model.
                                SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                                Date dateObj = sourceFormat.parse(date);

                                // DateUtils.isToday compares against the device's current day in
                                // its default time zone.
                                if (DateUtils.isToday(dateObj.getTime())) {
                                    // Hijri date is stored as month/day/year.
                                    String[] split = prayerTimeModel.getHijriDate().split("/");
                                    // For a string split into [m, d, y], index 1 gives the day and
                                    // index 0 the month. In this branch the month is kept as
                                    // written, and the resource lookup below treats it as
                                    // one-based.
                                    day = Integer.parseInt(split[1]);
                                    month = Integer.parseInt(split[0]);
                                    year = Integer.parseInt(split[2]);

                                    // The first model dated today wins, and later models are not
                                    // examined.
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                else {
                    String hijriDateStr = PrayerTimeHelper.getInstance(mContext).getHijriDate(0);

                    // The hijri string is month/day/year. Its parts are read as numbers, with the
                    // month made zero-based as the hijri conversion below expects.
                    String[] hijriParts = hijriDateStr.trim().split("/");
                    day = Integer.parseInt(hijriParts[1].trim());
                    month = Integer.parseInt(hijriParts[0].trim()) - 1;
                    year = Integer.parseInt(hijriParts[2].trim());

                    try {
                        // Add hijiri corrections days to hijiri calendar.
                        int hijiriDays = SessionContext.getInstance().getHijiriCorrectionDays();

                        Log.e(TAG, "hijiriDays - " + hijiriDays);

                        // The correction is applied on the Gregorian calendar between two Umm
                        // al-Qura conversions, so month and year rollovers come from the calendar.
                        // A correction of -1 on hijri day 1 yields the last day of the previous
                        // hijri month.
                        Date toDate = HijriCalc.fromUmmAlqura(year, month, day);
                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTime(toDate);
                        cal2.add(Calendar.DATE, hijiriDays);
                        SimpleHijriDate simpleHijriDate = HijriCalc.toUmmAlqura(cal2.getTime());
                        day = simpleHijriDate.getDayOfMonth();
                        // The month read above is zero-based. HijriCalc.toUmmAlqura's month gets
                        // +1 here to match the one-based numbering of the hijiri_month resources.
                        // If this block throws, day, month and year keep the values read from the
                        // parsed string.
                        month = simpleHijriDate.getMonth() + 1;
                        year = simpleHijriDate.getYear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // For month 9 and day 14 this looks up the string resource hijiri_month9 and produces
            // "<that name> 14, <year>". getIdentifier returns 0 for an unknown name, and
            // getString(0) then throws. The catch leaves the label null, which leads to the
            // fallback below.
            if (day > 0 && month > 0 && year > 0) {
                try {

                    int resId = mContext.getResources().getIdentifier("hijiri_month" + month, "string", mContext.getPackageName());
                    String monthStr = mContext.getString(resId) + "";
                    hijiriDateForWidget = monthStr + " " + day + ", " + year;
                    Log.d(TAG, "hijiriDateForWidget - " + hijiriDateForWidget);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // apply() writes the cache asynchronously. The value is read back only when a later
            // call fails to build a label.
            SharedPreferences mSharedPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);

            if (hijiriDateForWidget != null && !hijiriDateForWidget.isEmpty()) {
                SharedPreferences.Editor prefsEditor = mSharedPrefs.edit();
                prefsEditor.putString("HIJIRI_DATE_FOR_WIDGET", hijiriDateForWidget);
                prefsEditor.apply();
            }
            else {
                // Fetch new prayer times and fall back to the last saved hijri date.
                SessionContext.getInstance().fetchNewPrayerTimes();

                // fetchNewPrayerTimes is called before the cached value is read, so the returned
                // text is the previous label, or the app name if nothing was ever cached.
                hijiriDateForWidget = mSharedPrefs.getString("HIJIRI_DATE_FOR_WIDGET", mContext.getString(R.string.app_name));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hijiriDateForWidget;
    }

    /**
     * Sets the app locale before the launch so the activity opens in the session's language.
     */
    public void openPrayerAppActivity(Class aClass) {

        // In app locale.
        Utility.getInstance(mContext).setLocale(SessionContext.getInstance().isArabic() ? "ar" : "en");

        // Create an Intent to launch activity
        Intent intent = new Intent(mContext, aClass);
        // FLAG_ACTIVITY_NEW_TASK is required because the context here is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Classes are matched by simple name. Only the settings screen receives the LAUNCHED_FROM
        // extra marking a widget launch.
        if (aClass.getSimpleName().equalsIgnoreCase(SettingsActivity.class.getSimpleName())) {
            intent.putExtra("LAUNCHED_FROM", "LAUNCHED_FROM_WIDGET");
        }

        // Open the activity!
        mContext.startActivity(intent);
    }

    /**
     * Constructs an AlarmDatabaseHelper and closes it at once, so any setup done by its
     * constructor is the only effect. Failures are printed and ignored.
     */
    public void performDbCopy() {
        try {
            AlarmDatabaseHelper dataBaseHelper = new AlarmDatabaseHelper(mContext);
            dataBaseHelper.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so broadcast helpers and other callers can rebuild alarmModelList without an
     * instance. It refreshes a placeholder location name, reads today's ALARM_TABLE rows, fills in
     * the display name and time, and assigns icons: the first six rows take icons by position, and
     * rows after that take icons computed by Commons. When nothing was read, it adds six
     * placeholder rows instead.
     */
    public static void FetchPrayerTimesFromDatabase(Context context) {

        // Indexed by row position among the first six rows of the sorted query.
        int[] prayerIconsForWidget = new int[] {
                R.mipmap.prayer_icon_1,
                R.mipmap.prayer_icon_2,
                R.mipmap.prayer_icon_3,
                R.mipmap.prayer_icon_3,
                R.mipmap.prayer_icon_5,
                R.mipmap.prayer_icon_6,
        };

        updateLocationName(context);

        // Starts empty, so a failed query leaves the list empty, and the placeholder step at the
        // end then fills it.
        alarmModelList = new ArrayList<>();

        // Fetch the prayer times from offline database.
        try {
            AlarmDatabaseHelper dataBaseHelper = new AlarmDatabaseHelper(context);
            dataBaseHelper.openDatabase();
            Cursor cursor = null;
            SQLiteDatabase sqLiteDatabase = null;

            try {
                String daySelected = AppHelper.getInstance(context).getDayForOffset(0);

                sqLiteDatabase = dataBaseHelper.getReadableDatabase();

                // Reads all columns of the rows whose ALARM_DAY equals today's key, in ascending
                // ALARM_ID. That order decides which icon each row receives below.
                cursor = sqLiteDatabase.query(
                        "ALARM_TABLE",                         // the table to query
                        null,                                  // the columns to return
                        "ALARM_DAY = ?",                       // the columns for the where clause
                        new String[]{ daySelected },           // the values for the where clause
                        null,                                  // don't group the rows
                        null,                                  // don't filter by row groups
                        "ALARM_ID ASC"                         // the sort order
                );

                if (cursor != null) {
                    if (cursor.getCount() != 0) {
                        // MicroOrm maps each cursor row to an AlarmModel. The cursor is closed
                        // straight after mapping, and a null result is replaced with an empty
                        // list.
                        alarmModelList = new MicroOrm().listFromCursor(cursor, AlarmModel.class);

                        if ((cursor != null) && (!cursor.isClosed()) ) {
                            cursor.close();
                        }

                        if (alarmModelList == null) {
                            alarmModelList = new ArrayList<>();
                        }

                        for (AlarmModel alarmModel : alarmModelList) {

                            // The display name follows the session language at the time of this
                            // call. The time is reformatted through Commons for display.
                            alarmModel.setPrayerNameForWidget(SessionContext.getInstance().isArabic() ? alarmModel.getALARM_NAME_AR() : alarmModel.getALARM_NAME_EN());
                            String time = alarmModel.getPRAYER_TIME();
                            alarmModel.setPrayerTimeForWidget(Commons.getInstance(context).parsePrayerTimeForUI(time));
                        }

                    }
                    else {
                        // No rows for today: the list stays empty and gets placeholders later. A
                        // callback is stored in widgetlocAppInterface, and SplashActivity is
                        // launched to load prayer times. The callback's onSuccess clears the
                        // field, then requests new prayer times.
                        cursor.close();

                        Log.d(WidgetManager.class.getSimpleName(), "No values in alarm table, fetching new prayer times!");

                        // Fetch Prayer times.
                        widgetlocAppInterface = new AppInterface() {
                            @Override
                            public void onSuccess(Object appInterfaceCallbackData) {
                                widgetlocAppInterface = null;
                                SessionContext.getInstance().fetchNewPrayerTimes();
                            }

                            @Override
                            public void onError(String message) {
                                Log.d(WidgetManager.class.getSimpleName(), "LocationAppInterface - " + message);
                            }
                        };

                        // Launch the splash screen to load the prayer times.
                        Intent i = new Intent(context, SplashActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Starting SplashActivity from this path opens the app's UI over whatever
                        // the user is doing.
                        context.startActivity(i);
                    }
                }
                else if (PrayerApplication.isForeground) {
                    Toast.makeText(context, context.getString(R.string.unable_to_update_prayer_widget), Toast.LENGTH_SHORT).show();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                // Closes the helper whether the query succeeded or threw.
                dataBaseHelper.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Holds the first six rows as PrayerTime objects. They are passed with the later rows to
        // the icon calculation.
        List<PrayerTime> normalPrayerTimes = new ArrayList<>();

        // Finalize the prayer names and prayer time, as well as set the prayer icon resource in adapter.
        for (int i = 0; i < alarmModelList.size(); i++) {
            // Both conditions cap i at 6. With eight rows, indices 0 to 5 take icons from the
            // array, and at i = 6 the branch below handles rows 6 and 7 together, then breaks.
            // With six rows or fewer, that branch never runs.
            if (i < prayerIconsForWidget.length && (i < 6)) {

                AlarmModel alarmModel = alarmModelList.get(i);

                PrayerTime prayerTime = new PrayerTime();
                prayerTime.setPryrTime(alarmModel.getPRAYER_TIME());
                prayerTime.setPrayerDate(alarmModel.getALARM_DAY());
                prayerTime.setTitle(alarmModel.getALARM_NAME_AR());
                prayerTime.setTitleEng(alarmModel.getALARM_NAME_EN());

                normalPrayerTimes.add(prayerTime);

                alarmModel.setPrayerIconForWidget(prayerIconsForWidget[i]);

            }
            else if (i > 5) {

                // Rows from index 6 onward are converted the same way as the first six.
                // Commons.updateBrideNiaTimeIcons receives both lists, and the icons are then read
                // from each entry's getPrayerOriginalIcon.
                List<PrayerTime> brideNiaTimes = new ArrayList<>();

                // Find the special prayer times.
                for (int j = 6; j < alarmModelList.size(); j++) {
                    AlarmModel alarmModel = alarmModelList.get(j);

                    PrayerTime prayerTime = new PrayerTime();
                    prayerTime.setPryrTime(alarmModel.getPRAYER_TIME());
                    prayerTime.setPrayerDate(alarmModel.getALARM_DAY());
                    prayerTime.setTitle(alarmModel.getALARM_NAME_AR());
                    prayerTime.setTitleEng(alarmModel.getALARM_NAME_EN());

                    brideNiaTimes.add(prayerTime);
                }

                // Update the prayer times icons.
                Commons.getInstance(context).updateBrideNiaTimeIcons(brideNiaTimes, normalPrayerTimes);

                // Set the icon in Adapter class for each icon.
                for (int j = 6; j < alarmModelList.size(); j++) {
                    AlarmModel alarmModel = alarmModelList.get(j);
                    try {
                        // Icons are matched to rows by position, since brideNiaTimes was
                        // built from the same rows in the same order. A failure leaves that row's
                        // icon unset.
                        alarmModel.setPrayerIconForWidget(brideNiaTimes.get(j - 6).getPrayerOriginalIcon());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Ends the outer loop, because the inner loops have already handled every row from
                // index 6 to the end.
                break;
            }
        }

        // Reached with an empty list after an empty table, a null cursor or a failed query. It
        // adds six rows from the sample model. The name and the time fall back to "N. A"
        // independently when a sample lookup throws. These rows get no icon.
        if (alarmModelList.size() == 0) {

            PrayerTimeModel sampleEngTimeModel = Commons.getInstance(context).loadDummyPrayerTimeModel();

            for (int i = 0; i < 6; i++) {
                AlarmModel alarmModel = new AlarmModel();

                try {
                    // getTitle holds the Arabic name and getTitleEng the English one, matching how
                    // database rows fill PrayerTime above.
                    alarmModel.setPrayerNameForWidget(SessionContext.getInstance().isArabic() ? sampleEngTimeModel.getPrayerTimes().get(i).getTitle() : sampleEngTimeModel.getPrayerTimes().get(i).getTitleEng());
                } catch (Exception e) {
                    alarmModel.setPrayerNameForWidget("N. A");
                }
                try {
                    alarmModel.setPrayerTimeForWidget(sampleEngTimeModel.getPrayerTimes().get(i).getPryrTime());
                } catch (Exception e) {
                    alarmModel.setPrayerTimeForWidget("N. A");
                }

                alarmModelList.add(alarmModel);
            }
        }

    }

    /**
     * Acts only when the stored location name equals "N. A", ignoring case. A null name or any
     * other name returns at once, and so does a missing stored location.
     */
    private static void updateLocationName(Context context) {
        try {
            String userLocationName = SessionContext.getInstance().getUserLocationName();

            if (userLocationName == null || !userLocationName.equalsIgnoreCase("N. A")) {
                return;
            }

            // We have to update the location name with the support of latitude and longitude.
            Locations userLocation = SessionContext.getInstance().getUserLocation();
            if (userLocation == null) {
                return;
            }

            double latitude = userLocation.getLatitude();
            double longitude = userLocation.getLongitude();

            // Fetch the address and update the location name for the given location.
            Commons.getInstance(context).getLocationForCoordinates(latitude, longitude);

            // Update the weather details.
            UpdateWeatherInfo(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null until FetchPrayerTimesFromDatabase finds no rows for today and assigns a callback. That
     * callback's onSuccess sets the field back to null.
     */
    public static AppInterface widgetlocAppInterface = null;
}
