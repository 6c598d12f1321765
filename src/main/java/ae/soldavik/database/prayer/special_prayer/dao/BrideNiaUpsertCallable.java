/*
 * Writes a whole list through the DAO's insertion adapter inside one transaction and returns the
 * row id of each entity in list order. If any entity fails, setTransactionSuccessful is skipped
 * and endTransaction rolls back the entities already written.
 */
package ae.soldavik.database.prayer.special_prayer.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class BrideNiaUpsertCallable implements Callable<List<Long>> {

  final BrideNiaDao_Impl dao;

  private final List entityPrayerByDaysModel;

  public BrideNiaUpsertCallable(BrideNiaDao_Impl dao, List entityPrayerByDaysModel) {
    this.dao = dao;
    this.entityPrayerByDaysModel = entityPrayerByDaysModel;
  }

  public List<Long> call() {
    BrideNiaDao_Impl.getDb(this.dao).beginTransaction();

    List ids;
    try {
      // An empty list writes nothing and returns an empty id list.
      ids = BrideNiaDao_Impl.getInsertionAdapter(this.dao).insertAndReturnIdsList(this.entityPrayerByDaysModel);
      BrideNiaDao_Impl.getDb(this.dao).setTransactionSuccessful();
    } finally {
      BrideNiaDao_Impl.getDb(this.dao).endTransaction();
    }

    return ids;
  }
}
