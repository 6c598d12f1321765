package ae.soldavik.data.prayer.special_prayer

import app.request2.RequestPrayerByDayModel
import kotlinx.coroutines.flow.Flow
import prayer.model.SpecialPrayerModel

/**
 * The special prayers (BrideNia) as the dashboard, the alarm syncer and the sync manager use them;
 * BrideNiaRepositoryImpl fetches them from the backend and maps them to and from the Room
 * entities.
 */
interface BrideNiaDao {
    /** Fetches the special prayers of the request's days and replaces the stored ones. */
    suspend fun syncBrideNia(request: RequestPrayerByDayModel): Boolean

    /** The stored days with special prayers, again on every change of the table. */
    fun getBrideNiaList(): Flow<List<SpecialPrayerModel>?>

    /** The stored days with special prayers, once. */
    suspend fun getLatestAll(): List<SpecialPrayerModel>

    /** The special prayers of one day ("yyyy-MM-dd'T'HH:mm:ss"), or null. */
    suspend fun getBrideNiaByDate(date: String): SpecialPrayerModel?
}
