/*
 * Empties special_prayer inside a single database transaction and returns Unit.
 * BrideNiaDao_Impl.deleteSpecialPrayers submits it through CoroutinesRoom.execute.
 */
package ae.soldavik.database.prayer.special_prayer.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class BrideNiaDeleteCallable implements Callable<Unit> {

  final BrideNiaDao_Impl dao;

  public BrideNiaDeleteCallable(BrideNiaDao_Impl dao) {
    this.dao = dao;
  }

  public Unit call() {
    // The statement is borrowed from the DAO's shared statement and is handed back in the outer
    // finally, after the transaction has ended.
    SupportSQLiteStatement _stmt = BrideNiaDao_Impl.getDeleteStatement(this.dao).acquire();

    Unit result;
    try {
      BrideNiaDao_Impl.getDb(this.dao).beginTransaction();

      try {
        _stmt.executeUpdateDelete();
        // If the delete throws, this line is skipped, so endTransaction rolls the delete back.
        BrideNiaDao_Impl.getDb(this.dao).setTransactionSuccessful();
        result = Unit.INSTANCE;
      } finally {
        BrideNiaDao_Impl.getDb(this.dao).endTransaction();
      }
    } finally {
      BrideNiaDao_Impl.getDeleteStatement(this.dao).release(_stmt);
    }

    return result;
  }
}
