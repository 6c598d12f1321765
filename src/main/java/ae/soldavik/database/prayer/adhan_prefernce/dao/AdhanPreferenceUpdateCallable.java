package ae.soldavik.database.prayer.adhan_prefernce.dao;

import adhan.EntityAdhanPreference;

import util.p_2;

import java.util.concurrent.Callable;

/**
 * Runs the single update inside a transaction. If handle throws, the success mark is skipped and
 * nothing is committed.
 */
@SuppressWarnings("unchecked")
public final class AdhanPreferenceUpdateCallable implements Callable<p_2> {
  final AdhanPreferenceDaoImpl dao;

  final EntityAdhanPreference entityAdhanPreference;

  public AdhanPreferenceUpdateCallable(AdhanPreferenceDaoImpl dao,
      EntityAdhanPreference entityAdhanPreference) {
    this.dao = dao;
    this.entityAdhanPreference = entityAdhanPreference;
  }

  @Override
  public p_2 call() throws Exception {
    dao.__db.beginTransaction();
    try {
      dao.__updateAdapterOfEntityAdhanPreference.handle(entityAdhanPreference);
      dao.__db.setTransactionSuccessful();
      return p_2.a;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
