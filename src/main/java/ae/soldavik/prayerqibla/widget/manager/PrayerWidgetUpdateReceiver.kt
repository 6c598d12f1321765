/*
 * This broadcast receiver redraws the prayer widgets when it gets the app's custom update action.
 * After the base class handles any other intent, that intent is ignored.
 */
package ae.soldavik.prayerqibla.widget.manager

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import di.PrayerWidgetEntryPoint
import logging.AppLog

@AndroidEntryPoint
class PrayerWidgetUpdateReceiver : InjectingUpdateReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent) // Hilt's injection
        // The action is matched by exact string, so senders must use this literal.
        if (intent.action == "ae.soldavik.prayerqibla.widget.UPDATE_PRAYER_WIDGET") {
            // Trigger widget update
            AppLog.e("Notify PrayerWidgetUpdateReceiver onReceive")
            // The manager comes from the application-level Hilt entry point, not from a field of
            // this receiver.
            val entryPoint = EntryPointAccessors.fromApplication<PrayerWidgetEntryPoint>(context.applicationContext)
            val prayerWidgetManager = entryPoint.prayerWidgetManager
            prayerWidgetManager.updatePrayerWidget(context)
        }
    }
}
