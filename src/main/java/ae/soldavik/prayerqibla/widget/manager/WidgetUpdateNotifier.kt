package ae.soldavik.prayerqibla.widget.manager

import android.content.Context
import android.content.Intent
import callback.WidgetUpdate
import logging.AppLog

/**
 * Asks the home-screen widgets to redraw: sends the update broadcast that
 * PrayerWidgetUpdateReceiver turns into PrayerWidgetManager.updatePrayerWidget.
 */
class WidgetUpdateNotifier(private val context: Context) : WidgetUpdate {
    override fun notifyWidgetUpdate() {
        AppLog.d("WidgetUpdateNotifier notifyWidgetUpdate")
        val intent = Intent(context, PrayerWidgetUpdateReceiver::class.java)
            .setAction(ACTION_UPDATE_PRAYER_WIDGET)
        context.sendBroadcast(intent)
    }

    companion object {
        const val ACTION_UPDATE_PRAYER_WIDGET = "ae.soldavik.prayerqibla.widget.UPDATE_PRAYER_WIDGET"
    }
}
