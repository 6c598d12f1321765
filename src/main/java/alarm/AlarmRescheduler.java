package alarm;

import ae.soldavik.prayerqibla.model.AlarmModel;
import ae.soldavik.prayerqibla.widget.WidgetManager;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import u.ResultCallback;

/**
 * The older version's alarm rescheduling. [pendingCallback] is a caller waiting for the launch tasks: when it is
 * set, the splash hands the end of its launch tasks to it and closes instead of opening the home screen. An instance
 * is the older widgets' data manager (WidgetManager does the work).
 */
public class AlarmRescheduler {

    public static ResultCallback pendingCallback;

    /** Today's rows of the older widgets' grid, from the alarms' table (loadAlarms). */
    public static List<AlarmModel> alarms = new ArrayList<>();

    private final Context context;

    public AlarmRescheduler(Context context) {
        this.context = context;
    }

    public static void loadAlarms(Context context) {
        WidgetManager.FetchPrayerTimesFromDatabase(context);
        alarms = WidgetManager.alarmModelList;
    }

    /** Has both older widgets show their data again. */
    public static void updateAllWidgets(Context context) {
        WidgetManager.ReloadWidget(context);
    }

    /** A widget broadcast of the widget size [type] (1: 4x2, 2: 2x3). */
    public void onWidgetReceive(int type, Intent intent) {
        new WidgetManager(context).performOnReceiveActions(type, intent);
    }

    public void onWidgetUpdate(int type, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        new WidgetManager(context).performOnUpdateActions(type, appWidgetManager, appWidgetIds);
    }
}
