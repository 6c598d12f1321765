package ae.soldavik.database.prayer.prayer_calculation.dao;

import prayercalculation.PrayerCalculationData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds one PrayerCalculationData to the INSERT below. A row with the same id is replaced instead
 * of making the insert fail.
 */
public final class PrayerCalculationInsertAdapter extends EntityInsertionAdapter<PrayerCalculationData> {
    public PrayerCalculationInsertAdapter(PrayerCalculationDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    final PrayerCalculationDaoImpl daoImpl;

    public void bind(R4.g_2 statement, PrayerCalculationData calculationData) {
        // Indexes 1 to 12 must follow the column list in createQuery; reordering either side
        // shifts values into the wrong columns.
        statement.M(1, calculationData.getId());
        // The flag is stored as an integer, 1 for true and 0 for false.
        statement.M(2, calculationData.getAutomaticDetection() ? 1 : 0);
        statement.M(3, calculationData.getManualCorrectionFajr());
        statement.M(4, calculationData.getManualCorrectionDhuhr());
        statement.M(5, calculationData.getManualCorrectionAsr());
        statement.M(6, calculationData.getManualCorrectionMaghrib());
        statement.M(7, calculationData.getManualCorrectionIsha());
        statement.q(8, calculationData.getPrayerMethod());
        statement.q(9, calculationData.getMadhab());
        statement.q(10, calculationData.getHighLatitude());
        statement.M(11, calculationData.getDayLightSaving());
        statement.M(12, calculationData.getHijriCorrection());

    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `prayer_calculation` (`id`,`automatic_detection`,`correction_fajr`,`correction_dhuhr`,`correction_asr`,`correction_maghrib`,`correction_isha`,`prayer_method`,`madhab`,`high_latitude`,`day_light_saving`,`hijri_correction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

}
