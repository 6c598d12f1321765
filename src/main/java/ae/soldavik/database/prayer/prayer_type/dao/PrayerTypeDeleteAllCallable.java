/*
 * Deletes every prayer_types row inside one transaction and returns Unit, serving as the work that
 * deleteAllPrayerTypes hands to CoroutinesRoom.
 */
package ae.soldavik.database.prayer.prayer_type.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class PrayerTypeDeleteAllCallable implements Callable {

    final PrayerTypeDaoImpl daoImpl;

    @Override
    public Unit call() {
        Unit result;
        // The borrowed shared statement is handed back in the outer finally even if the delete
        // throws, so later calls can acquire it again.
        SupportSQLiteStatement statement = PrayerTypeDaoImpl.getDeleteAllStatement(daoImpl).acquire();

        try {
            PrayerTypeDaoImpl.getDatabase(daoImpl).beginTransaction();

            try {
                statement.executeUpdateDelete();
                PrayerTypeDaoImpl.getDatabase(daoImpl).setTransactionSuccessful();
                Unit res = Unit.INSTANCE;
                result = res;
            } finally {
                // Without the success mark, endTransaction rolls the delete back.
                PrayerTypeDaoImpl.getDatabase(daoImpl).endTransaction();
            }
        } finally {
            PrayerTypeDaoImpl.getDeleteAllStatement(daoImpl).release(statement);
        }

        return result;
    }

    public PrayerTypeDeleteAllCallable(PrayerTypeDaoImpl daoImpl) {
        this.daoImpl = daoImpl;
    }

}
