/*
 * Inserts one PrayerCalculationData through the INSERT OR REPLACE adapter inside a transaction and
 * returns the id of the inserted row. setTransactionSuccessful runs only after the insert returns,
 * so a throw leaves the transaction uncommitted.
 */
package ae.soldavik.database.prayer.prayer_calculation.dao;

import prayercalculation.PrayerCalculationData;

import java.util.concurrent.Callable;

public final class UpsertPrayerCalculationCallable implements Callable<Long> {
    public UpsertPrayerCalculationCallable(PrayerCalculationDaoImpl daoImpl, PrayerCalculationData data) {
        this.daoImpl = daoImpl;
        this.prayerCalculation = data;
    }

    final PrayerCalculationDaoImpl daoImpl;

    final PrayerCalculationData prayerCalculation;

    public Long call() {
        daoImpl.__db.beginTransaction();
        try {
            Long it = daoImpl.__insertionAdapterOfEntityPrayerCalculation.insertAndReturnId(prayerCalculation);
            daoImpl.__db.setTransactionSuccessful();
            return it;
        } finally {
            daoImpl.__db.endTransaction();
        }
    }
}
