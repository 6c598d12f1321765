/*
 * Writes a batch of alarms through the DAO's insertion adapter inside one transaction and returns
 * the row ids.
 */
package ae.soldavik.database.prayer.prayer_alarm.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class PrayerAlarmUpsertCallable implements Callable<List<Long>> {
    final PrayerAlarmDaoImpl this$0;
    final List entityPrayerAlarms;

    public PrayerAlarmUpsertCallable(PrayerAlarmDaoImpl prayerAlarmDaoImpl, List list) {
        this.this$0 = prayerAlarmDaoImpl;
        this.entityPrayerAlarms = list;
    }

    @Override
    public List<Long> call() {
        PrayerAlarmDaoImpl.getDb(this.this$0).beginTransaction();
        try {
            // Ids come back one per list element, in order; if any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
            List<Long> it = PrayerAlarmDaoImpl.getInsertionAdapter(this.this$0).insertAndReturnIdsList(this.entityPrayerAlarms);
            PrayerAlarmDaoImpl.getDb(this.this$0).setTransactionSuccessful();
            return it;
        } finally {
            PrayerAlarmDaoImpl.getDb(this.this$0).endTransaction();
        }
    }
}
