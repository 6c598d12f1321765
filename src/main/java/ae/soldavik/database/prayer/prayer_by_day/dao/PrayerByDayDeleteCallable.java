/*
 * Empties prayer_by_days inside one transaction, using the delete statement and database obtained
 * from PrayerByDayDaoImpl.
 */
package ae.soldavik.database.prayer.prayer_by_day.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class PrayerByDayDeleteCallable implements Callable<Unit> {
    final PrayerByDayDaoImpl this$0;

    public PrayerByDayDeleteCallable(PrayerByDayDaoImpl this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Unit call() {
        // Acquired before the transaction opens and released in the outer finally, even when the
        // delete or the transaction fails.
        SupportSQLiteStatement _stmt = PrayerByDayDaoImpl.get__preparedStmtOfDeletePrayerByDays(this.this$0).acquire();
        Unit unit;
        try {
            PrayerByDayDaoImpl.get__db(this.this$0).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Without this call endTransaction would discard the delete; an exception skips it
                // and the delete is rolled back.
                PrayerByDayDaoImpl.get__db(this.this$0).setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                PrayerByDayDaoImpl.get__db(this.this$0).endTransaction();
            }
        } finally {
            PrayerByDayDaoImpl.get__preparedStmtOfDeletePrayerByDays(this.this$0).release(_stmt);
        }
        return unit;
    }
}
