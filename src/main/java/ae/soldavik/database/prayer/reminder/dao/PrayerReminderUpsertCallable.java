/*
 * Writes a batch of reminders with insert-or-replace in one transaction and returns the row id the
 * adapter reports for each, in list order.
 */
package ae.soldavik.database.prayer.reminder.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class PrayerReminderUpsertCallable implements Callable {

    final PrayerReminderDaoImpl daoImpl;
    final List reminders;

    @Override
    public List<Long> call() {
        List<Long> insertedIds = null;
        PrayerReminderDaoImpl.getDatabase(daoImpl).beginTransaction();
        try {
             // A failure on any row skips the success mark, so endTransaction discards the whole
             // batch and the exception propagates.
             insertedIds = PrayerReminderDaoImpl.getInsertionAdapter(daoImpl).insertAndReturnIdsList(reminders);
            PrayerReminderDaoImpl.getDatabase(daoImpl).setTransactionSuccessful();
        } finally {
            PrayerReminderDaoImpl.getDatabase(daoImpl).endTransaction();
        }

        return insertedIds;
    }

    public PrayerReminderUpsertCallable(PrayerReminderDaoImpl daoImpl, List reminders) {

        this.daoImpl = daoImpl;
        this.reminders = reminders;
    }
}
