/*
 * Inserts or replaces a batch of prayer types in one transaction and returns the row ids the
 * adapter reports, one per entity in list order.
 */
package ae.soldavik.database.prayer.prayer_type.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class PrayerTypeUpsertCallable implements Callable {

    final PrayerTypeDaoImpl daoImpl;
    final List prayerTypes;

    @Override
    public List<Long> call() {
        List<Long> insertedIds = null;
        PrayerTypeDaoImpl.getDatabase(daoImpl).beginTransaction();
        try {
            // If any insert throws, the success mark is skipped and endTransaction rolls the whole
            // batch back.
            insertedIds = PrayerTypeDaoImpl.getInsertionAdapter(daoImpl).insertAndReturnIdsList(prayerTypes);
            PrayerTypeDaoImpl.getDatabase(daoImpl).setTransactionSuccessful();
        } finally {
            PrayerTypeDaoImpl.getDatabase(daoImpl).endTransaction();
        }

        return insertedIds;
    }

    public PrayerTypeUpsertCallable(PrayerTypeDaoImpl daoImpl, List prayerTypes) {
        this.daoImpl = daoImpl;
        this.prayerTypes = prayerTypes;
    }
}
