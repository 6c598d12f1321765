/*
 * Keeps a local table of yearly prayer times in step with a remote source and serves 14-day slices
 * of it as UI models. syncPrayerByYear looks at the stored last-sync timestamp: when it is null,
 * the table is seeded from a bundled JSON asset; otherwise that timestamp is sent in an API
 * request. Both paths write rows through onSuccess, which upserts them and then stores the new
 * timestamp. That timestamp is the shared state that picks the path for the next call. The DAO,
 * Context and Gson are Lazy and are resolved with get() only when used.
 */
package ae.soldavik.data.prayer.prayer_by_year

import ae.soldavik.data.prayer.prayer_by_day.asYearlyEntityModel
import ae.soldavik.database.prayer.prayer_by_year.dao.PrayerByYearDao
import ae.soldavik.network.prayer.prayer_by_year_uae.data_source.PrayerByYearDataSource
import ae.soldavik.preference.AppPreferences
import android.content.Context
import callback.AppStartsSyncCallbacks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.Lazy
import app.prayer3.asUIModel
import logging.AppLog
import prayer.model2.NetworkPrayerByYearsJsonModel
import app.request2.RequestPrayerByYearModel
import app.result.ApiLoading
import app.result.Error
import app.result.Success
import syncstatus.PrayerByYear
import app.prayer7.PrayerByDaysModel
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class PrayerByYearRepositoryImpl(
    private val prayerByYearDataSource: PrayerByYearDataSource,
    private val prayerByYearDao: Lazy<PrayerByYearDao>,
    private val appSharedPreference: AppPreferences,
    private val ioDispatcher: CoroutineDispatcher,
    private val mContext: Lazy<Context>,
    private val gson: Lazy<Gson>,
    private val iAppStartsSyncWorker: AppStartsSyncCallbacks,
) : ae.soldavik.data.prayer.prayer_by_year.PrayerByYearDao {

    override suspend fun getPrayersFor14Days(
        currentDate: String,
        startDate: String,
        endDate: String
    ): List<PrayerByDaysModel> {
        // Date strings are passed to the DAO unchanged, and each returned row is mapped to a UI
        // model with asUIModel.
        val models = prayerByYearDao.get().getPrayersFor14Days(currentDate, startDate, endDate)
        return models.map { it.asUIModel() }
    }

    override suspend fun syncPrayerByYear(
    ): PrayerByYear {
        // A null value means no timestamp has been stored yet, or an earlier write stored a null
        // one.
        val lastUpdatedTime = appSharedPreference.uaePrayerLastSyncDate
        if (lastUpdatedTime == null){
            // First run: seed the database from the bundled JSON instead of the API
            val seeded = withContext(ioDispatcher) {
                val startTime = System.currentTimeMillis()
                val data = parseLocalPrayerData("uae_prayer_data.json")
                // The delete runs even when parsing returned null, and in that case no rows are
                // inserted afterwards, so the table is left empty.
                prayerByYearDao.get().deletePrayerByYear()
                onSuccess(data)
                val totalTimeTaken = System.currentTimeMillis() - startTime
                AppLog.logger.e("totalTimeTaken totalTimeTaken totalTimeTaken mapping & insertion time Local=${totalTimeTaken}")
                // This last expression becomes the value of seeded.
                data != null
            }

            // The seeding is awaited before this fixed pause. Success reflects whether the asset
            // parsed and was inserted.
            delay(1300)
            return PrayerByYear(isSuccess = seeded, isSynced = seeded)
        }

        // The stored timestamp is sent as createdDate, and deviceType is fixed to "ADR".
        val requestBody = RequestPrayerByYearModel(deviceId = appSharedPreference.deviceID,
            fcmToken = appSharedPreference.getFCMToken(), deviceType = "ADR",
            languageType = appSharedPreference.languageCode, createdDate = lastUpdatedTime)
        var isSyncSuccessful = false
        var isDataSynced = false

        // An ApiLoading result changes neither flag, so the call returns PrayerByYear(false,
        // false).
        when (val result = prayerByYearDataSource.getPrayerByYear(requestBody)) {
            is ApiLoading -> AppLog.logger.d("getPrayerByYear Repository API Loading")
            is Success -> {
                AppLog.logger.d("getPrayerByYear API Success==${result.data?.timestamp}")
                // A null or empty list still counts as a successful sync but with no data:
                // isSynced stays false, the timestamp is not updated and the worker callback is
                // not fired.
                if (!result.data?.yearlyPrayers.isNullOrEmpty()){
                    val startTime = System.currentTimeMillis()
                    onSuccess(result.data)
                    val totalTimeTaken = System.currentTimeMillis() - startTime
                    isDataSynced = true
                    // This runs only after onSuccess returns, and by then the rows and the new
                    // timestamp have both been written.
                    iAppStartsSyncWorker.syncAppWorkerWhenYearDataChange()
                    AppLog.logger.e("totalTimeTaken totalTimeTaken totalTimeTaken mapping & insertion time =${totalTimeTaken}")
                }
                isSyncSuccessful =  true
            }
            is Error -> {
                AppLog.logger.e("syncPrayerByDays API Error= errorModel=${result.errorModel}")
                isSyncSuccessful = false
            }
        }
        return PrayerByYear(isSuccess = isSyncSuccessful, isSynced = isDataSynced)
    }

    /**
     * runBlocking blocks the calling thread until every upsert finishes. On the seeding path that
     * thread comes from ioDispatcher; on the API path it is whatever context called
     * syncPrayerByYear.
     */
    private fun onSuccess(data: NetworkPrayerByYearsJsonModel?) {
        // Null data stores a null timestamp, so the next sync takes the asset-seeding path again.
        // The timestamp is saved only after all rows are written.
        data?.yearlyPrayers?.let { list ->
            // Upserts every year in parallel and waits for all of them
            runBlocking {
                list.map { yearlyPrayer ->
                    async {
                        // A year whose day list is null is skipped and gives null in the awaited
                        // results; those results are not used.
                        val prayerByYearModel = yearlyPrayer.networkPrayerByDaysModel?.map { it.asYearlyEntityModel() }
                        if (prayerByYearModel != null) {
                            prayerByYearDao.get().upsertPrayerByYear(prayerByYearModel)
                        }
                        prayerByYearModel
                    }
                }.awaitAll()
            }
        }
        // This runs even when the prayer list is null, so a response without yearlyPrayers still
        // replaces the stored timestamp.
        appSharedPreference.uaePrayerLastSyncDate = data?.timestamp
    }

    @Throws(IOException::class)
    private fun readJsonFromAssets(fileName: String): String {
        // open throws IOException when the asset is missing, and use closes the reader after
        // readText.
        val inputStream = mContext.get().assets.open(fileName)
        return inputStream.bufferedReader().use { it.readText() }
    }

    private suspend fun parseLocalPrayerData(fileName: String): NetworkPrayerByYearsJsonModel? {
        return withContext(ioDispatcher) {
            try {
                val jsonString = readJsonFromAssets(fileName)
                gson.get().fromJson<NetworkPrayerByYearsJsonModel>(jsonString, object : TypeToken<NetworkPrayerByYearsJsonModel>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
