/*
 * Binds a PrayerCalculationData into Room's UPDATE statement for prayer_calculation, which finds
 * the stored row by id and overwrites every column.
 */
package ae.soldavik.database.prayer.prayer_calculation.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import prayercalculation.PrayerCalculationData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class PrayerCalculationUpdateAdapter extends EntityDeletionOrUpdateAdapter<PrayerCalculationData> {
    public PrayerCalculationUpdateAdapter(PrayerCalculationDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    final PrayerCalculationDaoImpl daoImpl;

    public void bind(SupportSQLiteStatement statement, PrayerCalculationData calculationData) {
        // Parameters 1 to 12 fill the SET list in createQuery's column order; parameter 13 is the
        // WHERE id.
        statement.bindLong(1, (long) calculationData.getId());
        statement.bindLong(2, calculationData.getAutomaticDetection() ? 1 : 0);
        statement.bindLong(3, calculationData.getManualCorrectionFajr());
        statement.bindLong(4, calculationData.getManualCorrectionDhuhr());
        statement.bindLong(5, calculationData.getManualCorrectionAsr());
        statement.bindLong(6, calculationData.getManualCorrectionMaghrib());
        statement.bindLong(7, calculationData.getManualCorrectionIsha());
        statement.bindString(8, calculationData.getPrayerMethod());
        statement.bindString(9, calculationData.getMadhab());
        statement.bindString(10, calculationData.getHighLatitude());
        statement.bindLong(11, (long) calculationData.getDayLightSaving());
        statement.bindLong(12, (long) calculationData.getHijriCorrection());
        // The id is bound twice, so for id 1 both parameter 1 and parameter 13 are 1 and the key
        // never changes. An object whose id has no row updates nothing.
        statement.bindLong(13, (long) calculationData.getId());
    }

    public String createQuery() {
        // OR ABORT: a constraint violation aborts this statement, undoes its changes, and passes
        // the error to the caller.
        return "UPDATE OR ABORT `prayer_calculation` SET `id` = ?,`automatic_detection` = ?,`correction_fajr` = ?,`correction_dhuhr` = ?,`correction_asr` = ?,`correction_maghrib` = ?,`correction_isha` = ?,`prayer_method` = ?,`madhab` = ?,`high_latitude` = ?,`day_light_saving` = ?,`hijri_correction` = ? WHERE `id` = ?";
    }
}
