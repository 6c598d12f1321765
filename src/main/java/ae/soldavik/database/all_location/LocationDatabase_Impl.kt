/*
 * Room database implementation for the single `locations` table. createOpenHelper wires an open
 * delegate at schema version 1 into the configured SQLite helper factory, and
 * createInvalidationTracker watches only `locations`. The LocationDao is built lazily on first
 * use. clearAllTables empties the table. getCallbacks, setOpenDatabase and
 * internalInitInvalidationTracker let the open delegate reach protected RoomDatabase state.
 */
package ae.soldavik.database.all_location

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.LocationDao
import dao.LocationDao_Impl

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class LocationDatabase_Impl : LocationDatabase() {
  /**
   * The default `lazy` is synchronized, so every getLocationDao call returns one shared
   * LocationDao_Impl bound to this database.
   */
  private val _allLocationDao: Lazy<LocationDao> = lazy {
    LocationDao_Impl(this)
  }


  /**
   * The open delegate is a separate class outside RoomDatabase's package and hierarchy, so it
   * reaches the protected callback list, database handle and tracker set-up through these.
   */
  fun getCallbacks(): List<RoomDatabase.Callback>? = mCallbacks

  fun setOpenDatabase(db: SupportSQLiteDatabase) {
    mDatabase = db
  }

  public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) {
    super.internalInitInvalidationTracker(db)
  }

  override fun clearAllTables() {
    // Throws when called on the main thread, before any write starts.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `locations`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full WAL checkpoint runs whether or not the delete committed, so the write-ahead log is
      // flushed into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    // No shadow tables or views, so only changes to `locations` notify observers.
    return InvalidationTracker(this,
        _shadowTablesMap, _viewTables, "locations")
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The open delegate receives this instance and version 1 and handles schema creation and
    // validation when the file opens.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config,
        LocationDatabaseOpenDelegate(this, 1), "1f141ab61cf5c9ea3b12b6edc32e5b45",
        "2e7308d46d45591487ca218cc3752455")
    val _context: Context = config.context
    val _helper: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(
        _context, config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_helper)
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // No auto-migrations are declared, so version changes need manual migrations passed to the
    // builder.
    return _autoMigrations
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = mutableMapOf<Class<*>,
      List<Class<*>>>().apply {
    // Room checks that each converter LocationDao_Impl reports has been supplied to the builder.
    put(LocationDao::class.java, LocationDao_Impl.getRequiredConverters())
  }


  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = mutableSetOf<Class<out AutoMigrationSpec>>()

    public override fun getLocationDao(): LocationDao = _allLocationDao.value
}
