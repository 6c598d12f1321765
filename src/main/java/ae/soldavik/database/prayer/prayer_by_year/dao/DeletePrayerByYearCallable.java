/*
 * Clears the whole prayer_by_year table inside a transaction, using the DAO's shared delete-all
 * statement, and returns Unit.
 */
package ae.soldavik.database.prayer.prayer_by_year.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeletePrayerByYearCallable implements Callable<Unit> {
    final PrayerByYearDaoImpl daoImpl;

    public Unit call() {
        SupportSQLiteStatement _stmt = PrayerByYearDaoImpl.get__preparedStmtOfDeletePrayerByYear(this.daoImpl).acquire();
        try {
            PrayerByYearDaoImpl.get__db(this.daoImpl).beginTransaction();

            Unit result;
            try {
                _stmt.executeUpdateDelete();
                // Marking success before endTransaction commits the delete. If executeUpdateDelete
                // throws, this line is skipped and the table is left as it was.
                PrayerByYearDaoImpl.get__db(this.daoImpl).setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                PrayerByYearDaoImpl.get__db(this.daoImpl).endTransaction();
            }

            return result;
        } finally {
            // Release runs last, after the transaction has ended, so the statement slot is freed
            // on both success and failure.
            PrayerByYearDaoImpl.get__preparedStmtOfDeletePrayerByYear(this.daoImpl).release(_stmt);
        }
    }

    public DeletePrayerByYearCallable(PrayerByYearDaoImpl daoImpl) {
        this.daoImpl = daoImpl;
    }
}
