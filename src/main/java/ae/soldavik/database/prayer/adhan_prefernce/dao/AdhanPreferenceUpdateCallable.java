/*
 * Applies one entity through the update adapter inside its own transaction, for
 * AdhanPreferenceDaoImpl.updateAdhanPreference.
 */
package ae.soldavik.database.prayer.adhan_prefernce.dao;

import adhan.EntityAdhanPreference;

import kotlin.Unit;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AdhanPreferenceUpdateCallable implements Callable<Unit> {
  final AdhanPreferenceDaoImpl dao;

  final EntityAdhanPreference entityAdhanPreference;

  public AdhanPreferenceUpdateCallable(AdhanPreferenceDaoImpl dao,
      EntityAdhanPreference entityAdhanPreference) {
    this.dao = dao;
    this.entityAdhanPreference = entityAdhanPreference;
  }

  @Override
  public Unit call() throws Exception {
    dao.__db.beginTransaction();
    try {
      // handle runs the UPDATE, and its count of changed rows is not returned, so matching no row
      // still commits and returns Unit.
      dao.__updateAdapterOfEntityAdhanPreference.handle(entityAdhanPreference);
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
