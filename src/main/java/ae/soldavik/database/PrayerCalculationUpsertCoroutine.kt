/*
 * Upserts a prayer calculation entity built from a default PrayerCalculationModel, so calling it
 * again writes the same default row.
 */
package ae.soldavik.database

import app.prayer.calculation.asEntity
import app.prayer.config.PrayerCalculationModel

internal suspend fun InitialDataCallback.upsertPrayerCalculation() {
    appDatabase.apply {
        get().getPrayerCalculationDao().upsertPrayerCalculationData(PrayerCalculationModel().asEntity())
    }
}
