/*
 * Inserts or replaces a list of adhan preferences in one transaction and returns their row ids in
 * input order.
 */
package ae.soldavik.database.prayer.adhan_prefernce.dao;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AdhanPreferenceUpsertCallable implements Callable<List<Long>> {
  final AdhanPreferenceDaoImpl dao;
  /**
   * Raw List; its elements must be EntityAdhanPreference, because the insert adapter binds each
   * one as that type.
   */
  final List entityAdhanPreferences;

  public AdhanPreferenceUpsertCallable(AdhanPreferenceDaoImpl dao,
      List entityAdhanPreferences) {
    this.dao = dao;
    this.entityAdhanPreferences = entityAdhanPreferences;
  }

  @Override
  public List<Long> call() throws Exception {
    dao.__db.beginTransaction();
    try {
      // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls back the
      // whole list.
      List<Long> _result = dao.__insertionAdapterOfEntityAdhanPreference.insertAndReturnIdsList(entityAdhanPreferences);
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
