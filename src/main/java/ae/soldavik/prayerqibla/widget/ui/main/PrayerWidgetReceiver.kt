/*
 * Android broadcast receiver for the prayer widget, supplying a lazily created PrayerWidgetContent
 * as its Glance widget. Each lifecycle callback defers to the base receiver first and then logs.
 * On a received broadcast, after the base class has handled it, the receiver resolves
 * PrayerWidgetManager from the Hilt application entry point if this instance has not yet done so.
 * It then passes the manager to the widget through init.
 */
package ae.soldavik.prayerqibla.widget.ui.main

import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidget
import dagger.hilt.android.EntryPointAccessors
import di.PrayerWidgetEntryPoint
import logging.AppLog

class PrayerWidgetReceiver : PrayerWidgetReceiverBase() {
    /**
     * Assigned only in onReceive; the isInitialized check there stops a second lookup on the same
     * instance.
     */
    private lateinit var prayerWidgetManager: PrayerWidgetManager

    /**
     * Created on first access, by glanceAppWidget or by init in onReceive, and then reused by this
     * instance.
     */
    private val prayerWidget: PrayerWidgetContent by lazy {
        PrayerWidgetContent()
    }

    /**
     * Each read returns the same lazy instance.
     */
    override val glanceAppWidget: GlanceAppWidget
        get() = prayerWidget

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        AppLog.d("PrayerWidgetReceiver onAppWidgetOptionsChanged")
    }

    override fun onDeleted(
        context: Context,
        appWidgetIds: IntArray,
    ) {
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

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        super.onReceive(context, intent)
        AppLog.d("PrayerWidgetReceiver onReceive")
        // The manager is resolved once per receiver instance and handed to the widget
        if (!::prayerWidgetManager.isInitialized) {
            // Uses the application context, so the entry point is resolved from the
            // application-level Hilt component.
            prayerWidgetManager =
                EntryPointAccessors
                    .fromApplication<PrayerWidgetEntryPoint>(
                        context.applicationContext,
                    ).getPrayerWidgetManager()
            // Passes the manager to the widget through init; this runs only on the first broadcast
            // this instance receives.
            prayerWidget.init(prayerWidgetManager)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        AppLog.d("PrayerWidgetReceiver onUpdate")
    }
}
