/*
 * Supplies the single reusable statement that deletes every row of special_prayer.
 * SharedSQLiteStatement hands it to each delete call through acquire and release.
 */
package ae.soldavik.database.prayer.special_prayer.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BrideNiaDeleteStatement extends SharedSQLiteStatement {
  public BrideNiaDeleteStatement(RoomDatabase database) {
    super(database);
  }

  public String createQuery() {
    return "DELETE FROM special_prayer";
  }
}
