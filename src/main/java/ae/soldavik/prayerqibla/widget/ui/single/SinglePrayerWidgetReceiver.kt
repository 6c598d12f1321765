/*
 * Receives the system broadcasts for the single-prayer widget and hands Glance one lazily created
 * SinglePrayerWidget. On the first broadcast it fetches PrayerWidgetManager from the Hilt
 * application component and passes it to that widget through init. The lifecycle callbacks only
 * call the base class and log.
 */
package ae.soldavik.prayerqibla.widget.ui.single

import ae.soldavik.prayerqibla.SingletonComponentImpl
import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import di.PrayerWidgetEntryPoint
import dagger.hilt.android.EntryPointAccessors
import logging.AppLog

class SinglePrayerWidgetReceiver : GlanceAppWidgetReceiver() {

    /**
     * The getter returns the same lazy instance on every call, so the manager injected through
     * init stays with the widget that Glance renders.
     */
    override val glanceAppWidget: GlanceAppWidget
        get() = singlePrayerWidget
    private var prayerWidgetManager: PrayerWidgetManager? = null

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        AppLog.d("PrayerWidgetReceiver onAppWidgetOptionsChanged")
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        AppLog.d("PrayerWidgetReceiver onDeleted")
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        AppLog.d("PrayerWidgetReceiver onDisabled")
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        AppLog.d("PrayerWidgetReceiver onEnabled")
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        AppLog.d("PrayerWidgetReceiver onReceive")
        // The null check limits the component lookup to once per receiver instance, and later
        // broadcasts reuse the stored manager.
        if (prayerWidgetManager == null) {
            val appContext = context.applicationContext
            // The entry point is resolved from the application context, then cast to
            // SingletonComponentImpl so that prayerWidgetManager can be read directly.
            val bridge = EntryPointAccessors.fromApplication(appContext, PrayerWidgetEntryPoint::class.java)
            prayerWidgetManager = (bridge as SingletonComponentImpl).prayerWidgetManager
            singlePrayerWidget.init(prayerWidgetManager!!)
        }
    }
    /**
     * The instance is created on first access, from either the glanceAppWidget getter or
     * onReceive.
     */
    private val singlePrayerWidget: SinglePrayerWidget by lazy { SinglePrayerWidget() }
    /**
     * This override only adds logging, and any redraw comes from the base implementation.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        AppLog.d("SinglePrayerWidgetReceiver onUpdate")
    }
}
