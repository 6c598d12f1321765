package ae.soldavik.database.prayer.prayer_by_year.dao;

import androidx.room.D_2;
import androidx.room.x_2;

/**
 * Has no placeholders and removes every row of prayer_by_year.
 */
public final class DeleteAllPrayerByYearStatement extends D_2 {
    final PrayerByYearDaoImpl daoImpl;

    public DeleteAllPrayerByYearStatement(PrayerByYearDaoImpl daoImpl, x_2 db) {
        super(db);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM prayer_by_year";
    }
}
