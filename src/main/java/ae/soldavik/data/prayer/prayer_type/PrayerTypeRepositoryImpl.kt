/*
 * Keeps prayer types in the local database in step with the network source, and serves them as UI
 * models keyed by English title. syncPrayerTypes fetches every type, converts each one with
 * asEntityModel, upserts them and reports the outcome as a Boolean. getPrayerTypes reads only the
 * database, so it returns only what is already stored.
 */
package ae.soldavik.data.prayer.prayer_type

import ae.soldavik.database.prayer.prayer_type.dao.PrayerTypeDao
import ae.soldavik.network.prayer.prayer_type.data_source.PrayerTypeDataSource
import ae.soldavik.preference.AppPreferences
import logging.AppLog
import prayertype.PrayerType
import app.prayer4.EntityPrayerTypeModel
import app.prayer4.asUIModel
import app.result.ApiLoading
import app.result.Error
import app.result.Success
import kotlinx.coroutines.CoroutineDispatcher

class PrayerTypeRepositoryImpl(
    private val prayerTypeDataSource: PrayerTypeDataSource,
    private val prayerTypeDao: PrayerTypeDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val appSharedPreference: AppPreferences
) : ae.soldavik.data.prayer.prayer_type.PrayerTypeDao {

    override suspend fun getPrayerTypes(): HashMap<String, PrayerType> {
        val prayerTypeMap: HashMap<String, PrayerType> = HashMap<String, PrayerType>()
        // map is used here only to fill prayerTypeMap. Entries with the same titleEng overwrite
        // earlier ones, so the last one wins. A null list from the DAO leaves the map empty.
        prayerTypeDao.getPrayerTypes()?.map { prayerType: EntityPrayerTypeModel ->
            prayerTypeMap.put(prayerType.titleEng, prayerType.asUIModel())
        }

        return prayerTypeMap
    }

    override suspend fun syncPrayerTypes(): Boolean {

        val result = prayerTypeDataSource.getAllPrayerType()
        when (result) {
            is ApiLoading -> AppLog.logger.d("syncPrayerTypes Repository API Loading")
            is Success -> {
                AppLog.logger.d("syncPrayerTypes API Success==${result.data}")
                val prayerTypeList = result.data?.map {
                    it.asEntityModel()
                }
                // When data is null the upsert is skipped, but the method still returns true.
                prayerTypeList?.let { prayerTypeDao.upsertPrayerType(it) }

                return true

            }

            is Error -> {
                AppLog.logger.e("syncPrayerTypes API Error= errorModel=${result.errorModel}")

                return false
            }
        }
        // Reached only after ApiLoading, because the Success and Error branches both return.
        return false
    }
}
