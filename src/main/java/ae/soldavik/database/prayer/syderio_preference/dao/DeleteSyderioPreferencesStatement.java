package ae.soldavik.database.prayer.syderio_preference.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement that empties the whole syderio_preference table. There is no WHERE clause, so
 * every row goes.
 */
public final class DeleteSyderioPreferencesStatement extends SharedSQLiteStatement {
  final SyderioPreferenceDaoImpl dao;

  public DeleteSyderioPreferencesStatement(SyderioPreferenceDaoImpl this_, RoomDatabase __db) {
    super(__db);
    this.dao = this_;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM syderio_preference";
    return _query;
  }
}
