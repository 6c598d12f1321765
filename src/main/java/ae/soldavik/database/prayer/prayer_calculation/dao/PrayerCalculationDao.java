package ae.soldavik.database.prayer.prayer_calculation.dao;

import util.p_2;

import prayercalculation.PrayerCalculationData;

/**
 * Reads and writes prayer calculation settings in the prayer_calculation table.
 * getPrayerCalculationData blocks the calling thread.
 */
public interface PrayerCalculationDao {
    Object upsertPrayerCalculationData(PrayerCalculationData prayerCalculationData, j9.c_2<? super Long> $completion);

    Object updatePrayerCalculationData(PrayerCalculationData prayerCalculationData, j9.c_2<? super p_2> $completion);

    PrayerCalculationData getPrayerCalculationData();

    F9.i_2 getPrayerCalculationDataFlow();

    Object deletePrayerCalculation(j9.c_2<? super p_2> $completion);
}
