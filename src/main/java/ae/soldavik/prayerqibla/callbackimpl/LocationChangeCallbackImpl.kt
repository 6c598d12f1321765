/*
 * On a location change, logs once and then calls two schedulers with the held Context, in this
 * order: AppStartsSyncScheduler's location resync, then the UAE prayer-list fetch or update.
 */
package ae.soldavik.prayerqibla.callbackimpl

import ae.soldavik.worker.AppStartsSyncScheduler
import ae.soldavik.worker.UaePrayerListScheduler
import android.content.Context
import callback.LocationChangeCallbacks
import logging.AppLog

class LocationChangeCallbackImpl(
    private val context: Context
) : LocationChangeCallbacks {
    override fun syncForLocationChange() {
        AppLog.logger.d("executeAdhanPostSound syncForLocationChange")
        AppStartsSyncScheduler.syncWhenLocationChanged(context)
        UaePrayerListScheduler.fetchOrUpdateUaePrayerList(context)
    }
}
