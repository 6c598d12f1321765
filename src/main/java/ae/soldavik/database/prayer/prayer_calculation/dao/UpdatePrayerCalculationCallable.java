/*
 * Runs the update adapter for one PrayerCalculationData inside a transaction. The transaction is
 * marked successful only after handle returns, so a throw ends it without committing. The row
 * count that handle returns is dropped.
 */
package ae.soldavik.database.prayer.prayer_calculation.dao;

import prayercalculation.PrayerCalculationData;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdatePrayerCalculationCallable implements Callable<Unit> {
    public UpdatePrayerCalculationCallable(final PrayerCalculationDaoImpl daoImpl, final PrayerCalculationData data) {
        this.daoImpl = daoImpl;
        this.prayerCalculation = data;
    }

    final PrayerCalculationDaoImpl daoImpl;

    final PrayerCalculationData prayerCalculation;

    public Unit call() {
        daoImpl.__db.beginTransaction();
        try {
            daoImpl.__updateAdapterOfEntityPrayerCalculation.handle(prayerCalculation);
            daoImpl.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            daoImpl.__db.endTransaction();
        }
    }
}
