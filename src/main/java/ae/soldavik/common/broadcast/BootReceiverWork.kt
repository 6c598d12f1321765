/*
 * Schedules alarms, checks the before-adhan reminder and notifies widgets, then finishes the
 * pending broadcast result.
 */
package ae.soldavik.common.broadcast

import android.content.BroadcastReceiver

internal suspend fun bootReceiverWork(
    receiver: BootReceiver,
    pendingResult: BroadcastReceiver.PendingResult
) {
    try {
        receiver.alarmTriggerer.get().scheduleAlarms()
        receiver.iReminder.get().checkAndScheduleBeforeAdhanReminder()
        receiver.iWidgetUpdate.get().notifyWidgetUpdate()
    } finally {
        // In finally, so a step that throws still releases the broadcast.
        pendingResult.finish()
    }
}
