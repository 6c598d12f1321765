/*
 * Applies the update adapter to one reminder inside a transaction.
 * SelviDorReminderDaoImpl.updateSelviDorReminder runs it through CoroutinesRoom, and it completes
 * with Unit.
 */
package ae.soldavik.database.prayer.night_prayer.dao;

import app.selvidor.EntitySelviDorReminder;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateSelviDorReminderCallable implements Callable<Unit> {

    final SelviDorReminderDaoImpl daoImpl;

    final EntitySelviDorReminder reminder;

    public UpdateSelviDorReminderCallable(SelviDorReminderDaoImpl daoImpl, EntitySelviDorReminder reminder) {
        this.daoImpl = daoImpl;
        this.reminder = reminder;
    }

    @Override
    public Unit call() {
        SelviDorReminderDaoImpl.accessDb(daoImpl).beginTransaction();
        try {
            // handle returns the number of changed rows, and that count is dropped here; with no
            // matching id nothing changes, yet the transaction still commits.
            SelviDorReminderDaoImpl.accessUpdateAdapter(daoImpl).handle(reminder);
            // Skipped if handle throws, so endTransaction then rolls the update back.
            SelviDorReminderDaoImpl.accessDb(daoImpl).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            SelviDorReminderDaoImpl.accessDb(daoImpl).endTransaction();
        }
    }
}
