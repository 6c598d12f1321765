/*
 * Shared statement that deletes every my_locations row; SharedSQLiteStatement compiles it once and
 * lends it out through acquire and release.
 */
package ae.soldavik.database.my_location.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MyLocationDeleteAllQuery extends SharedSQLiteStatement {
  final MyLocationDaoImpl dao;

  public MyLocationDeleteAllQuery(final MyLocationDaoImpl dao, final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM my_locations";
  }
}
