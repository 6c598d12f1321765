/*
 * Inserts or replaces a batch of my_locations rows in one transaction through the DAO's insertion
 * adapter and returns the row ids from insertAndReturnIdsList in list order. If any insert throws,
 * setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
 */
package ae.soldavik.database.my_location.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class MyLocationUpsertCallable implements Callable<List<Long>> {
  final MyLocationDaoImpl dao;

  final List entities;

  public MyLocationUpsertCallable(final MyLocationDaoImpl dao, final List entities) {
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public List<Long> call() {
    MyLocationDaoImpl.getDatabase(dao).beginTransaction();
    try {
      final List<Long> _result = MyLocationDaoImpl.getInsertionAdapter(dao).insertAndReturnIdsList(entities);
      MyLocationDaoImpl.getDatabase(dao).setTransactionSuccessful();
      return _result;
    } finally {
      MyLocationDaoImpl.getDatabase(dao).endTransaction();
    }
  }
}
