/*
 * Deletes the my_locations rows with a given geo_location_id in one transaction, using the DAO's
 * shared delete statement, which is acquired at the start and released in the outer finally. A
 * failed delete rolls back because setTransactionSuccessful is skipped.
 */
package ae.soldavik.database.my_location.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class MyLocationDeleteByGeoIdCallable implements Callable<Unit> {
  final MyLocationDaoImpl dao;

  final long geoLocationId;

  public MyLocationDeleteByGeoIdCallable(final MyLocationDaoImpl dao, final long geoLocationId) {
    this.dao = dao;
    this.geoLocationId = geoLocationId;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = MyLocationDaoImpl.getDeleteStatement(dao).acquire();
    // Fills the query's only placeholder; an id that matches no row deletes nothing and the
    // transaction still commits.
    _stmt.bindLong(1, geoLocationId);
    try {
      MyLocationDaoImpl.getDatabase(dao).beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        MyLocationDaoImpl.getDatabase(dao).setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        MyLocationDaoImpl.getDatabase(dao).endTransaction();
      }
    } finally {
      MyLocationDaoImpl.getDeleteStatement(dao).release(_stmt);
    }
  }
}
