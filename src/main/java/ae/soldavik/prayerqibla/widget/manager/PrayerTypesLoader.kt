/*
 * Fetches the stored prayer types from the repository, logs how many there are, and emits the
 * whole list into the manager's prayer-type stream.
 */
package ae.soldavik.prayerqibla.widget.manager

import kotlinx.coroutines.CoroutineScope
import logging.AppLog

internal class PrayerTypesLoader(private val manager: PrayerWidgetManager) {
     suspend fun CoroutineScope.load() {
        manager.prayerTypeRepository.getPrayerTypes().apply {
            AppLog.d("WidgetLog prayerIcon storedPrayerTypes =${this.size}")

            manager._allPrayerTypes.emit(this)
        }
    }

}
