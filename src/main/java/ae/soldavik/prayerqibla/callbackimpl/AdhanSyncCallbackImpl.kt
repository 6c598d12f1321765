/*
 * Implements AdhanPostSound by logging each call and forwarding it, with the Context given at
 * construction, to AdhanNotificationSyncWorker; the class keeps no state of its own.
 */
package ae.soldavik.prayerqibla.callbackimpl

import ae.soldavik.worker.post.AdhanNotificationSyncWorker
import android.content.Context
import callback.AdhanPostSound
import logging.AppLog

class AdhanSyncCallbackImpl(
    private val context: Context
) : AdhanPostSound {
    override fun executeAdhanPostSound(
        alertType: String,
        alertTone: String,
        prayerId: Int,
        isEnabled: Boolean
    ) {
        AppLog.logger.d("executeAdhanPostSound alertType =${alertType} alertTone=${alertTone} prayerId=${prayerId}")
        AdhanNotificationSyncWorker.execute(
            context,
            alertType,
            alertTone,
            prayerId,
            isEnabled
        )
    }

    /**
     * Takes no per-prayer arguments; only the held Context is passed on for the all-preferences
     * upload.
     */
    override fun upSyncAllAdhanPreferences() {
        AppLog.logger.d("executeAdhanPostSound upSyncAllAdhanPreferences")
        AdhanNotificationSyncWorker.executeUpSyncAll(context)
    }
}
