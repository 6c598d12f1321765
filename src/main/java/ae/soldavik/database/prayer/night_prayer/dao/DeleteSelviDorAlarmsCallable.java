/*
 * Empties the night_prayer_alarm table as one unit of work.
 * SelviDorAlarmDaoImpl.deleteSelviDorAlarms hands this unit to CoroutinesRoom, and it borrows the
 * DAO's shared DELETE statement for the length of one transaction.
 */
package ae.soldavik.database.prayer.night_prayer.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteSelviDorAlarmsCallable implements Callable<Unit> {

    final SelviDorAlarmDaoImpl daoImpl;

    public DeleteSelviDorAlarmsCallable(SelviDorAlarmDaoImpl daoImpl) {
        this.daoImpl = daoImpl;
    }

    @Override
    public Unit call() {
        // The statement is borrowed before the transaction opens, so the outer finally still
        // returns it to the DAO when beginTransaction itself throws.
        SupportSQLiteStatement statement = SelviDorAlarmDaoImpl.accessDeleteStatement(daoImpl).acquire();
        Unit result;
        try {
            SelviDorAlarmDaoImpl.accessDb(daoImpl).beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marked successful only after the delete has run; if executeUpdateDelete throws,
                // endTransaction rolls the whole delete back.
                SelviDorAlarmDaoImpl.accessDb(daoImpl).setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                SelviDorAlarmDaoImpl.accessDb(daoImpl).endTransaction();
            }
        } finally {
            SelviDorAlarmDaoImpl.accessDeleteStatement(daoImpl).release(statement);
        }
        return result;
    }
}
