/*
 * Clears prayer_calculation by running the shared DELETE statement inside a transaction. The
 * statement is acquired before the transaction and released in the outer finally, so it goes back
 * to the shared slot even when beginTransaction or the delete throws. A throw before
 * setTransactionSuccessful ends the transaction without committing.
 */
package ae.soldavik.database.prayer.prayer_calculation.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeletePrayerCalculationCallable implements Callable<Unit> {
    public DeletePrayerCalculationCallable(PrayerCalculationDaoImpl daoImpl) {
        this.daoImpl = daoImpl;
    }

    final PrayerCalculationDaoImpl daoImpl;

    public Unit call() {
        SupportSQLiteStatement statement = daoImpl.__preparedStmtOfDeletePrayerCalculation.acquire();
        try {
            daoImpl.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                daoImpl.__db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                daoImpl.__db.endTransaction();
            }
        } finally {
            daoImpl.__preparedStmtOfDeletePrayerCalculation.release(statement);
        }
    }
}
