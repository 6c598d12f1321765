/*
 * Empties my_locations inside one transaction using the DAO's shared delete-all statement. The
 * statement is acquired before the transaction begins and released in the outer finally, so it
 * goes back to the DAO even when the delete throws. endTransaction rolls back unless
 * setTransactionSuccessful was reached.
 */
package ae.soldavik.database.my_location.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class MyLocationDeleteAllCallable implements Callable<Unit> {
  final MyLocationDaoImpl dao;

  public MyLocationDeleteAllCallable(final MyLocationDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = MyLocationDaoImpl.getDeleteAllStatement(dao).acquire();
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
      MyLocationDaoImpl.getDeleteAllStatement(dao).release(_stmt);
    }
  }
}
