/*
 * Clears prayer_alarm in one transaction, using the DAO's shared delete statement.
 */
package ae.soldavik.database.prayer.prayer_alarm.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class PrayerAlarmDeleteCallable implements Callable<Unit> {
    final PrayerAlarmDaoImpl this$0;

    public PrayerAlarmDeleteCallable(PrayerAlarmDaoImpl this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Unit call() {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement goes back even if the delete throws.
        SupportSQLiteStatement _stmt = PrayerAlarmDaoImpl.getDeleteStatement(this.this$0).acquire();
        Unit unit;
        try {
            PrayerAlarmDaoImpl.getDb(this.this$0).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Marked successful only after the delete returns; if it throws, endTransaction
                // rolls it back and the return below is never reached.
                PrayerAlarmDaoImpl.getDb(this.this$0).setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                PrayerAlarmDaoImpl.getDb(this.this$0).endTransaction();
            }
        } finally {
            PrayerAlarmDaoImpl.getDeleteStatement(this.this$0).release(_stmt);
        }
        return unit;
    }
}
