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
        // The outer finally returns the shared statement after endTransaction, even if the delete
        // or the commit throws.
        SupportSQLiteStatement _stmt = this.this$0.__preparedStmtOfDeletePrayerByDays.acquire();
        Unit unit;
        try {
            this.this$0.__db.beginTransaction();
            try {
                _stmt.x();
                this.this$0.__db.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                this.this$0.__db.endTransaction();
            }
        } finally {
            this.this$0.__preparedStmtOfDeletePrayerByDays.release(_stmt);
        }
        return unit;
    }
}
