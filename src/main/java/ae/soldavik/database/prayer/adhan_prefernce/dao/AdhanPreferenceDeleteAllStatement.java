/*
 * Supplies the shared DELETE statement that empties adhan_preference;
 * AdhanPreferenceDeleteCallable acquires, runs and releases it.
 */
package ae.soldavik.database.prayer.adhan_prefernce.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class AdhanPreferenceDeleteAllStatement extends SharedSQLiteStatement {

  final AdhanPreferenceDaoImpl dao;

  public AdhanPreferenceDeleteAllStatement(AdhanPreferenceDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // With no WHERE clause, every row is removed.
    final String _query = "DELETE FROM adhan_preference";
    return _query;
  }
}
