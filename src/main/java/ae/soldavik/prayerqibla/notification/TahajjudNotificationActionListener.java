/*
 * Handles the delete and snooze actions of the tahajjud notification. Both actions cancel the
 * notification named by the id extra, but only snooze keeps that id as the saved tahajjud
 * notification state. Every broadcast, whatever its action, ends by scheduling the tahajjud alarm
 * again.
 */
package ae.soldavik.prayerqibla.notification;

import ae.soldavik.prayerqibla.services.AlarmNotificationService;
import ae.soldavik.prayerqibla.services.AlarmService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import settings.AppSettings;

public class TahajjudNotificationActionListener extends BroadcastReceiver {

    private final String tag = getClass().getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Null marks a missing extra and is replaced by -1, so both cancellation and the saved
        // state fall back to -1 when no id was sent.
        Integer iNotificationId = null;
        if (intent.hasExtra("ae.soldavik.prayerqibla.extra_notification_id")) {
            iNotificationId = intent.getIntExtra("ae.soldavik.prayerqibla.extra_notification_id", -1);
        }

        if (null == iNotificationId) {
            iNotificationId = -1;
        }

        int bPerformSnooze = 0;
        if (action != null) {
            // Actions are matched ignoring case, and a null or unknown action cancels nothing and
            // leaves the snooze flag at 0.
            if (action.equalsIgnoreCase("ae.soldavik.prayerqibla.action_delete")) {
                AlarmNotificationService.cancelNotification(context, iNotificationId.intValue());
            } else if (action.equalsIgnoreCase("ae.soldavik.prayerqibla.action_snooze")) {
                bPerformSnooze = 1;
                AlarmNotificationService.cancelNotification(context, iNotificationId.intValue());
            }
        }

        // Save the snooze-notification id if snooze was initiated, otherwise -1.
        iNotificationId = (bPerformSnooze != 0) ? iNotificationId : -1;
        // For example, snooze with id 7 saves 7, while delete with id 7 saves -1.
        AppSettings prefs = AppSettings.getInstance();
        prefs.setTahajjudNotificationState(iNotificationId);
        AlarmService.addTahajjudAlarm(context);
    }
}
