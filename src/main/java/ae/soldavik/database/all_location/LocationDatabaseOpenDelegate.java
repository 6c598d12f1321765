/*
 * Sets up and checks the SQLite schema behind the `locations` table for Room. It creates that
 * table plus Room's master table, drops the table on a destructive migration, and compares the
 * live table with the expected column set when the database is validated. Each lifecycle hook also
 * passes the event to the callbacks registered on the LocationDatabase_Impl it holds. onOpen first
 * binds that database to the opened connection and starts its invalidation tracker, so callbacks
 * run against a ready database.
 */
package ae.soldavik.database.all_location;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class LocationDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
  /**
   * Shared database instance, read for its callbacks in every hook and given the connection in
   * onOpen.
   */
  final LocationDatabase_Impl database;

  public LocationDatabaseOpenDelegate(final LocationDatabase_Impl database, final int version) {
    super(version);
    this.database = database;
  }

  @Override
  public void createAllTables(final SupportSQLiteDatabase db) {
    // No column carries NOT NULL and only id forms the primary key; onValidateSchema expects
    // exactly this, so a change here must be made there too.
    db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`id` INTEGER, `name` TEXT, `name_latin` TEXT, `latitude` TEXT, `longitude` TEXT, `country_code` TEXT, `country_name` TEXT, `region` TEXT, `elevation` INTEGER, `timezone` TEXT, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // OR REPLACE overwrites the single fixed-id row, so creating the tables again never adds a
    // second identity row.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f141ab61cf5c9ea3b12b6edc32e5b45')");
  }

  @Override
  public void dropAllTables(final SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `locations`");
    // Callbacks are told only after the drop; a null list means none are registered and the loop
    // is skipped.
    final List<? extends RoomDatabase.Callback> _callbacks = database.getCallbacks();
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onDestructiveMigration(db);
      }
    }
  }

  @Override
  public void onCreate(final SupportSQLiteDatabase db) {
    final List<? extends RoomDatabase.Callback> _callbacks = database.getCallbacks();
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onCreate(db);
      }
    }
  }

  @Override
  public void onOpen(final SupportSQLiteDatabase db) {
    database.setOpenDatabase(db);
    database.internalInitInvalidationTracker(db);
    final List<? extends RoomDatabase.Callback> _callbacks = database.getCallbacks();
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onOpen(db);
      }
    }
  }

  @Override
  public void onPreMigrate(final SupportSQLiteDatabase db) {
    // Removes Room's FTS content-sync triggers through DBUtil before any migration step runs.
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public void onPostMigrate(final SupportSQLiteDatabase db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
    final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(10);
    // Arguments are name, declared type, notNull, primary-key position and default; id alone has
    // position 1, and 0 on the rest means they are outside the key.
    _columnsLocations.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLocations.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLocations.put("name_latin", new TableInfo.Column("name_latin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLocations.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLocations.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLocations.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLocations.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLocations.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLocations.put("elevation", new TableInfo.Column("elevation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLocations.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Both sets are empty, so the live table must have no foreign keys or indices or the equals
    // check fails.
    final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
    // Reads the actual column, key and index layout of the table from db for comparison.
    final TableInfo _existingLocations = TableInfo.read(db, "locations");
    if (!_infoLocations.equals(_existingLocations)) {
      // The invalid result carries the expected and found layouts side by side, which shows which
      // column differs.
      return new RoomOpenHelper.ValidationResult(false, "locations(ae.soldavik.database.all_location.entity.EntityAllLocation).\n"
              + " Expected:\n" + _infoLocations + "\n"
              + " Found:\n" + _existingLocations);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
