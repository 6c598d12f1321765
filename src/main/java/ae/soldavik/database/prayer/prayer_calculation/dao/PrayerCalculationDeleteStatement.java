/*
 * Shared DELETE statement with no WHERE clause, so each execution clears every row of
 * prayer_calculation; Room compiles it once and reuses it across acquire and release.
 */
package ae.soldavik.database.prayer.prayer_calculation.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PrayerCalculationDeleteStatement extends SharedSQLiteStatement {
    public PrayerCalculationDeleteStatement(PrayerCalculationDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    final PrayerCalculationDaoImpl daoImpl;

    public String createQuery() {
        return "DELETE FROM prayer_calculation";
    }

}
