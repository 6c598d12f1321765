/*
 * Implements AppStartsSyncCallbacks: a change in year data is logged and
 * AppStartsSyncScheduler.initialize is run again with the held Context.
 */
package ae.soldavik.prayerqibla.callbackimpl

import ae.soldavik.worker.AppStartsSyncScheduler
import android.content.Context
import callback.AppStartsSyncCallbacks
import logging.AppLog

class AppStartsSyncCallbackImpl(
    private val context: Context
) : AppStartsSyncCallbacks {

    override fun syncAppWorkerWhenYearDataChange() {
        AppLog.logger.d("AppSyncUpdateWorkerManager syncAppWorkerWhenYearDataChange")
        AppStartsSyncScheduler.initialize(context)
    }
}
