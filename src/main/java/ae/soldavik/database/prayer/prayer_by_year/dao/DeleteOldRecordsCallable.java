package ae.soldavik.database.prayer.prayer_by_year.dao;

import util.p_2;

import java.util.concurrent.Callable;

/**
 * Removes rows dated before val$date in one transaction, using the shared statement from the DAO.
 */
public final class DeleteOldRecordsCallable implements Callable<p_2> {
    final PrayerByYearDaoImpl daoImpl;

    final String val$date;

    public p_2 call() {
        R4.g_2 _stmt = PrayerByYearDaoImpl.get__preparedStmtOfDeleteOldRecords(this.daoImpl).acquire();
        // The date is bound to placeholder 1 before the transaction opens.
        _stmt.q(1, this.val$date);

        try {
            PrayerByYearDaoImpl.get__db(this.daoImpl).beginTransaction();

            p_2 result;
            try {
                _stmt.x();
                PrayerByYearDaoImpl.get__db(this.daoImpl).setTransactionSuccessful();
                result = p_2.a;
            } finally {
                PrayerByYearDaoImpl.get__db(this.daoImpl).endTransaction();
            }

            return result;
        } finally {
            // The outer finally hands the statement back to the DAO even when the delete or the
            // commit throws.
            PrayerByYearDaoImpl.get__preparedStmtOfDeleteOldRecords(this.daoImpl).release(_stmt);
        }
    }

    public DeleteOldRecordsCallable(PrayerByYearDaoImpl daoImpl, String date) {
        this.daoImpl = daoImpl;
        this.val$date = date;
    }
}
