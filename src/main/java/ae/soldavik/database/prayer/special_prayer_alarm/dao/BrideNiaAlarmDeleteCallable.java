/*
 * Empties special_prayer_alarm inside one database transaction and returns Unit.
 * BrideNiaAlarmDao_Impl.deleteBrideNiaAlarms submits it through CoroutinesRoom.execute.
 */
package ae.soldavik.database.prayer.special_prayer_alarm.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class BrideNiaAlarmDeleteCallable implements Callable<Unit> {

  final BrideNiaAlarmDao_Impl dao;

  public BrideNiaAlarmDeleteCallable(BrideNiaAlarmDao_Impl dao) {
    this.dao = dao;
  }

  public Unit call() {
    // The statement is borrowed from the DAO's shared statement and is handed back in the outer
    // finally after endTransaction.
    SupportSQLiteStatement _stmt = BrideNiaAlarmDao_Impl.getDeleteStatement(this.dao).acquire();

    Unit result;
    try {
      BrideNiaAlarmDao_Impl.getDb(this.dao).beginTransaction();

      try {
        _stmt.executeUpdateDelete();
        // If executeUpdateDelete throws, this line is skipped, so endTransaction rolls the delete
        // back.
        BrideNiaAlarmDao_Impl.getDb(this.dao).setTransactionSuccessful();
        result = Unit.INSTANCE;
      } finally {
          BrideNiaAlarmDao_Impl.getDb(this.dao).endTransaction();
      }
    } finally {
        BrideNiaAlarmDao_Impl.getDeleteStatement(this.dao).release(_stmt);
    }

    return result;
  }
}
