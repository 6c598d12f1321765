/*
 * Inserts or replaces one entity inside a transaction and returns its row id from the DAO's shared
 * insertion adapter. The transaction is marked successful only after the insert returns, so an
 * insert that throws is rolled back when endTransaction runs.
 */
package ae.soldavik.database.prayer.syderio_preference.dao;

import app.syderio.EntitySyderioPreference;

import java.util.concurrent.Callable;

public final class UpsertSyderioPreferenceCallable implements Callable<Long> {
  final SyderioPreferenceDaoImpl dao;
  final EntitySyderioPreference entitySyderioPreference;

  public UpsertSyderioPreferenceCallable(SyderioPreferenceDaoImpl this_,
      EntitySyderioPreference entitySyderioPreference) {
    this.dao = this_;
    this.entitySyderioPreference = entitySyderioPreference;
  }

  @Override
  public Long call() {
    SyderioPreferenceDaoImpl.getDb(dao).beginTransaction();
    try {
      long _result = SyderioPreferenceDaoImpl.getInsertionAdapterOfEntitySyderioPreference(dao).insertAndReturnId(entitySyderioPreference);
      SyderioPreferenceDaoImpl.getDb(dao).setTransactionSuccessful();
      return _result;
    } finally {
      SyderioPreferenceDaoImpl.getDb(dao).endTransaction();
    }
  }
}
