package ae.soldavik.database.prayer.prayer_by_year.dao;

import util.p_2;

import java.util.concurrent.Callable;

/**
 * Clears prayer_by_year in a transaction, using the DAO's shared delete statement.
 */
public final class DeletePrayerByYearCallable implements Callable<p_2> {
    final PrayerByYearDaoImpl daoImpl;

    public p_2 call() {
        R4.g_2 _stmt = PrayerByYearDaoImpl.get__preparedStmtOfDeletePrayerByYear(this.daoImpl).acquire();
        try {
            PrayerByYearDaoImpl.get__db(this.daoImpl).beginTransaction();

            p_2 result;
            try {
                _stmt.x();
                // Skipped if the delete throws, so endTransaction then rolls the change back.
                PrayerByYearDaoImpl.get__db(this.daoImpl).setTransactionSuccessful();
                result = p_2.a;
            } finally {
                PrayerByYearDaoImpl.get__db(this.daoImpl).endTransaction();
            }

            return result;
        } finally {
            // The statement goes back to the DAO whether or not the transaction succeeded.
            PrayerByYearDaoImpl.get__preparedStmtOfDeletePrayerByYear(this.daoImpl).release(_stmt);
        }
    }

    public DeletePrayerByYearCallable(PrayerByYearDaoImpl daoImpl) {
        this.daoImpl = daoImpl;
    }
}
