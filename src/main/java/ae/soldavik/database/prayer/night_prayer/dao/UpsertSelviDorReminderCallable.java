/*
 * Inserts or replaces one reminder inside a transaction and returns the row id.
 * SelviDorReminderDaoImpl.upsertSelviDorReminder runs it through CoroutinesRoom.
 */
package ae.soldavik.database.prayer.night_prayer.dao;

import app.selvidor.EntitySelviDorReminder;

import java.util.concurrent.Callable;

public final class UpsertSelviDorReminderCallable implements Callable<Long> {

    final SelviDorReminderDaoImpl daoImpl;

    final EntitySelviDorReminder reminder;

    public UpsertSelviDorReminderCallable(SelviDorReminderDaoImpl daoImpl, EntitySelviDorReminder reminder) {
        this.daoImpl = daoImpl;
        this.reminder = reminder;
    }

    @Override
    public Long call() {
        SelviDorReminderDaoImpl.accessDb(daoImpl).beginTransaction();
        Long id;
        try {
            // The Long is the SQLite row id returned by the insert, not the entity's string id
            // column.
            id = SelviDorReminderDaoImpl.accessInsertionAdapter(daoImpl).insertAndReturnId(reminder);
            // Skipped if the insert throws, so endTransaction then rolls it back.
            SelviDorReminderDaoImpl.accessDb(daoImpl).setTransactionSuccessful();
        } finally {
            SelviDorReminderDaoImpl.accessDb(daoImpl).endTransaction();
        }
        return id;
    }
}
