package ae.soldavik.domain.manager

import ae.soldavik.data.notification.NotificationRepositoryImpl
import ae.soldavik.data.prayer.prayer_by_day.PrayerByDayDao
import ae.soldavik.data.prayer.prayer_by_year.PrayerByYearDao
import ae.soldavik.data.prayer.prayer_calculation.PrayerCalculationDao
import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import ae.soldavik.ui_model.user.device_preference.LocationModel
import android.content.Context
import app.request2.RequestPrayerByDayModel
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Syncs the prayer times of the primary location: the days from today on (fetched from the backend
 * or computed on the device, as the prayer calculation settings say) and the yearly times of the
 * UAE cities.
 */
class PrayerApiManager(
    val context: Context,
    internal val prayerByDayRepository: Lazy<PrayerByDayDao>,
    private val prayerByYearRepository: Lazy<PrayerByYearDao>,
    private val prayerCalculationRepository: PrayerCalculationDao,
    internal val appSharedPreference: AppPreferences,
    private val userSharedPreference: UserInfoPreferences,
    internal val devicePreferenceRepository: LocationPreferenceRepository,
    private val notificationRepository: Lazy<NotificationRepositoryImpl>,
    private val ioDispatcher: CoroutineDispatcher
) {

    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())

    /**
     * Unless forced, skips the sync when the prayer times were already synced today, and reports
     * that as success.
     */
    suspend fun executeTask(isForced: Boolean = false): Boolean = withContext(ioDispatcher) {
        val today = today()
        if (!isForced && appSharedPreference.getPrayerLastSyncDate() == today) {
            Timber.e("SyncWorker PrayerApiManager executeTask is Already synced= $today")
            return@withContext true
        }
        val location = devicePreferenceRepository.getPrimaryLocation()
        if (location == null) {
            Timber.e("SyncWorker PrayerApiManager executeTask no primary location")
            return@withContext false
        }
        // The UAE cities also keep the whole year's times.
        val isYearlySynced = if (location.country.equals("United Arab Emirates", true)) {
            prayerByYearRepository.get().syncPrayerByYear().isSuccess
        } else true
        val isPrayerByDaysSynced = callPrayerByDaysAPI(location, today, isForced)
        Timber.d("SyncWorker PrayerApiManager executeTask isPrayerByDaysSynced=$isPrayerByDaysSynced")
        isPrayerByDaysSynced && isYearlySynced
    }

    /**
     * Fetches (or computes) the prayer times of [PRAYER_DAYS] days from [date] at [location]; the
     * repository stores them and the sync date.
     */
    suspend fun callPrayerByDaysAPI(location: LocationModel?, date: String?, isForced: Boolean): Boolean {
        val place = location ?: devicePreferenceRepository.getPrimaryLocation() ?: return false
        val request = RequestPrayerByDayModel(
            lat = place.latitude,
            lon = place.longitude,
            date = date ?: today(),
            days = PRAYER_DAYS,
            cityName = place.city,
            countryName = place.country,
            deviceId = appSharedPreference.deviceID
        )
        Timber.d("SyncWorker PrayerApiManager callPrayerByDaysAPI isForced=$isForced request=$request")
        return prayerByDayRepository.get().syncPrayerByDays(request)
    }

    companion object {
        /** Days of prayer times fetched in one sync. */
        const val PRAYER_DAYS = 30
    }
}
