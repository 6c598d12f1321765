/*
 * syncBrideNia fetches on the IO dispatcher, keeps only days with a date and times, and replaces
 * the Room table with them. The reads map the stored entities to SpecialPrayerModel. The Flow read
 * emits again after each sync, while getLatestAll takes only its first emission. The Room table is
 * the only state shared between the methods.
 */
package ae.soldavik.data.prayer.special_prayer

import ae.soldavik.network.prayer.special_prayer.data_source.BrideNiaDataSource
import app.prayer2.PrayerTimeEntity
import app.request2.RequestPrayerByDayModel
import app.result.ApiLoading
import app.result.Error
import app.result.Success
import bridenia.EntityBrideNia
import bridenia.asUIModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import logging.AppLog
import prayer.model.NetworkPrayerByDaysModel
import prayer.model.SpecialPrayerModel

class BrideNiaRepositoryImpl(
    private val brideNiaDataSource: BrideNiaDataSource,
    private val brideNiaDao: ae.soldavik.database.prayer.special_prayer.dao.BrideNiaDao,
    private val ioDispatcher: CoroutineDispatcher
) : BrideNiaDao {

    override suspend fun syncBrideNia(request: RequestPrayerByDayModel): Boolean =
        withContext(ioDispatcher) {
            when (val response = brideNiaDataSource.getBrideNia(request)) {
                is Success -> {
                    AppLog.d("syncBrideNia API Success=" + response.data)
                    // Only the days that have special prayers are kept; the table is replaced.
                    val days = response.data.orEmpty()
                        .filter { !it.date.isNullOrEmpty() && !it.brideNiaTimes.isNullOrEmpty() }
                        .map { it.asEntityBrideNia() }
                    // The table is cleared first, so days missing from a new answer do not linger.
                    // An answer with no usable days leaves the table empty and still returns true.
                    brideNiaDao.deleteSpecialPrayers()
                    if (days.isNotEmpty()) {
                        brideNiaDao.upsertSpecialPrayers(days)
                    }
                    true
                }

                is Error -> {
                    AppLog.e("syncBrideNia API Error= errorModel=" + response.errorModel)
                    // Error and loading both return false without touching the table, so the days
                    // stored earlier stay.
                    false
                }

                is ApiLoading -> false
            }
        }

    override fun getBrideNiaList(): Flow<List<SpecialPrayerModel>?> =
        brideNiaDao.getSpecialPrayers().map { list -> list?.map { it.asUIModel() } }

    /**
     * first() takes one emission and stops collecting; a null list becomes empty. Unlike the other
     * reads, this runs on the caller's dispatcher.
     */
    override suspend fun getLatestAll(): List<SpecialPrayerModel> =
        brideNiaDao.getSpecialPrayers().first().orEmpty().map { it.asUIModel() }

    override suspend fun getBrideNiaByDate(date: String): SpecialPrayerModel? =
        withContext(ioDispatcher) {
            brideNiaDao.getBrideNiaByDate(date)?.asUIModel()
        }

    /**
     * date!! relies on the filter in syncBrideNia, which drops null or empty dates; used on an
     * unfiltered item with a null date, it throws.
     */
    private fun NetworkPrayerByDaysModel.asEntityBrideNia(): EntityBrideNia = EntityBrideNia(
        date = date!!,
        city = city,
        country = country,
        entityBrideNiaTimes = brideNiaTimes.orEmpty().map {
            // Only the time and the two titles are copied into each entity.
            PrayerTimeEntity(prayerTime = it.prayerTime, title = it.title, titleEng = it.titleEng)
        }
    )
}
