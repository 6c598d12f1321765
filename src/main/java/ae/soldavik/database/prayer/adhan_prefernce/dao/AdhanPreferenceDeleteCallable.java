package ae.soldavik.database.prayer.adhan_prefernce.dao;

import util.p_2;

import R4.g_2;

import java.util.concurrent.Callable;

/**
 * Clears the table inside a transaction. It then hands the statement back whether or not the
 * delete succeeded.
 */
@SuppressWarnings("unchecked")
public final class AdhanPreferenceDeleteCallable implements Callable<p_2> {
  final AdhanPreferenceDaoImpl dao;

  public AdhanPreferenceDeleteCallable(AdhanPreferenceDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public p_2 call() throws Exception {
    final g_2 _stmt = dao.__preparedStmtOfDeleteAdhanPreferences.acquire();
    try {
      dao.__db.beginTransaction();
      try {
        _stmt.x();
        dao.__db.setTransactionSuccessful();
        return p_2.a;
      } finally {
        dao.__db.endTransaction();
      }
    } finally {
      // Release comes after endTransaction, so the statement is never returned while the
      // transaction is still open.
      dao.__preparedStmtOfDeleteAdhanPreferences.release(_stmt);
    }
  }
}
