/*
 * Refreshes all widgets once a day. scheduleRefresh sets an alarm-clock alarm for the next local
 * midnight that broadcasts back to this receiver. onReceive updates every widget, refreshes
 * AppSettings and schedules the following midnight, so each firing sets up the next. appContext
 * holds the last context passed to either method.
 */
package ae.soldavik.prayerqibla.widget;

import utils.ApiClient;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import alarm.AlarmRescheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import settings.AppSettings;

public class WidgetUpdater extends BroadcastReceiver {

    private static final String TAG = WidgetUpdater.class.getSimpleName();

    private static Context appContext;

    public static void scheduleRefresh(Context context) {
        try {
            appContext = context;
            Log.d(TAG, "ScheduleWidgetRefresh");
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (manager == null) return;
            Intent intent = new Intent(appContext, WidgetUpdater.class);

            // Adds a day and then zeroes the hour, minute and second, so 22:15 on the 5th becomes
            // 00:00:00 on the 6th; milliseconds keep their current value.
            Calendar cal_midnight = Calendar.getInstance();
            cal_midnight.add(Calendar.DATE, 1);
            cal_midnight.set(Calendar.HOUR_OF_DAY, 0);
            cal_midnight.set(Calendar.MINUTE, 0);
            cal_midnight.set(Calendar.SECOND, 00);

            SimpleDateFormat df = new SimpleDateFormat("MMMM dd, yyyy. HH:mm:ss", Locale.US);
            String formatted = df.format(cal_midnight.getTime());
            Log.e(TAG, "Next widget update - " + formatted);

            try {
                // The same request code 0 and explicit intent yield the same PendingIntent, so
                // each new alarm replaces the one scheduled before it rather than adding another.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, 0, intent, ApiClient.getPendingIntentFlags());
                 // The same PendingIntent also serves as the alarm clock's show intent.
                 manager.setAlarmClock(new AlarmManager.AlarmClockInfo(cal_midnight.getTimeInMillis(), pendingIntent), pendingIntent);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            appContext = context;
            Log.d(TAG, "onReceive");

            AlarmRescheduler.updateAllWidgets(appContext);
            AppSettings.getInstance().refresh();

            // This runs only when both calls above finish without throwing, since it sits in the
            // same try block.
            scheduleRefresh(appContext);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
