/*
 * Shared delete statement for one geo_location_id; its single placeholder is bound by
 * MyLocationDeleteByGeoIdCallable before each run.
 */
package ae.soldavik.database.my_location.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MyLocationDeleteByGeoIdQuery extends SharedSQLiteStatement {
  final MyLocationDaoImpl dao;

  public MyLocationDeleteByGeoIdQuery(final MyLocationDaoImpl dao, final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM my_locations WHERE geo_location_id =?";
  }
}
