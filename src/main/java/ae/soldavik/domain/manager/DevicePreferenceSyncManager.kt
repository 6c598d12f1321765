/*
 * Uploads this device's preferences at most about once an hour: executeTask checks the stored last
 * sync time and skips the call unless forced. Otherwise it builds a request from the stored device
 * ID, language code and username, if a user is stored. It saves a new timestamp only when the
 * repository reports success.
 */
package ae.soldavik.domain.manager

import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import android.content.Context
import timber.log.Timber
import app.location2.DevicePreferenceSyncRequest

class DevicePreferenceSyncManager(
    val context: Context,
    private val appSharedPreference: AppPreferences,
    private val userSharedPreference: UserInfoPreferences,
    private val devicePreferenceRepository: LocationPreferenceRepository
) {

    /**
     * Integer division drops the remainder, so 150000 ms gives 2; the result is used only in the
     * log message.
     */
    private fun millisecondsToMinutes(milliseconds: Long): Long {
        val minutes = milliseconds / (1000 * 60)
        return minutes
    }

    suspend fun executeTask(isForced: Boolean = false): Boolean {
        if (!isForced) {
            val lastSyncedDate = appSharedPreference.devicePreferenceLastSyncDate

            val currentDateUtc = System.currentTimeMillis()
            val diffInMilliSec = currentDateUtc - lastSyncedDate

            // 3600 * 1000 is one hour in milliseconds, so a sync 59 minutes ago returns true
            // without a call. A stored time in the future gives a negative difference and is
            // skipped the same way.
            if ((diffInMilliSec < (3600 * 1000))) {
                Timber.e("SyncWorker WoDevicePreferenceApiManager executeTask is Already synced= ${millisecondsToMinutes(diffInMilliSec)} mins ago")
                return true
            }
        }

        val syncRequest =
            DevicePreferenceSyncRequest(
                appSharedPreference.deviceID,
                "ADR",
                false,
                0,
                appSharedPreference.languageCode,
                userSharedPreference.userInfo?.username
            )


        val isDevicePreferenceSynced = devicePreferenceRepository.syncDevicePreferences(syncRequest)

        Timber.d("SyncWorker PrayerApiManager executeTask isDevicePreferenceSynced=$isDevicePreferenceSynced")

        // A failed sync leaves the old timestamp, so the next unforced call tries again at once
        // rather than waiting an hour.
        if (isDevicePreferenceSynced) {
            appSharedPreference.devicePreferenceLastSyncDate = System.currentTimeMillis()
        }

        return isDevicePreferenceSynced
    }
}
