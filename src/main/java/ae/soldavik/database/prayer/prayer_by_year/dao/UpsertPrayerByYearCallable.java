/*
 * Inserts or replaces a batch of prayer_by_year rows in one transaction through the DAO's
 * insertion adapter, and returns their row ids.
 */
package ae.soldavik.database.prayer.prayer_by_year.dao;

import app.prayer3.EntityPrayerByYearModel;

import java.util.List;
import java.util.concurrent.Callable;

public final class UpsertPrayerByYearCallable implements Callable<List<Long>> {
    final PrayerByYearDaoImpl daoImpl;

    final List<EntityPrayerByYearModel> val$entityPrayerByYearModels;

    public List<Long> call() {
        PrayerByYearDaoImpl.get__db(daoImpl).beginTransaction();

        List ids;
        try {
            // Every entity is written within one transaction. If any insert throws, none of the
            // batch is kept, and the ids come back one per entity in list order.
            ids = PrayerByYearDaoImpl.get__insertionAdapterOfPrayerByYearEntity(daoImpl).insertAndReturnIdsList(this.val$entityPrayerByYearModels);
            PrayerByYearDaoImpl.get__db(daoImpl).setTransactionSuccessful();
        } finally {
            // Without the success mark, for example when an insert threw, endTransaction rolls
            // back the whole batch.
            PrayerByYearDaoImpl.get__db(daoImpl).endTransaction();
        }

        return ids;
    }

    public UpsertPrayerByYearCallable(PrayerByYearDaoImpl daoImpl, List entityPrayerByYearModels) {
        this.daoImpl = daoImpl;
        this.val$entityPrayerByYearModels = entityPrayerByYearModels;
    }
}
