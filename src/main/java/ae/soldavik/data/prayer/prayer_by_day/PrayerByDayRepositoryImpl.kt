/*
 * Keeps a stored table of daily prayer times up to date and reads it back. syncPrayerByDays loads
 * the saved calculation settings. It then either computes fourteen days on the device with the
 * adhan library (usingAdhan2) or fetches days from the network data source and passes them to
 * onPrayerByDaySuccess. Both paths clear the table before writing, and each sets the
 * isPrayerTimeCalculatedLocally preference to record which source filled it. The getters read the
 * same DAO and turn entities into UI models or wrap its flows. The DAO and data source are dagger
 * Lazy values, so each is built on its first get().
 */
package ae.soldavik.data.prayer.prayer_by_day

import ae.soldavik.common.location.getPlaceTimeZone
import ae.soldavik.data.prayer.prayer_calculation.PrayerCalculationDao
import ae.soldavik.database.prayer.prayer_by_day.dao.PrayerByDayDao
import ae.soldavik.network.prayer.prayer_by_day.data_source.PrayerByDayDataSource
import ae.soldavik.preference.AppPreferences
import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.CalculationParameters
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.HighLatitudeRule
import com.batoulapps.adhan.PrayerAdjustments
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import app.prayer.config.HighLatitudeMethod
import app.prayer.config.Madhab
import app.prayer.config.PrayerCalculationMethod
import app.prayer.config.PrayerCalculationMethodLookup
import app.prayer.config.PrayerCalculationModel
import app.time.getCurrentDate
import app.time.getCurrentIslamicDate
import kotlinx.coroutines.CoroutineDispatcher
import app.prayer2.PrayerByDaysEntity
import app.prayer2.PrayerTimeEntity
import app.prayer2.asUIModel
import kotlinx.coroutines.flow.Flow
import dagger.Lazy
import logging.AppLog
import app.prayer.lookup.PrayerName
import app.prayer7.PrayerByDaysModel
import app.request2.RequestPrayerByDayModel
import app.result.ApiLoading
import app.result.Error
import app.result.Success
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * prayerCalculationRepository supplies the user's calculation settings; when it returns null,
 * syncing does nothing and still reports success.
 */
