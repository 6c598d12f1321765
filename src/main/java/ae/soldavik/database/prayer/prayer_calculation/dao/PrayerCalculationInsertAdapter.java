/*
 * Binds a PrayerCalculationData into Room's insert statement for prayer_calculation. Its INSERT OR
 * REPLACE swaps out a row that clashes on a unique key instead of failing.
 */
package ae.soldavik.database.prayer.prayer_calculation.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import prayercalculation.PrayerCalculationData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class PrayerCalculationInsertAdapter extends EntityInsertionAdapter<PrayerCalculationData> {
    public PrayerCalculationInsertAdapter(PrayerCalculationDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    final PrayerCalculationDaoImpl daoImpl;

    /**
     * Indices 1 to 12 follow the column list in createQuery, so adding or reordering a column
     * means changing both places. The boolean is stored as 1 or 0.
     */
    public void bind(SupportSQLiteStatement statement, PrayerCalculationData calculationData) {
        statement.bindLong(1, calculationData.getId());
        statement.bindLong(2, calculationData.getAutomaticDetection() ? 1 : 0);
        statement.bindLong(3, calculationData.getManualCorrectionFajr());
        statement.bindLong(4, calculationData.getManualCorrectionDhuhr());
        statement.bindLong(5, calculationData.getManualCorrectionAsr());
        statement.bindLong(6, calculationData.getManualCorrectionMaghrib());
        statement.bindLong(7, calculationData.getManualCorrectionIsha());
        statement.bindString(8, calculationData.getPrayerMethod());
        statement.bindString(9, calculationData.getMadhab());
        statement.bindString(10, calculationData.getHighLatitude());
        statement.bindLong(11, calculationData.getDayLightSaving());
        statement.bindLong(12, calculationData.getHijriCorrection());

    }

    public String createQuery() {
        // OR REPLACE: on a uniqueness conflict SQLite deletes the existing row before inserting,
        // so a clashing insert replaces the old row instead of throwing.
        return "INSERT OR REPLACE INTO `prayer_calculation` (`id`,`automatic_detection`,`correction_fajr`,`correction_dhuhr`,`correction_asr`,`correction_maghrib`,`correction_isha`,`prayer_method`,`madhab`,`high_latitude`,`day_light_saving`,`hijri_correction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

}
