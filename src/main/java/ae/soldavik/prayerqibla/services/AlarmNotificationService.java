/*
 * Turns one alarm intent into at most one notification, then asks AlarmService for the next alarm.
 * onCreate readies ApiClient and shows the base foreground notification before any intent is
 * handled. onHandleIntent reads the prayer id, type, names, time and place from the extras, then
 * picks an id, channel and text by type. It posts only when the matching setting allows, then
 * rearms: Tahajjud through addTahajjudAlarm, every other type through triggerAlarms.
 */
package ae.soldavik.prayerqibla.services;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.activity.SplashActivity;
import ae.soldavik.prayerqibla.handler.NotificationType;
import ae.soldavik.prayerqibla.notification.TahajjudNotificationActionListener;
import ae.soldavik.prayerqibla.utility.Commons;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import settings.AppSettings;
import utils.ApiClient;

/**
 * Shows the notification of an older alarm that AlarmService set, from the extras it puts: the prayer's time
 * (Alarm), the reminder before the adhan (Adhan, while it is on), the iqama (Iqama, while it is on for the prayer)
 * and the night prayer (Tahajjud, with its snooze and delete actions). Then AlarmService sets the next alarms.
 * Its notification ids are the alarms' request codes (Iqama 1000 +, Adhan 2000 +, Tahajjud 3000 + the reminder code).
 */
public class AlarmNotificationService extends IntentService {

    private static final String TAG = "AlarmNotificationService";

    public AlarmNotificationService() {
        super(TAG);
    }

    /**
     * Callable without an instance; the id must be the one onHandleIntent computed, e.g. 2000 + 3
     * = 2003 for the Adhan reminder of prayer 3.
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManagerCompat.from(context).cancel(notificationId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both steps run once per service instance, before the first intent, so ApiClient is ready
        // for formatTime below.
        ApiClient.getInstance(this).initService(this);
        Commons.getInstance(this).showBaseForegroundNotification(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent carries no alarm, so nothing is shown and no next alarm is set from this
        // call.
        if (intent == null) {
            return;
        }
        AppSettings settings = AppSettings.getInstance();
        // A missing id gives 0, and a missing type falls back to Alarm on the next line.
        int prayerId = intent.getIntExtra("NOTIFICATION_PRAYER_ID", 0);
        NotificationType type = NotificationType.forValue(intent.getIntExtra("NOTIFICATION_TYPE", NotificationType.Alarm.getValue()));
        String nameEn = intent.getStringExtra("NOTIFICATION_PRAYER_NAME_EN");
        String name = settings.isArabic() ? intent.getStringExtra("NOTIFICATION_PRAYER_NAME_AR") : nameEn;
        String alarmTime = intent.getStringExtra("NOTIFICATION_PRAYER_TIME");
        // Only the part after the first space is formatted; with no space, indexOf gives -1 and
        // the whole string is formatted, and a null time extra throws here.
        String time = ApiClient.getInstance(this).formatTime(alarmTime.substring(alarmTime.indexOf(' ') + 1));
        String place = time + ", " + intent.getStringExtra("NOTIFICATION_PRAYER_LOCATION");
        Commons commons = Commons.getInstance(this);
        // The reminders group is named from the English string whatever the app's language.
        String reminders = commons.getStringForLocale(R.string.notification_group_reminders, "en");

        int notificationId;
        String channelId;
        String title = name;
        String text = place;
        // Each type has its own id range, so a reminder does not replace the prayer's own
        // notification, e.g. prayer 4 gives 4 for its Alarm and 1004 for its Iqama.
        if (type == NotificationType.Iqama) {
            notificationId = 1000 + prayerId;
            channelId = "Iqama Reminder";
            commons.createNotificationChannel(channelId, channelId, "RemindersGroup", reminders, true, null,
                    NotificationManager.IMPORTANCE_DEFAULT);
        } else if (type == NotificationType.Adhan) {
            notificationId = 2000 + prayerId;
            channelId = "Adhan Reminder";
            // The text names the prayer and the stored lead time, e.g. name and "10" for a
            // 10-minute reminder.
            text = getString(R.string.reminder_prayer_for_s1_in_s2_mins, name, String.valueOf(settings.getAdhanReminderMinutes()));
            commons.createNotificationChannel(channelId, channelId, "RemindersGroup", reminders, true, null,
                    NotificationManager.IMPORTANCE_DEFAULT);
        } else if (type == NotificationType.Tahajjud) {
            // Tahajjud ids come from the reminder code in the extras, not from the prayer id.
            notificationId = 3000 + intent.getIntExtra("NOTIFICATION_TYPE_TAHAJJUD", 0);
            channelId = "Tahajjud Reminder";
            title = getString(R.string.tahajjud);
            text = getString(R.string.reminder_for_night_prayer);
            commons.createNotificationChannel(channelId, channelId, "RemindersGroup", reminders, true, null,
                    NotificationManager.IMPORTANCE_DEFAULT);
        } else {
            // A plain Alarm uses the bare prayer id and the prayer's own channel.
            notificationId = prayerId;
            channelId = commons.getChannelIdForPrayerId(prayerId);
            commons.createNotificationChannelForPrayer(channelId, "PrayerTimingGroup", prayerId, nameEn, NotificationType.Alarm);
        }

        // Iqama shows only when enabled for that prayer; Adhan only when isRemindAdhan is on;
        // Alarm and Tahajjud always show.
        boolean show = type == NotificationType.Iqama ? settings.isIqamaReminderEnabled(prayerId)
                : type != NotificationType.Adhan || settings.isRemindAdhan();
        if (show) {
            Intent open = new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (type == NotificationType.Tahajjud) {
                open.putExtra("NOTIFICATION_OPENED_BY_TAHAJJUD", true);
            }
            // The open intent uses the notification id as its request code, so each notification
            // keeps its own PendingIntent.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher_transparent)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(this, notificationId, open, ApiClient.getPendingIntentFlags()));
            if (type == NotificationType.Tahajjud) {
                builder.addAction(0, getString(R.string.snooze), action("ae.soldavik.prayerqibla.action_snooze", notificationId));
                builder.addAction(0, getString(R.string.dismiss), action("ae.soldavik.prayerqibla.action_delete", notificationId));
            }
            NotificationManagerCompat.from(this).notify(notificationId, builder.build());
        }

        // Rearming runs whether or not anything was shown, so a switched-off reminder does not end
        // the chain of alarms; the Tahajjud state is reset to -1 before its next alarm is added.
        if (type == NotificationType.Tahajjud) {
            settings.setTahajjudNotificationState(-1);
            AlarmService.addTahajjudAlarm(this);
        } else {
            AlarmService.triggerAlarms(this);
        }
    }

    private PendingIntent action(String action, int notificationId) {
        Intent intent = new Intent(this, TahajjudNotificationActionListener.class).setAction(action)
                .putExtra("ae.soldavik.prayerqibla.extra_notification_id", notificationId);
        // Mixing the action's hash with the id gives snooze and delete separate request codes
        // whenever their hashes differ; the id also travels as an extra for the listener.
        return PendingIntent.getBroadcast(this, action.hashCode() + notificationId, intent, ApiClient.getPendingIntentFlags());
    }
}
