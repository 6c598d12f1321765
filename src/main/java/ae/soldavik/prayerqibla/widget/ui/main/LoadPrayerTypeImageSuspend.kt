/*
 * Suspending wrapper that asks the widget's prayerWidgetManager to load the image for one non-null
 * prayer type fixed at construction.
 */
package ae.soldavik.prayerqibla.widget.ui.main

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import prayertype.PrayerType

internal class LoadPrayerTypeImageSuspend(
    private val widget: PrayerWidgetContent,
    private val context: Context,
    private val prayerTypeModel: PrayerType
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(scope) {
            widget.prayerWidgetManager.loadPrayerTypeImage(context, prayerTypeModel)
        }

    }
}
