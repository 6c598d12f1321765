/*
 * Follows the primary location preference. Each non-null location is published to one manager
 * stream, and its timezone, when present, is converted to a Float and published to a second
 * stream.
 */
package ae.soldavik.prayerqibla.widget.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import logging.AppLog

internal class PrimaryLocationCollector(private val manager: PrayerWidgetManager) {
     suspend fun CoroutineScope.load() {
        manager.devicePreferenceRepository.getPrimaryLocationFlow()
            ?.collectLatest {

                AppLog.d("getLocationTimeZone getPrimaryLocationFlow=${it}")
                // A null location is skipped, so neither stream changes.
                if(it==null) return@collectLatest

                manager._primaryLocationState.emit(it)


                // When there is no timezone, only the location stream is updated.
                it.timezone?.toFloat()?.let {
                    manager._timeZoneForPrimaryLocation.emit(it)
                }

            }
    }
}
