package ae.soldavik.domain.manager

import ae.soldavik.common.location.getPlaceTimeZone
import app.prayer.config.HighLatitudeMethod
import app.prayer.config.Madhab
import app.prayer.config.PrayerCalculationMethodLookup
import app.prayer.config.PrayerCalculationModel
import app.prayer.lookup.PrayerName
import app.prayer2.PrayerByDaysEntity
import app.prayer2.PrayerTimeEntity
import app.prayer2.asUIModel
import app.time.getCurrentDate
import app.time.getCurrentIslamicDate
import callback.AlarmManagerPort
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.PrayerAdjustments
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.AppLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Computes the prayer times of the primary location on the device (com.batoulapps.adhan) from the
 * stored calculation settings, so the app keeps times for days the backend sync did not bring,
 * and re-syncs the times and alarms when those settings change.
 */
class PrayerCalculationManager(
    private val iAlarmManager: AlarmManagerPort,
    private val prayerApiManager: PrayerApiManager
) {

    /**
     * Requests a local calculation; true asks for the days of the whole next 12 months, false for
     * the days of one sync window.
     */
    val shouldCalculatePrayer = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * Stores the days from today on: the stored days are kept as they are and the missing ones are
     * computed with [calculationParams]; then the prayer alarms are scheduled again. Returns false
     * when no primary location is stored.
     */
    suspend fun calculatePrayerTime(
        calculationParams: PrayerCalculationModel,
        calculateWhole12Months: Boolean
    ): Boolean {
        val location = prayerApiManager.devicePreferenceRepository.getPrimaryLocation()
        if (location == null) {
            AppLog.d("calculatePrayerTime no primary location")
            return false
        }
        val prayerByDayRepository = prayerApiManager.prayerByDayRepository.get()
        val storedDays = prayerByDayRepository.getPrayerByDays().orEmpty().associateBy { it.date }

        val dayCount = if (calculateWhole12Months) {
            val today = Calendar.getInstance()
            val nextYear = (today.clone() as Calendar).apply { add(Calendar.MONTH, 12) }
            ((nextYear.timeInMillis - today.timeInMillis) / DAY_MILLIS).toInt()
        } else {
            PrayerApiManager.PRAYER_DAYS
        }

        val method = PrayerCalculationMethodLookup
            .getPrayerCalculationMethodEnum(calculationParams.prayerMethod).calculationMethod
        val params = method.parameters.apply {
            madhab = Madhab.getMadhab(calculationParams.madhab).madhab
            highLatitudeRule =
                HighLatitudeMethod.getHighLatitudeEnum(calculationParams.highLatitude).highLatitudeRule
            adjustments = PrayerAdjustments(
                calculationParams.manualCorrectionFajr,
                0,
                calculationParams.manualCorrectionDhuhr,
                calculationParams.manualCorrectionAsr,
                calculationParams.manualCorrectionMaghrib,
                calculationParams.manualCorrectionIsha
            )
        }
        val coordinates = Coordinates(location.latitude, location.longitude)

        // The times are written in the location's zone (hours from GMT, the zone at its
        // coordinates when it has none), moved by the daylight saving setting (-1, 0 or +1 hour).
        val zone = getPlaceTimeZone(location.timezone, location.latitude, location.longitude)
        val dayLightSavingMillis = calculationParams.dayLightSaving * HOUR_MILLIS.toLong()
        val formatter = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).apply { timeZone = zone }
        fun Date.asTime(): String = formatter.format(Date(time + dayLightSavingMillis))

        var calculatedDays = 0
        val days = (0 until dayCount).map { day ->
            val gregorianDate = getCurrentDate(day)
            storedDays[gregorianDate]?.asUIModel() ?: run {
                calculatedDays++
                val (year, month, date) = gregorianDate.substringBefore("T").split("-").map { it.toInt() }
                val prayerTimes = PrayerTimes(coordinates, DateComponents(year, month, date), params)
                PrayerByDaysEntity(
                    city = location.city,
                    country = location.country,
                    date = gregorianDate,
                    disclaimer = false,
                    hijriDate = getCurrentIslamicDate(day, calculationParams.hijriCorrection),
                    imsakFlag = false,
                    isCalculated = true,
                    prayerTimes = listOf(
                        PrayerTimeEntity(prayerTimes.fajr.asTime(), PrayerName.FAJR.arabicName, PrayerName.FAJR.englishName),
                        PrayerTimeEntity(prayerTimes.dhuhr.asTime(), PrayerName.DHUHR.arabicName, PrayerName.DHUHR.englishName),
                        PrayerTimeEntity(prayerTimes.asr.asTime(), PrayerName.ASR.arabicName, PrayerName.ASR.englishName),
                        PrayerTimeEntity(prayerTimes.maghrib.asTime(), PrayerName.MAGHRIB.arabicName, PrayerName.MAGHRIB.englishName),
                        PrayerTimeEntity(prayerTimes.isha.asTime(), PrayerName.ISHA.arabicName, PrayerName.ISHA.englishName)
                    ),
                    brideNiaTimes = emptyList(),
                    sunrise = prayerTimes.sunrise.asTime(),
                    sunset = prayerTimes.maghrib.asTime()
                )
            }
        }
        AppLog.d("calculatePrayerTime days=$dayCount calculated=$calculatedDays")

        // The table is replaced by the kept and the computed days; the last sync date stays as it
        // was, so the next backend sync still runs.
        val appSharedPreference = prayerApiManager.appSharedPreference
        prayerByDayRepository.onPrayerByDaySuccess(appSharedPreference.getPrayerLastSyncDate() ?: "", days)
        appSharedPreference.isPrayerTimeCalculatedLocally = calculatedDays == dayCount
        iAlarmManager.syncPrayerAlarm()
        return true
    }

    /**
     * After a change of the calculation settings: fetches (or computes) the prayer times again and
     * schedules the prayer alarms from them.
     */
    suspend fun updatePrayerData() {
        val isSynced = prayerApiManager.callPrayerByDaysAPI(null, null, true)
        AppLog.d("updatePrayerData isSynced=$isSynced")
        if (isSynced) {
            iAlarmManager.syncPrayerAlarm()
        }
    }

    private companion object {
        const val HOUR_MILLIS = 3_600_000.0
        const val DAY_MILLIS = 86_400_000L
    }
}
