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
        // The whole list commits in one transaction; an exception skips setTransactionSuccessful
        // and endTransaction rolls every row back.
        this.this$0.__db.beginTransaction();
        try {
            List<Long> it = this.this$0.__insertionAdapterOfPrayerByDayEntity.insertAndReturnIdsList(this.entityPrayerByDaysModel);
            this.this$0.__db.setTransactionSuccessful();
            return it;
        } finally {
            this.this$0.__db.endTransaction();
        }
    }
}
