package ae.soldavik.prayerqibla.callbackimpl

import ae.soldavik.worker.AppStartsSyncWorker
import ae.soldavik.worker.CheckUpdatePrayerWorker
import android.content.Context
import callback.LocationChangeCallbacks
import logging.AppLog

class LocationChangeCallbackImpl(
    private val context: Context
) : LocationChangeCallbacks {
    /**
     * The app-start sync is requested first, then the UAE prayer list is fetched or updated.
     */
    override fun syncForLocationChange() {
        AppLog.logger.d("executeAdhanPostSound syncForLocationChange")
        AppStartsSyncWorker.syncWhenLocationChanged(context)
        CheckUpdatePrayerWorker.fetchOrUpdateUaePrayerList(context)
    }
}
