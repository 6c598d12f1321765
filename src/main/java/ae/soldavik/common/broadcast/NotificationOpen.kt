/*
 * Handles a notification click broadcast. After Hilt's base onReceive, it only writes a log line.
 */
package ae.soldavik.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.AppLog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationOpen: InjectableNotificationOpen() {
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        AppLog.logger.d("Notification Clicked")
    }

}
