/*
 * Writes a whole list of alarms through the DAO's insertion adapter inside one transaction and
 * returns each row id in list order. If any alarm fails, setTransactionSuccessful is skipped and
 * endTransaction rolls back the alarms already written.
 */
package ae.soldavik.database.prayer.special_prayer_alarm.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class BrideNiaAlarmUpsertCallable implements Callable<List<Long>> {

  final BrideNiaAlarmDao_Impl dao;

  private final List entityPrayerAlarms;

  public BrideNiaAlarmUpsertCallable(BrideNiaAlarmDao_Impl dao, List entityPrayerAlarms) {
    this.dao = dao;
    this.entityPrayerAlarms = entityPrayerAlarms;
  }

  public List<Long> call() {
    BrideNiaAlarmDao_Impl.getDb(this.dao).beginTransaction();

    List result;
    try {
      // An empty list writes nothing and returns an empty id list.
      result = BrideNiaAlarmDao_Impl.getInsertionAdapter(this.dao).insertAndReturnIdsList(this.entityPrayerAlarms);
      BrideNiaAlarmDao_Impl.getDb(this.dao).setTransactionSuccessful();
    } finally {
      BrideNiaAlarmDao_Impl.getDb(this.dao).endTransaction();
    }

    return result;
  }
}
