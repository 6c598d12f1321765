/*
 * Empties the night_prayer_reminder_config table inside one transaction.
 * SelviDorReminderDaoImpl.deleteSelviDorReminder runs it through CoroutinesRoom, borrowing the
 * DAO's shared DELETE statement and returning it in every outcome.
 */
package ae.soldavik.database.prayer.night_prayer.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteSelviDorReminderCallable implements Callable<Unit> {

    final SelviDorReminderDaoImpl daoImpl;

    public DeleteSelviDorReminderCallable(SelviDorReminderDaoImpl daoImpl) {
        this.daoImpl = daoImpl;
    }

    @Override
    public Unit call() {
        // Acquired ahead of beginTransaction so that the outer finally always releases it, even if
        // opening the transaction fails.
        SupportSQLiteStatement statement = SelviDorReminderDaoImpl.accessDeleteStatement(daoImpl).acquire();
        Unit result;
        try {
            SelviDorReminderDaoImpl.accessDb(daoImpl).beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Reached only if the delete did not throw; without this call endTransaction would
                // roll the removal back.
                SelviDorReminderDaoImpl.accessDb(daoImpl).setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                SelviDorReminderDaoImpl.accessDb(daoImpl).endTransaction();
            }
        } finally {
            SelviDorReminderDaoImpl.accessDeleteStatement(daoImpl).release(statement);
        }
        return result;
    }
}
