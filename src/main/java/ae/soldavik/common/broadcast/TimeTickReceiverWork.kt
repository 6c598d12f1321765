/*
 * Handles clock broadcasts for a TimeTickReceiver. A tick or a time, date or timezone change calls
 * onTimeTick. The three change actions also resync prayer alarms, call onRefreshAPI and notify
 * widgets. The pending result is finished in finally whatever happens.
 */
package ae.soldavik.common.broadcast

import android.content.BroadcastReceiver
import android.content.Intent

internal suspend fun timeTickReceiverWork(
    intent: Intent?,
    receiver: TimeTickReceiver,
    pendingResult: BroadcastReceiver.PendingResult
) {
    try {
        // A null intent or any other action skips both branches, so only finish runs.
        if (intent?.action == Intent.ACTION_TIME_TICK) {
            receiver.onTimeTick.invoke()
        } else if (intent?.action == Intent.ACTION_TIME_CHANGED) {
            receiver.onTimeTick.invoke()
        } else if (intent?.action == Intent.ACTION_DATE_CHANGED) {
            receiver.onTimeTick.invoke()
        } else if (intent?.action == Intent.ACTION_TIMEZONE_CHANGED) {
            receiver.onTimeTick.invoke()
        }

        // Refresh alarm and Prayer Data for new date/time/timezone
        if ((intent?.action == Intent.ACTION_TIME_CHANGED)
            || (intent?.action == Intent.ACTION_DATE_CHANGED)
            || (intent?.action == Intent.ACTION_TIMEZONE_CHANGED)
        ) {
            receiver.iAlarmManager.syncPrayerAlarm()
            receiver.onRefreshAPI.invoke()
            receiver.iWidgetUpdate.get().notifyWidgetUpdate()
        }

    } finally {
        pendingResult.finish()
    }
}
