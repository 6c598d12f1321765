package ae.soldavik.domain.manager

import ae.soldavik.data.prayer.special_prayer.BrideNiaDao
import ae.soldavik.data.user.location.LocationPreferenceRepository
import app.request2.RequestPrayerByDayModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.AppLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Syncs the special prayers (BrideNia) of the primary location for the coming days; the alarm
 * syncer schedules them afterwards.
 */
class BrideNiaSyncManager(
    private val ioDispatcher: CoroutineDispatcher,
    private val brideNiaRepository: BrideNiaDao,
    private val devicePreferenceRepository: LocationPreferenceRepository
) {
    /** Day and primary location of the last successful sync of this process. */
    @Volatile
    private var lastSync: Pair<String, Long>? = null

    /**
     * Unless forced, skips the sync when this location was already synced today, and reports
     * that as success. False when no primary location is stored or the backend call failed.
     */
    suspend fun executeTask(isForced: Boolean = false): Boolean = withContext(ioDispatcher) {
        val location = devicePreferenceRepository.getPrimaryLocation()
        if (location == null) {
            AppLog.d("BrideNiaSyncManager executeTask no primary location")
            return@withContext false
        }
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        if (!isForced && lastSync == today to location.id) {
            AppLog.d("BrideNiaSyncManager executeTask already synced=$today")
            return@withContext true
        }
        val request = RequestPrayerByDayModel(
            lat = location.latitude,
            lon = location.longitude,
            date = today,
            days = BRIDE_NIA_DAYS,
            cityName = location.city,
            countryName = location.country,
            deviceId = location.deviceId
        )
        val isSynced = brideNiaRepository.syncBrideNia(request)
        if (isSynced) lastSync = today to location.id
        AppLog.d("BrideNiaSyncManager executeTask isSynced=$isSynced")
        isSynced
    }

    companion object {
        /** Days ahead whose special prayers are fetched in one sync. */
        const val BRIDE_NIA_DAYS = 30
    }
}
