/*
 * Serves the stored prayer calculation settings as PrayerCalculationModel through the database
 * DAO. Conversion between the entity and the UI model happens at this boundary in both directions.
 */
package ae.soldavik.data.prayer.prayer_calculation

import app.prayer.calculation.asEntity
import app.prayer.calculation.asUIModel
import app.prayer.config.PrayerCalculationModel
import ae.soldavik.database.prayer.prayer_calculation.dao.PrayerCalculationDao
import kotlinx.coroutines.flow.Flow

class PrayerCalculationRepositoryImpl(
    private val prayerCalculationDao: PrayerCalculationDao
) : ae.soldavik.data.prayer.prayer_calculation.PrayerCalculationDao {

    override suspend fun getPrayerCalculation(): PrayerCalculationModel? {
        // Returns null when the DAO finds no data, and asUIModel is skipped in that case.
        return prayerCalculationDao.getPrayerCalculationData()?.asUIModel()
    }

    override suspend fun getPrayerCalculationFlow(): Flow<PrayerCalculationModel?> {
        return PrayerCalculationFlow(prayerCalculationDao.getPrayerCalculationDataFlow())
    }

    override suspend fun updatePrayerCalculation(prayerCalculation: PrayerCalculationModel) {
        val data = prayerCalculation.asEntity()
        // The model is converted first and then written through the DAO's update call, not an
        // upsert.
        prayerCalculationDao.updatePrayerCalculationData(data)
    }
}
