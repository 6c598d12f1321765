/*
 * Creates the single-prayer widget, passes it the manager through init, then redraws every placed
 * instance of that widget with updateAll.
 */
package ae.soldavik.prayerqibla.widget.manager

import ae.soldavik.prayerqibla.widget.ui.single.SinglePrayerWidget
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import androidx.glance.appwidget.updateAll

internal class SingleWidgetInitializer(private val manager: PrayerWidgetManager,private val context: Context) {
    suspend fun CoroutineScope.initialize(){

        val singlePrayerWidget = SinglePrayerWidget()
        // init comes first so the redraw that follows uses an instance already linked to the
        // manager.
        singlePrayerWidget.init(manager)
        singlePrayerWidget.updateAll(context)

    }
}