class PrayerByDayRepositoryImpl constructor(
    private val prayerByDayDatSource: Lazy<PrayerByDayDataSource>,
    private val prayerByDayDao: Lazy<PrayerByDayDao>,
    private val appSharedPreference: AppPreferences,
    private val prayerCalculationRepository: PrayerCalculationDao,
    private val ioDispatcher: CoroutineDispatcher
) : ae.soldavik.data.prayer.prayer_by_day.PrayerByDayDao {

    /**
     * adhan 1.2.1 is a Java library: Kotlin can't name its constructors' arguments, and it takes
     * the angles and method in its constructor and the rest in public fields. This takes them by
     * name, as the calls below give them.
     */
    private fun calculationParameters(
        fajrAngle: Double,
        ishaAngle: Double = 0.0,
        ishaInterval: Int = 0,
        method: CalculationMethod = CalculationMethod.OTHER,
        madhab: com.batoulapps.adhan.Madhab = com.batoulapps.adhan.Madhab.SHAFI,
        highLatitudeRule: HighLatitudeRule = HighLatitudeRule.MIDDLE_OF_THE_NIGHT,
        adjustments: PrayerAdjustments = PrayerAdjustments(),
        methodAdjustments: PrayerAdjustments = PrayerAdjustments(),
    ): CalculationParameters = CalculationParameters(fajrAngle, ishaAngle, method).also {
        // A positive ishaInterval makes adhan put isha that many minutes after maghrib instead of
        // using ishaAngle, as branches 3 and 8 do with 90.
        it.ishaInterval = ishaInterval
        it.madhab = madhab
        it.highLatitudeRule = highLatitudeRule
        // adjustments and methodAdjustments are both minute offsets that adhan adds to each
        // computed time, so a dhuhr of 1 in each would move dhuhr two minutes later.
        it.adjustments = adjustments
        it.methodAdjustments = methodAdjustments
    }

    /**
     * The positional order matches PrayerAdjustments' own: fajr, sunrise, dhuhr, asr, maghrib,
     * isha; any slot not named stays at 0 minutes.
     */
    private fun prayerAdjustments(fajr: Int = 0, sunrise: Int = 0, dhuhr: Int = 0, asr: Int = 0, maghrib: Int = 0, isha: Int = 0) =
        PrayerAdjustments(fajr, sunrise, dhuhr, asr, maghrib, isha)

    /**
     * Returns true when there are no settings or the local calculation finished, and false while
     * the API is loading or after an error. In the network path, only Success changes stored data.
     */
    override suspend fun syncPrayerByDays(request: RequestPrayerByDayModel): Boolean {
        var isSync: Boolean
        val calculation = prayerCalculationRepository.getPrayerCalculation()
        if (calculation != null) {
            // Only an explicit false selects local calculation; a null automaticDetection falls
            // through to the network path, as true does.
            if (calculation.automaticDetection == false) {
                usingAdhan2(request, calculation)
                // This is set only after usingAdhan2 returns, so an exception there leaves the
                // preference unchanged.
                appSharedPreference.isPrayerTimeCalculatedLocally = true
                isSync = true
            } else {
                isSync = when (val response = prayerByDayDatSource.get().getPrayerByDays(request)) {
                    is ApiLoading -> {
                        AppLog.logger.d("syncPrayerByDays Repository API Loading")
                        false
                    }

                    is Success -> {
                        AppLog.logger.d("syncPrayerByDays API Success==" + response.data)
                        // A null body gives a null list, and onPrayerByDaySuccess still answers it
                        // by clearing the stored days.
                        val prayerByDays = response.data?.let {
                            it.map { networkModel ->
                                networkModel.asEntityModel()
                            }
                        }
                        // request.date is the value saved as the last sync date.
                        onPrayerByDaySuccess(request.date, prayerByDays)
                        true
                    }

                    is Error -> {
                        AppLog.logger.e("syncPrayerByDays API Error= errorModel=" + response.errorModel)
                        false
                    }
                }
            }
        } else {
            // Without saved settings there is nothing to compute, so this returns early and skips
            // the final log line.
            return true
        }
        AppLog.logger.d("syncPrayerByDays return isSync=$isSync")
        return isSync
    }

    /**
     * Builds adhan parameters from the stored method, madhab, high-latitude rule and manual
     * corrections. It computes fourteen days for the request's coordinates and replaces every
     * stored day with them.
     */
    suspend fun usingAdhan2(
        requestModel: RequestPrayerByDayModel,
        calculation: PrayerCalculationModel
    ) {
        // coordinates
        val coordinates = Coordinates(requestModel.lat, requestModel.lon)
        val prayerMethodModel: PrayerCalculationMethod =
            PrayerCalculationMethodLookup.getPrayerCalculationMethodEnum(calculation.prayerMethod)
        val madhabCalculationModel = Madhab.getMadhab(calculation.madhab)
        val highLatitudeEnum = HighLatitudeMethod.getHighLatitudeEnum(calculation.highLatitude)
        val calculationMethod = prayerMethodModel.calculationMethod

        // base parameters of each calculation method, selected by its ordinal
        var params = when (calculationMethod.ordinal) {
            // Example: ordinal 0 uses 18 degrees for fajr and 17 for isha, and its method offset
            // puts dhuhr one minute after the computed time.
            0 -> {
                calculationParameters(
                    fajrAngle = 18.0,
                    ishaAngle = 17.0,
                    method = calculationMethod,
                    methodAdjustments = prayerAdjustments(dhuhr = 1)
                )
            }

            1 -> {
                calculationParameters(
                    fajrAngle = 19.5,
                    ishaAngle = 17.5,
                    method = calculationMethod,
                    methodAdjustments = prayerAdjustments(dhuhr = 1)
                )
            }

            2 -> {
                calculationParameters(
                    fajrAngle = 18.0,
                    ishaAngle = 18.0,
                    method = calculationMethod,
                    methodAdjustments = prayerAdjustments(dhuhr = 1)
                )
            }

            // With no ishaAngle given it stays 0.0; isha comes from ishaInterval, 90 minutes after
            // maghrib.
            3 -> {
                calculationParameters(
                    fajrAngle = 18.5,
                    ishaInterval = 90,
                    method = calculationMethod
                )
            }

            // sunrise -3 moves sunrise three minutes earlier, while dhuhr, asr and maghrib each
            // move three minutes later.
            4 -> {
                calculationParameters(
                    fajrAngle = 18.2,
                    ishaAngle = 18.2,
                    method = calculationMethod,
                    methodAdjustments = prayerAdjustments(sunrise = -3, dhuhr = 3, asr = 3, maghrib = 3)
                )
            }

            5 -> {
                calculationParameters(
                    fajrAngle = 18.0,
                    ishaAngle = 18.0,
                    method = calculationMethod,
                    methodAdjustments = prayerAdjustments(dhuhr = 5, maghrib = 3)
                )
            }

            6 -> {
                calculationParameters(
                    fajrAngle = 15.0,
                    ishaAngle = 15.0,
                    method = calculationMethod,
                    methodAdjustments = prayerAdjustments(dhuhr = 1)
                )
            }

            7 -> {
                calculationParameters(
                    fajrAngle = 18.0,
                    ishaAngle = 17.5,
                    method = calculationMethod
                )
            }

            8 -> {
                calculationParameters(
                    fajrAngle = 18.0,
                    ishaInterval = 90,
                    method = calculationMethod
                )
            }

            9 -> {
                calculationParameters(
                    fajrAngle = 20.0,
                    ishaAngle = 18.0,
                    method = calculationMethod,
                    methodAdjustments = prayerAdjustments(dhuhr = 1),
                    // adhan 1.2.1 has no rounding option: it rounds every time to the nearest minute.
                )
            }

            // This branch has the largest offsets: sunrise goes seven minutes earlier, and dhuhr,
            // asr and maghrib go five, four and seven minutes later.
            10 -> {
                calculationParameters(
                    fajrAngle = 18.0,
                    ishaAngle = 17.0,
                    method = calculationMethod,
                    methodAdjustments = prayerAdjustments(sunrise = -7, dhuhr = 5, asr = 4, maghrib = 7)
                )
            }

            11 -> {
                calculationParameters(
                    fajrAngle = 0.0,
                    ishaAngle = 0.0,
                    method = calculationMethod
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // The helper is called positionally, so argument order must match its parameter list.
        // The user's manual corrections go into the adjustments slot, and the method's own offsets
        // stay in methodAdjustments, so both are applied.
        params = calculationParameters(
            params.fajrAngle,
            params.ishaAngle,
            params.ishaInterval,
            params.method,
            madhabCalculationModel.madhab,
            highLatitudeEnum.highLatitudeRule,
            prayerAdjustments(
                fajr = calculation.manualCorrectionFajr,
                dhuhr = calculation.manualCorrectionDhuhr,
                asr = calculation.manualCorrectionAsr,
                maghrib = calculation.manualCorrectionMaghrib,
                isha = calculation.manualCorrectionIsha
            ),
            params.methodAdjustments,
        )

        // Locale.ENGLISH keeps the digits ASCII so addMinutesToTime can parse them back. The
        // output is in the place's zone, moved by the daylight saving setting.
        val formatter = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        // Times are printed in the zone that getPlaceTimeZone returns for the request's
        // coordinates.
        formatter.timeZone = getPlaceTimeZone(null, requestModel.lat, requestModel.lon)
        // dayLightSaving counts whole hours. A value of 1 adds 3,600,000 ms, so 04:50:00 prints as
        // 05:50:00, and a negative value moves times earlier.
        fun format(time: java.util.Date) = formatter.format(time.time + calculation.dayLightSaving * 3_600_000L)
        // Prepare ListModel
        val list = mutableListOf<PrayerByDaysEntity>()
        // The range is inclusive, giving fourteen entries for day offsets 0 through 13 passed to
        // getCurrentDate.
        for (day in 0..13) {

            // time array
            val prayerTimesModel = arrayOfNulls<PrayerTimeEntity>(5)

            // prayer times
            val gregorianDate = getCurrentDate(day)
            val islamicDate = getCurrentIslamicDate(
                day, calculation.hijriCorrection
            )
            // Only the part before "T" is read, as year-month-day. A string without three
            // dash-separated numbers there throws NumberFormatException or
            // IndexOutOfBoundsException.
            val currentDateArr = gregorianDate.split("T").get(0).split("-")
            val year = Integer.parseInt(currentDateArr.get(0))
            val month = Integer.parseInt(currentDateArr.get(1))
            val date = Integer.parseInt(currentDateArr.get(2))
            // The same params object serves every day; only the DateComponents change.
            val prayerTimes = PrayerTimes(
                coordinates, DateComponents(year, month, date), params
            )

            // prepare times list
            val fajr = format(prayerTimes.fajr)
            // Sunrise is kept on the day entity, not in the five-entry prayer list.
            val sunrise = format(prayerTimes.sunrise)
            val dhuhr = format(prayerTimes.dhuhr)
            val asr = format(prayerTimes.asr)
            val maghrib = format(prayerTimes.maghrib)
            // The stored sunset is maghrib plus five minutes. Because the already formatted string
            // is parsed, the daylight saving shift is already included.
            val maghrib2 = addMinutesToTime(maghrib)
            val isha = format(prayerTimes.isha)

            // The index order fajr, dhuhr, asr, maghrib, isha is the order the list is saved in.
            // requireNoNulls below throws if any of the five slots is left null.
            prayerTimesModel[0] =
                PrayerTimeEntity(fajr, PrayerName.FAJR.arabicName, PrayerName.FAJR.englishName)
            prayerTimesModel[1] =
                PrayerTimeEntity(dhuhr, PrayerName.DHUHR.arabicName, PrayerName.DHUHR.englishName)
            prayerTimesModel[2] =
                PrayerTimeEntity(asr, PrayerName.ASR.arabicName, PrayerName.ASR.englishName)
            prayerTimesModel[3] = PrayerTimeEntity(
                maghrib, PrayerName.MAGHRIB.arabicName, PrayerName.MAGHRIB.englishName
            )
            prayerTimesModel[4] =
                PrayerTimeEntity(isha, PrayerName.ISHA.arabicName, PrayerName.ISHA.englishName)

            // Each day is marked isCalculated = true and gets an empty brideNiaTimes list, unlike
            // entries that come from the network mapper.
            list.add(
                PrayerByDaysEntity(
                    city = requestModel.cityName,
                    country = requestModel.countryName,
                    date = gregorianDate,
                    disclaimer = true,
                    hijriDate = islamicDate,
                    imsakFlag = false,
                    isCalculated = true,
                    prayerTimes = prayerTimesModel.requireNoNulls().asList(),
                    brideNiaTimes = emptyList(),
                    sunrise = sunrise,
                    sunset = maghrib2
                )
            )
        }

        // clear old and store new entries
        val dao = prayerByDayDao.get()
        // Every stored day is deleted before the fourteen new ones are written, so rows from an
        // earlier network sync do not remain beside them.
        dao.deletePrayerByDays()
        dao.upsertPrayerByDays(list)
    }

    /**
     * Example: "23:58:00" gives "00:03:00", because LocalTime wraps past midnight and carries no
     * date. Input not in HH:mm:ss throws DateTimeParseException.
     */
    private fun addMinutesToTime(time: String, minutes: Long = 5): String {
        // Define a formatter to parse the time string
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")

        // Parse the string into LocalTime
        val localTime = LocalTime.parse(time, formatter)

        // Add the minutes
        val updatedTime = localTime.plusMinutes(minutes)

        // Format the updated time back to the same pattern
        val updatedTimeString = updatedTime.format(formatter)

        // Return the updated time string
        return updatedTimeString
    }

    /**
     * Returns null when the DAO does; otherwise it returns every stored day converted by
     * asUIModel, in the DAO's order.
     */
    override suspend fun getPrayerByDays(): List<PrayerByDaysModel>? {
        return prayerByDayDao.get()
            .getPrayerByDays()?.map {
                it.asUIModel()
            }
    }

    /**
     * The DAO's flow is wrapped in PrayerByDayFlow; a null DAO flow gives null, not an empty flow.
     */
    override suspend fun getPrayerByDaysFlow(): Flow<List<PrayerByDaysModel>>? {
        return prayerByDayDao.get().getPrayerByDaysFlow()?.let {
            PrayerByDayFlow(it)
        }
    }

    /**
     * The date string goes to the DAO unchanged; a day missing from the table gives null.
     */
    override suspend fun getPrayerDataByDay(date: String?): PrayerByDaysModel? {
        return prayerByDayDao.get().getPrayerDataByDate(date)?.asUIModel()
    }

    /**
     * Same lookup as getPrayerDataByDay, but the DAO flow is wrapped in PrayerByDayCollectFlow; a
     * null DAO flow gives null.
     */
    override suspend fun getPrayerDataByDayFlow(date: String?): Flow<PrayerByDaysModel?>? {
        return prayerByDayDao.get().getPrayerDataByDateFlow(date)?.let {
            PrayerByDayCollectFlow(it)
        }
    }

    /**
     * Replaces the stored days with a network result and marks the data as not calculated locally.
     */
    override suspend fun onPrayerByDaySuccess(
        currentDate: String,
        prayerByDayListEntity: List<PrayerByDaysEntity>?
    ) {
        // Stored days are deleted even when the list is null, which leaves the table empty in that
        // case.
        prayerByDayDao.get()
            .deletePrayerByDays()
        prayerByDayListEntity?.let {
            // The last sync date is recorded only when there is a list to store, so a null result
            // keeps the previous date.
            appSharedPreference.setPrayerLastSyncDate(currentDate)
            prayerByDayDao.get()
                .upsertPrayerByDays(it)
        }

        // Reset on every call, including a null list, so later reads treat the table as network
        // data.
        appSharedPreference.isPrayerTimeCalculatedLocally = false
    }
}
