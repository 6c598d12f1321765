package ae.soldavik.database.prayer.prayer_calculation.dao;

import prayercalculation.PrayerCalculationData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Overwrites the prayer_calculation row whose id matches. If no row has that id, nothing changes
 * and no row is added.
 */
public final class PrayerCalculationUpdateAdapter extends EntityDeletionOrUpdateAdapter<PrayerCalculationData> {
    public PrayerCalculationUpdateAdapter(PrayerCalculationDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    final PrayerCalculationDaoImpl daoImpl;

    public void bind(R4.g_2 statement, PrayerCalculationData calculationData) {
        // Indexes 1 to 12 follow the SET list in createQuery, in the same order.
        statement.M(1, (long) calculationData.getId());
        statement.M(2, calculationData.getAutomaticDetection() ? 1 : 0);
        statement.M(3, calculationData.getManualCorrectionFajr());
        statement.M(4, calculationData.getManualCorrectionDhuhr());
        statement.M(5, calculationData.getManualCorrectionAsr());
        statement.M(6, calculationData.getManualCorrectionMaghrib());
        statement.M(7, calculationData.getManualCorrectionIsha());
        statement.q(8, calculationData.getPrayerMethod());
        statement.q(9, calculationData.getMadhab());
        statement.q(10, calculationData.getHighLatitude());
        statement.M(11, (long) calculationData.getDayLightSaving());
        statement.M(12, (long) calculationData.getHijriCorrection());
        // The id is bound a second time for the WHERE clause, so the row is matched by the id it
        // already has.
        statement.M(13, (long) calculationData.getId());
    }

    public String createQuery() {
        return "UPDATE OR ABORT `prayer_calculation` SET `id` = ?,`automatic_detection` = ?,`correction_fajr` = ?,`correction_dhuhr` = ?,`correction_asr` = ?,`correction_maghrib` = ?,`correction_isha` = ?,`prayer_method` = ?,`madhab` = ?,`high_latitude` = ?,`day_light_saving` = ?,`hijri_correction` = ? WHERE `id` = ?";
    }
}
