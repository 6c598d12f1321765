package ae.soldavik.database.prayer.prayer_calculation.dao;

import util.p_2;

import java.util.concurrent.Callable;

public final class DeletePrayerCalculationCallable implements Callable<p_2> {
    public DeletePrayerCalculationCallable(PrayerCalculationDaoImpl daoImpl) {
        this.daoImpl = daoImpl;
    }

    final PrayerCalculationDaoImpl daoImpl;

    public p_2 call() {
        // Acquired outside the transaction so that the outer finally returns it to the shared
        // statement even when the delete or the transaction fails.
        R4.g_2 statement = daoImpl.__preparedStmtOfDeletePrayerCalculation.acquire();
        try {
            daoImpl.__db.beginTransaction();
            try {
                statement.x();
                daoImpl.__db.setTransactionSuccessful();
                return p_2.a;
            } finally {
                daoImpl.__db.endTransaction();
            }
        } finally {
            daoImpl.__preparedStmtOfDeletePrayerCalculation.release(statement);
        }
    }
}
