/*
 * Deletes prayer_by_year rows dated before a given string, using the DAO's shared statement inside
 * a transaction, and returns Unit.
 */
package ae.soldavik.database.prayer.prayer_by_year.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteOldRecordsCallable implements Callable<Unit> {
    final PrayerByYearDaoImpl daoImpl;

    final String val$date;

    public Unit call() {
        SupportSQLiteStatement _stmt = PrayerByYearDaoImpl.get__preparedStmtOfDeleteOldRecords(this.daoImpl).acquire();
        // Binding happens before the transaction starts. The < in the SQL compares text character
        // by character, so "9" counts as later than "10".
        _stmt.bindString(1, this.val$date);

        try {
            PrayerByYearDaoImpl.get__db(this.daoImpl).beginTransaction();

            Unit result;
            try {
                _stmt.executeUpdateDelete();
                // The success mark commits the delete when endTransaction runs. If
                // executeUpdateDelete throws, the mark is skipped and the delete is rolled back.
                PrayerByYearDaoImpl.get__db(this.daoImpl).setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                PrayerByYearDaoImpl.get__db(this.daoImpl).endTransaction();
            }

            return result;
        } finally {
            // The outer finally hands the statement back even when the transaction or the delete
            // throws. Otherwise the shared slot stays taken, and later acquires compile fresh
            // statements.
            PrayerByYearDaoImpl.get__preparedStmtOfDeleteOldRecords(this.daoImpl).release(_stmt);
        }
    }

    public DeleteOldRecordsCallable(PrayerByYearDaoImpl daoImpl, String date) {
        this.daoImpl = daoImpl;
        this.val$date = date;
    }
}
