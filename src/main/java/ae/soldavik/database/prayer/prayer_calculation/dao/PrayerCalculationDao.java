/*
 * Contract for the prayer_calculation table. Upsert, update and delete are suspend-style: each
 * takes a Continuation and returns Object. Reads come either as a blocking call or as a Flow of
 * PrayerCalculationData.
 */
package ae.soldavik.database.prayer.prayer_calculation.dao;

import kotlin.Unit;

import prayercalculation.PrayerCalculationData;

public interface PrayerCalculationDao {
    Object upsertPrayerCalculationData(PrayerCalculationData prayerCalculationData, kotlin.coroutines.Continuation<? super Long> $completion);

    Object updatePrayerCalculationData(PrayerCalculationData prayerCalculationData, kotlin.coroutines.Continuation<? super Unit> $completion);

    PrayerCalculationData getPrayerCalculationData();

    kotlinx.coroutines.flow.Flow<PrayerCalculationData> getPrayerCalculationDataFlow();

    Object deletePrayerCalculation(kotlin.coroutines.Continuation<? super Unit> $completion);
}
