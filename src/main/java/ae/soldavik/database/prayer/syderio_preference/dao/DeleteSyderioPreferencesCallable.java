/*
 * Deletes every syderio_preference row inside one transaction and returns Unit, for the DAO's
 * suspend deleteSyderioPreferences. It reaches the DAO's shared statement and database through the
 * DAO's static accessors.
 */
package ae.soldavik.database.prayer.syderio_preference.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteSyderioPreferencesCallable implements Callable<Unit> {
  final SyderioPreferenceDaoImpl dao;

  public DeleteSyderioPreferencesCallable(SyderioPreferenceDaoImpl this_) {
    this.dao = this_;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = SyderioPreferenceDaoImpl.getPreparedStmtOfDeleteSyderioPreferences(dao).acquire();
    try {
      SyderioPreferenceDaoImpl.getDb(dao).beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        SyderioPreferenceDaoImpl.getDb(dao).setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        // The transaction commits only if setTransactionSuccessful was reached. If the delete
        // throws, the transaction ends without that call and is rolled back.
        SyderioPreferenceDaoImpl.getDb(dao).endTransaction();
      }
    } finally {
      SyderioPreferenceDaoImpl.getPreparedStmtOfDeleteSyderioPreferences(dao).release(_stmt);
    }
  }
}
