/*
 * Saves notification settings remotely through the save API in two styles: one reports through a
 * callback, and the other returns a Boolean. It also stores the same request locally as a
 * preference entity through the DAO. The remote and local paths are separate methods that never
 * call each other, so callers choose their order.
 */
package ae.soldavik.data.notification

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.request.RequestSaveNotification
import app.result.ApiLoading
import app.result.Error
import app.result.Success
import ae.soldavik.database.prayer.syderio_preference.dao.SyderioPreferenceDao
import ae.soldavik.network.notification.save_notification.SaveNotificationApi

class NotificationRepositoryImpl(
    private val notificationSaveDataSource: SaveNotificationApi,
    val syderioPreferenceDao: SyderioPreferenceDao,
    private val ioDispatcher: CoroutineDispatcher
    ) : NotificationSettingsStore {

    override suspend fun saveNotificationSetting(
        requestSaveNotification: RequestSaveNotification,
        callback: ((Boolean, String) -> Unit)
    ) {
        val data = notificationSaveDataSource.saveNotificationSetting(requestSaveNotification)
        when (data) {
            is Success<*> -> {
                callback.invoke(true, "Success")
            }

            is Error -> {
                // The request language picks the error text: "ar" selects the Arabic message, and
                // any other value, including null, selects the default one.
                callback.invoke(
                    false,
                    if (requestSaveNotification.lang == "ar") data.errorModel.errorMessageAR else data.errorModel.errorMessage
                )
            }

            // Loading invokes no callback, so the caller gets no answer in that case.
            ApiLoading -> Unit
        }

    }

    override suspend fun syncSyderioNotificationSetting(requestSaveNotification: RequestSaveNotification): Boolean {
        val data = notificationSaveDataSource.saveNotificationSetting(requestSaveNotification)
        return when (data) {
            is Success<*> -> {
                true
            }
            is Error -> {
                false
            }
            // Loading counts as success here, so only an Error result returns false.
            ApiLoading -> true
        }
    }

    /**
     * The request is mapped with asEntityModel before the write, so a non-numeric repeatCount
     * throws here, before the DAO is reached.
     */
    override suspend fun upsertSyderioPreference(requestSaveNotification: RequestSaveNotification):Boolean {
        // Write on the IO dispatcher; success is reported once the write has completed
        withContext(ioDispatcher) {
            // The write runs in the caller's coroutine, so it is cancelled with it and its
            // exceptions reach this method's caller.
            syderioPreferenceDao.upsertSyderioPreference(requestSaveNotification.asEntityModel())
        }
        // The result is always true, so a caller cannot detect failure from the return value.
        return true
    }
}
