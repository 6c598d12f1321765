package ae.soldavik.database.prayer.syderio_preference.dao;

import R4.g_2;

import util.p_2;

import java.util.concurrent.Callable;

/**
 * Runs the shared delete statement inside a transaction.
 */
public final class DeleteSyderioPreferencesCallable implements Callable<p_2> {
  final SyderioPreferenceDaoImpl dao;

  public DeleteSyderioPreferencesCallable(SyderioPreferenceDaoImpl this_) {
    this.dao = this_;
  }

  @Override
  public p_2 call() {
    // The acquired statement is released in the outer finally. It is released even when the
    // transaction throws, so the two try blocks must stay nested in this order.
    final g_2 _stmt = SyderioPreferenceDaoImpl.getPreparedStmtOfDeleteSyderioPreferences(dao).acquire();
    try {
      SyderioPreferenceDaoImpl.getDb(dao).beginTransaction();
      try {
        _stmt.x();
        SyderioPreferenceDaoImpl.getDb(dao).setTransactionSuccessful();
        return p_2.a;
      } finally {
        SyderioPreferenceDaoImpl.getDb(dao).endTransaction();
      }
    } finally {
      SyderioPreferenceDaoImpl.getPreparedStmtOfDeleteSyderioPreferences(dao).release(_stmt);
    }
  }
}
