/*
 * Builds the main prayer widget, hands it the manager, then redraws every placed instance of that
 * widget with Glance's updateAll.
 */
package ae.soldavik.prayerqibla.widget.manager

import ae.soldavik.prayerqibla.widget.ui.main.PrayerWidgetContent
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import androidx.glance.appwidget.updateAll

internal class MainWidgetInitializer(private val manager: PrayerWidgetManager,private val context: Context) {
    suspend fun CoroutineScope.initialize(){
        val prayerWidget = PrayerWidgetContent()
        prayerWidget.init(manager)
        // init has already run, so this redraw uses an instance linked to the manager.
        prayerWidget.updateAll(context)

    }
}
