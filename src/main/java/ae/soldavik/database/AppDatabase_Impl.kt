/*
 * Backs AppDatabase with a Room implementation that works over fourteen tables. Each DAO getter
 * reads a lazy field, so each DAO implementation is built on first request and then reused for the
 * life of this database object. createOpenHelper wraps a RoomOpenHelper callback in a SQLite
 * helper made by the configured factory. createInvalidationTracker registers the same fourteen
 * table names that clearAllTables empties, so both lists must change together when a table is
 * added or renamed. Converter needs are reported per DAO, and no auto-migrations are declared.
 */
package ae.soldavik.database

import ae.soldavik.database.my_location.dao.MyLocationDao
import ae.soldavik.database.my_location.dao.MyLocationDaoImpl
import ae.soldavik.database.prayer.adhan_prefernce.dao.AdhanPreferenceDao
import ae.soldavik.database.prayer.adhan_prefernce.dao.AdhanPreferenceDaoImpl
import ae.soldavik.database.prayer.syderio_preference.dao.SyderioPreferenceDao
import ae.soldavik.database.prayer.syderio_preference.dao.SyderioPreferenceDaoImpl
import ae.soldavik.database.prayer.night_prayer.dao.SelviDorAlarmDao
import ae.soldavik.database.prayer.night_prayer.dao.SelviDorAlarmDaoImpl
import ae.soldavik.database.prayer.night_prayer.dao.SelviDorReminderDao
import ae.soldavik.database.prayer.night_prayer.dao.SelviDorReminderDaoImpl
import ae.soldavik.database.prayer.prayer_alarm.dao.PrayerAlarmDao
import ae.soldavik.database.prayer.prayer_alarm.dao.PrayerAlarmDaoImpl
import ae.soldavik.database.prayer.prayer_by_day.dao.PrayerByDayDao
import ae.soldavik.database.prayer.prayer_by_day.dao.PrayerByDayDaoImpl
import ae.soldavik.database.prayer.prayer_by_year.dao.PrayerByYearDao
import ae.soldavik.database.prayer.prayer_by_year.dao.PrayerByYearDaoImpl
import ae.soldavik.database.prayer.prayer_calculation.dao.PrayerCalculationDao
import ae.soldavik.database.prayer.prayer_calculation.dao.PrayerCalculationDaoImpl
import ae.soldavik.database.prayer.prayer_type.dao.PrayerTypeDao
import ae.soldavik.database.prayer.prayer_type.dao.PrayerTypeDaoImpl
import ae.soldavik.database.prayer.reminder.dao.PrayerReminderDao
import ae.soldavik.database.prayer.reminder.dao.PrayerReminderDaoImpl
import ae.soldavik.database.prayer.special_prayer.dao.BrideNiaDao
import ae.soldavik.database.prayer.special_prayer.dao.BrideNiaDao_Impl
import ae.soldavik.database.prayer.special_prayer_alarm.dao.BrideNiaAlarmDao
import ae.soldavik.database.prayer.special_prayer_alarm.dao.BrideNiaAlarmDao_Impl
import ae.soldavik.database.weather.prayer_by_day.dao.WeatherByDaysDao
import ae.soldavik.database.weather.prayer_by_day.dao.WeatherByDaysDaoImpl
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AppDatabase_Impl : AppDatabase() {
    /**
     * Kotlin's default lazy mode is synchronized, so two threads asking for the same DAO at once
     * still get one shared instance. Every DAO receives this database object, which it uses for
     * its queries.
     */
    private val _myLocationDao: Lazy<MyLocationDao> = lazy {
        MyLocationDaoImpl(this@AppDatabase_Impl)
    }

    private val _prayerTypeDao: Lazy<PrayerTypeDao> = lazy {
        PrayerTypeDaoImpl(this@AppDatabase_Impl)
    }

    private val _adhanPreferenceDao: Lazy<AdhanPreferenceDao> = lazy {
        AdhanPreferenceDaoImpl(this@AppDatabase_Impl)
    }

    private val _syderioPreferenceDao: Lazy<SyderioPreferenceDao> = lazy {
        SyderioPreferenceDaoImpl(this@AppDatabase_Impl)
    }

    private val _prayerByDayDao: Lazy<PrayerByDayDao> = lazy {
        PrayerByDayDaoImpl(this@AppDatabase_Impl)
    }

    private val _prayerByYearDao: Lazy<PrayerByYearDao> = lazy {
        PrayerByYearDaoImpl(this@AppDatabase_Impl)
    }

    private val _weatherByDayDao: Lazy<WeatherByDaysDao> = lazy {
        WeatherByDaysDaoImpl(this@AppDatabase_Impl)
    }

    private val _prayerAlarmDao: Lazy<PrayerAlarmDao> = lazy {
        PrayerAlarmDaoImpl(this@AppDatabase_Impl)
    }

    private val _prayerCalculationDao: Lazy<PrayerCalculationDao> = lazy {
        PrayerCalculationDaoImpl(this@AppDatabase_Impl)
    }

    private val _reminderDao: Lazy<PrayerReminderDao> = lazy {
        PrayerReminderDaoImpl(this@AppDatabase_Impl)
    }

    private val _brideNiaDao: Lazy<BrideNiaDao> = lazy {
        BrideNiaDao_Impl(this@AppDatabase_Impl)
    }

    private val _brideNiaAlarmDao: Lazy<BrideNiaAlarmDao> = lazy {
        BrideNiaAlarmDao_Impl(this@AppDatabase_Impl)
    }

    private val _nightReminderDao: Lazy<SelviDorReminderDao> = lazy {
        SelviDorReminderDaoImpl(this@AppDatabase_Impl)
    }

    private val _selviDorAlarmDao: Lazy<SelviDorAlarmDao> = lazy {
        SelviDorAlarmDaoImpl(this@AppDatabase_Impl)
    }

    /**
     * The open delegate is a separate class outside RoomDatabase's package and hierarchy, so it
     * reaches the protected callback list, database handle and tracker set-up through these.
     */
    fun getCallbacks(): List<RoomDatabase.Callback>? = mCallbacks

    /**
     * Writes RoomDatabase's protected mDatabase field. Nothing else in this class assigns it, so
     * until it is called the inherited code has no open handle to work with.
     */
    fun setOpenDatabase(db: SupportSQLiteDatabase) {
        mDatabase = db
    }

    /**
     * Overridden only to widen visibility from protected to public. The body just delegates, so
     * tracking starts exactly as RoomDatabase defines it.
     */
    public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) {
        super.internalInitInvalidationTracker(db)
    }

    /**
     * The two string constants go to RoomOpenHelper as the identity values it compares when the
     * database is opened. They are not read anywhere else here. The two false flags in the helper
     * configuration turn off the no-backup directory and data loss on recovery.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, AppDatabaseOpenDelegate(this, 2),
            "51fb7891713c951a7d85b0056c2f81fb", "831f4030113bcc74fac6a65ac16c3016")
        val _helperConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
        // Creating the helper does not open the file. The database is opened, and the open
        // callback runs, only when a readable or writable database is first requested.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_helperConfig)
        return _helper
    }

    /**
     * Both maps are empty, so no FTS shadow tables or views are mapped. Observers are matched by
     * these exact table names, so a misspelt or missing name means change notifications for that
     * table are never sent.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "my_locations", "prayer_types",
            "adhan_preference", "syderio_preference", "prayer_by_days", "prayer_by_year",
            "weather_table", "prayer_alarm", "prayer_calculation", "prayer_reminder_config",
            "special_prayer", "special_prayer_alarm", "night_prayer_reminder_config",
            "night_prayer_alarm")
    }

    public override fun clearAllTables() {
        // Throws when called on the main thread, unless the database was built to allow
        // main-thread queries.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // The transaction is opened through RoomDatabase rather than on _db, so Room's own
            // transaction handling runs. All fourteen deletes then commit or roll back together.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `my_locations`")
            _db.execSQL("DELETE FROM `prayer_types`")
            _db.execSQL("DELETE FROM `adhan_preference`")
            _db.execSQL("DELETE FROM `syderio_preference`")
            _db.execSQL("DELETE FROM `prayer_by_days`")
            _db.execSQL("DELETE FROM `prayer_by_year`")
            _db.execSQL("DELETE FROM `weather_table`")
            _db.execSQL("DELETE FROM `prayer_alarm`")
            _db.execSQL("DELETE FROM `prayer_calculation`")
            _db.execSQL("DELETE FROM `prayer_reminder_config`")
            _db.execSQL("DELETE FROM `special_prayer`")
            _db.execSQL("DELETE FROM `special_prayer_alarm`")
            _db.execSQL("DELETE FROM `night_prayer_reminder_config`")
            _db.execSQL("DELETE FROM `night_prayer_alarm`")
            super.setTransactionSuccessful()
        } finally {
            // Runs even when a DELETE throws. If setTransactionSuccessful was never reached, the
            // deletes are rolled back here.
            super.endTransaction()
            // A full WAL checkpoint copies the write-ahead log back into the main database file.
            // The returned cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM fails inside a transaction. If this method is called while an outer
            // transaction is still open, the VACUUM is skipped and the file keeps its size.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Keys each DAO interface to the converter classes its implementation asks for, for all
     * fourteen DAOs. Room checks these against the converters the database was given.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(MyLocationDao::class.java, MyLocationDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(PrayerTypeDao::class.java, PrayerTypeDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(AdhanPreferenceDao::class.java,
            AdhanPreferenceDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(SyderioPreferenceDao::class.java,
            SyderioPreferenceDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(PrayerByDayDao::class.java,
            PrayerByDayDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(PrayerByYearDao::class.java,
            PrayerByYearDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(WeatherByDaysDao::class.java,
            WeatherByDaysDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(PrayerAlarmDao::class.java,
            PrayerAlarmDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(PrayerCalculationDao::class.java,
            PrayerCalculationDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(PrayerReminderDao::class.java,
            PrayerReminderDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(BrideNiaDao::class.java,
            BrideNiaDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BrideNiaAlarmDao::class.java,
            BrideNiaAlarmDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SelviDorReminderDao::class.java,
            SelviDorReminderDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(SelviDorAlarmDao::class.java,
            SelviDorAlarmDaoImpl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Returns an empty set because no auto-migration specs are declared.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns no auto-migrations, so any schema change needs a Migration written by hand.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    /**
     * The first call builds the DAO through its lazy field. Later calls return that same instance.
     */
    public override fun getMyLocationDao(): MyLocationDao = _myLocationDao.value

    public override fun getPrayerTypeDao(): PrayerTypeDao = _prayerTypeDao.value

    public override fun getAdhanPreferenceDao(): AdhanPreferenceDao = _adhanPreferenceDao.value

    public override fun getSyderioPreferenceDao(): SyderioPreferenceDao = _syderioPreferenceDao.value

    public override fun getPrayerByDayDao(): PrayerByDayDao = _prayerByDayDao.value

    public override fun getPrayerByYearDao(): PrayerByYearDao = _prayerByYearDao.value

    public override fun getWeatherByDayDao(): WeatherByDaysDao = _weatherByDayDao.value

    public override fun getPrayerAlarmDao(): PrayerAlarmDao = _prayerAlarmDao.value

    public override fun getPrayerCalculationDao(): PrayerCalculationDao = _prayerCalculationDao.value

    public override fun getReminderDao(): PrayerReminderDao = _reminderDao.value

    public override fun getBrideNiaDao(): BrideNiaDao = _brideNiaDao.value

    public override fun getBrideNiaAlarmDao(): BrideNiaAlarmDao = _brideNiaAlarmDao.value

    public override fun getNightReminderDao(): SelviDorReminderDao = _nightReminderDao.value

    public override fun getSelviDorAlarmDao(): SelviDorAlarmDao = _selviDorAlarmDao.value
}
