/*
 * Runs the delete-all statement inside one transaction for
 * AdhanPreferenceDaoImpl.deleteAdhanPreferences and returns Unit.
 */
package ae.soldavik.database.prayer.adhan_prefernce.dao;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AdhanPreferenceDeleteCallable implements Callable<Unit> {
  final AdhanPreferenceDaoImpl dao;

  public AdhanPreferenceDeleteCallable(AdhanPreferenceDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() throws Exception {
    // Released in the outer finally on every path, after endTransaction has committed or rolled
    // back; without a release, later calls cannot reuse the shared statement.
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteAdhanPreferences.acquire();
    try {
      dao.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        dao.__db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dao.__db.endTransaction();
      }
    } finally {
      dao.__preparedStmtOfDeleteAdhanPreferences.release(_stmt);
    }
  }
}
