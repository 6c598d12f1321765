/*
 * Inserts or replaces a list of entities in one transaction and returns their row ids as a list,
 * from the DAO's shared insertion adapter. If any insert throws, setTransactionSuccessful is
 * skipped and endTransaction rolls back every row written in this call.
 */
package ae.soldavik.database.prayer.syderio_preference.dao;

import app.syderio.EntitySyderioPreference;

import java.util.List;
import java.util.concurrent.Callable;

public final class UpsertSyderioPreferencesCallable implements Callable<List<Long>> {
  final SyderioPreferenceDaoImpl dao;
  final List<EntitySyderioPreference> entitySyderioPreferences;

  public UpsertSyderioPreferencesCallable(SyderioPreferenceDaoImpl this_,
      List<EntitySyderioPreference> entitySyderioPreferences) {
    this.dao = this_;
    this.entitySyderioPreferences = entitySyderioPreferences;
  }

  @Override
  public List<Long> call() {
    SyderioPreferenceDaoImpl.getDb(dao).beginTransaction();
    try {
      List<Long> _result = SyderioPreferenceDaoImpl.getInsertionAdapterOfEntitySyderioPreference(dao).insertAndReturnIdsList(entitySyderioPreferences);
      SyderioPreferenceDaoImpl.getDb(dao).setTransactionSuccessful();
      return _result;
    } finally {
      SyderioPreferenceDaoImpl.getDb(dao).endTransaction();
    }
  }
}
