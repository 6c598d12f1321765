/*
 * Inserts or replaces a list of alarms inside one transaction and returns their row ids, so either
 * every row is written or, on failure, none are. SelviDorAlarmDaoImpl.upsertSelviDorAlarms runs it
 * through CoroutinesRoom.
 */
package ae.soldavik.database.prayer.night_prayer.dao;

import app.selvidor.EntitySelviDorAlarm;

import java.util.List;
import java.util.concurrent.Callable;

public final class UpsertSelviDorAlarmsCallable implements Callable<List<Long>> {

    final SelviDorAlarmDaoImpl daoImpl;

    final List<EntitySelviDorAlarm> alarms;

    public UpsertSelviDorAlarmsCallable(SelviDorAlarmDaoImpl daoImpl, List<EntitySelviDorAlarm> alarms) {
        this.daoImpl = daoImpl;
        this.alarms = alarms;
    }

    @Override
    public List<Long> call() {
        SelviDorAlarmDaoImpl.accessDb(daoImpl).beginTransaction();
        List<Long> ids;
        try {
            // Produces one row id per alarm in list order; an empty list gives an empty id list
            // and writes nothing.
            ids = SelviDorAlarmDaoImpl.accessInsertionAdapter(daoImpl).insertAndReturnIdsList(alarms);
            // Reached only if every insert succeeded; otherwise endTransaction rolls back all rows
            // already written.
            SelviDorAlarmDaoImpl.accessDb(daoImpl).setTransactionSuccessful();
        } finally {
            SelviDorAlarmDaoImpl.accessDb(daoImpl).endTransaction();
        }
        return ids;
    }
}
