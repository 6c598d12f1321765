/*
 * Inserts or replaces a batch of PrayerByDaysEntity through the DAO's insertion adapter in a
 * single transaction, returning one row id per element in list order.
 */
package ae.soldavik.database.prayer.prayer_by_day.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class PrayerByDayUpsertCallable implements Callable<List<Long>> {
    final PrayerByDayDaoImpl this$0;
    final List entityPrayerByDaysModel;

    public PrayerByDayUpsertCallable(PrayerByDayDaoImpl prayerByDayDaoImpl, List list) {
        this.this$0 = prayerByDayDaoImpl;
        this.entityPrayerByDaysModel = list;
    }

    @Override
    public List<Long> call() {
        PrayerByDayDaoImpl.get__db(this.this$0).beginTransaction();
        try {
            // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back every row of the batch, so the table never keeps only part of it.
            List<Long> it = PrayerByDayDaoImpl.get__insertionAdapterOfEntityPrayerByDaysModel(this.this$0).insertAndReturnIdsList(this.entityPrayerByDaysModel);
            PrayerByDayDaoImpl.get__db(this.this$0).setTransactionSuccessful();
            return it;
        } finally {
            PrayerByDayDaoImpl.get__db(this.this$0).endTransaction();
        }
    }
}
