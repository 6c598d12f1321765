/*
 * Defines and checks the SQLite schema of a Room database with fourteen app tables, acting as the
 * delegate that RoomOpenHelper calls while it opens the database file. On a fresh file the helper
 * runs createAllTables and then onCreate. When versions differ it runs onPreMigrate, the
 * migrations, onValidateSchema and onPostMigrate, or dropAllTables followed by createAllTables for
 * a destructive migration. Every open ends in onOpen. The only shared state is the
 * AppDatabase_Impl reference, which receives the open connection and whose registered callbacks
 * are told of create, open and destructive migration. The CREATE statements and the expected
 * TableInfo objects describe the same schema and must change together.
 */
package ae.soldavik.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import outline.Outlines;

/**
 * Each override runs on the connection the helper is already opening, so none of them opens or
 * closes the database itself.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {

    /**
     * The database object whose callback list is notified and which receives the open connection
     * in onOpen; it is set once in the constructor and never reassigned.
     */
    final AppDatabase_Impl database;

    /**
     * The version goes to the Delegate superclass, which keeps it as the schema version this
     * delegate describes. A schema change means changing that number along with the SQL and the
     * expected TableInfo objects below.
     */
    public AppDatabaseOpenDelegate(AppDatabase_Impl appDatabase_Impl, int version) {
        super(version);
        this.database = appDatabase_Impl;
    }

    /**
     * Runs on a file with no app schema. Every statement uses IF NOT EXISTS, so a table that
     * already exists is skipped rather than causing a failure, and an existing table whose columns
     * differ is left unchanged.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // my_locations keys on an INTEGER id declared NOT NULL without AUTOINCREMENT, so each row
        // must carry its own id. latitude and longitude are TEXT here, unlike the REAL columns of
        // weather_table, and onValidateSchema expects exactly these types and nullabilities.
        db.execSQL("CREATE TABLE IF NOT EXISTS `my_locations` (`id` INTEGER NOT NULL, `geo_location_id` INTEGER NOT NULL, `address` TEXT, `city` TEXT, `country` TEXT, `city_ar` TEXT, `country_ar` TEXT, `created_on` TEXT, `device_id` TEXT, `is_primary` INTEGER, `latitude` TEXT, `locality` TEXT, `longitude` TEXT, `modified_on` TEXT, `next_prayer_time` TEXT, `next_prayer_title` TEXT, `next_prayer_titleEng` TEXT, `sub_locality` TEXT, `timezone` TEXT, `weather` TEXT, PRIMARY KEY(`id`))");
        // prayer_types keys on the TitleEng text, not on id. id may be null and two rows may share
        // an id, but a second row with the same TitleEng violates the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `prayer_types` (`id` INTEGER, `description` TEXT, `icon_url` TEXT, `title` TEXT, `TitleEng` TEXT NOT NULL, PRIMARY KEY(`TitleEng`))");
        // adhan_preference is also keyed on TitleEng, with is_preferred and prayer_type_id NOT
        // NULL, so each English title holds at most one preference row. No foreign key ties it to
        // prayer_types.
        db.execSQL("CREATE TABLE IF NOT EXISTS `adhan_preference` (`TitleEng` TEXT NOT NULL, `is_preferred` INTEGER NOT NULL, `prayer_type_id` INTEGER NOT NULL, `title` TEXT, `tone` TEXT, `alert_type` TEXT, PRIMARY KEY(`TitleEng`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `syderio_preference` (`adhkar_type` TEXT NOT NULL, `audible_book_id` INTEGER, `device_id` TEXT, `device_type` TEXT, `end_time` TEXT, `notification_type` TEXT, `repeat_count` INTEGER, `start_time` TEXT, `status` INTEGER, `tone` TEXT, PRIMARY KEY(`adhkar_type`))");
        // AUTOINCREMENT makes SQLite choose ids that are not reused after rows are deleted. The id
        // column lacks NOT NULL, which is why its expected column in onValidateSchema has notNull
        // false and still sits at primary-key position 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `prayer_by_days` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `city` TEXT, `country` TEXT, `date` TEXT, `disclaimer` INTEGER, `hijri_date` TEXT, `imsak_flag` INTEGER, `is_calculated` INTEGER, `prayer_times` TEXT, `special_prayer_times` TEXT, `sunrise` TEXT, `sunset` TEXT)");
        // Same columns as prayer_by_days. The two tables differ only in the unique index created
        // next.
        db.execSQL("CREATE TABLE IF NOT EXISTS `prayer_by_year` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `city` TEXT, `country` TEXT, `date` TEXT, `disclaimer` INTEGER, `hijri_date` TEXT, `imsak_flag` INTEGER, `is_calculated` INTEGER, `prayer_times` TEXT, `special_prayer_times` TEXT, `sunrise` TEXT, `sunset` TEXT)");
        // No two prayer_by_year rows may share the same city, date and country. Rows where any of
        // the three is NULL do not clash, because SQLite treats NULLs as distinct in a unique
        // index. The index name, its column order and its uniqueness must match the
        // TableInfo.Index expected in onValidateSchema.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_prayer_by_year_city_date_country` ON `prayer_by_year` (`city`, `date`, `country`)");
        // Coordinates here are REAL, while my_locations stores them as TEXT, so the two tables
        // cannot share one column definition.
        db.execSQL("CREATE TABLE IF NOT EXISTS `weather_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `day_weather` TEXT, `days_weather` TEXT, `latitude` REAL, `longitude` REAL)");
        // prayer_alarm keys on the prayer_date_time text, so two alarms with the same text
        // timestamp cannot coexist, even for different cities. All six columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `prayer_alarm` (`prayer_date_time` TEXT NOT NULL, `prayer_date` TEXT NOT NULL, `prayer_name_en` TEXT NOT NULL, `prayer_name_ar` TEXT NOT NULL, `zone_offset` REAL NOT NULL, `city` TEXT NOT NULL, PRIMARY KEY(`prayer_date_time`))");
        // prayer_calculation has an INTEGER NOT NULL id without AUTOINCREMENT, and every column is
        // NOT NULL, so each insert must supply a value for all twelve.
        db.execSQL("CREATE TABLE IF NOT EXISTS `prayer_calculation` (`id` INTEGER NOT NULL, `automatic_detection` INTEGER NOT NULL, `correction_fajr` INTEGER NOT NULL, `correction_dhuhr` INTEGER NOT NULL, `correction_asr` INTEGER NOT NULL, `correction_maghrib` INTEGER NOT NULL, `correction_isha` INTEGER NOT NULL, `prayer_method` TEXT NOT NULL, `madhab` TEXT NOT NULL, `high_latitude` TEXT NOT NULL, `day_light_saving` INTEGER NOT NULL, `hijri_correction` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `prayer_reminder_config` (`name_en` TEXT NOT NULL, `name_ar` TEXT NOT NULL, `after_adhan_mins` INTEGER NOT NULL, `before_adhan_mins` INTEGER NOT NULL, PRIMARY KEY(`name_en`))");
        // Only date forms the key, so special_prayer holds one row per date text whatever its city
        // or country.
        db.execSQL("CREATE TABLE IF NOT EXISTS `special_prayer` (`date` TEXT NOT NULL, `city` TEXT, `country` TEXT, `brideNiaTimes` TEXT NOT NULL, PRIMARY KEY(`date`))");
        // special_prayer_alarm repeats the prayer_alarm layout column for column but keeps its
        // rows in a separate table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `special_prayer_alarm` (`prayer_date_time` TEXT NOT NULL, `prayer_date` TEXT NOT NULL, `prayer_name_en` TEXT NOT NULL, `prayer_name_ar` TEXT NOT NULL, `zone_offset` REAL NOT NULL, `city` TEXT NOT NULL, PRIMARY KEY(`prayer_date_time`))");
        // night_prayer_reminder_config keys on a TEXT id. Its flags are INTEGER columns because
        // SQLite has no boolean type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `night_prayer_reminder_config` (`id` TEXT NOT NULL, `isNightReminderSettingEnabled` INTEGER NOT NULL, `isBeforeFajrEnabled` INTEGER NOT NULL, `beforeFajrHour` INTEGER NOT NULL, `isSelviDorEnabled` INTEGER NOT NULL, `selviDorTime` TEXT NOT NULL, `isNightLastThirdPartEnabled` INTEGER NOT NULL, `isNightPartDurationEnabled` INTEGER NOT NULL, `nightPartFromTime` TEXT NOT NULL, `nightPartToTime` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // night_prayer_alarm differs from prayer_alarm only in naming its date column
        // night_prayer_date.
        db.execSQL("CREATE TABLE IF NOT EXISTS `night_prayer_alarm` (`prayer_date_time` TEXT NOT NULL, `night_prayer_date` TEXT NOT NULL, `prayer_name_en` TEXT NOT NULL, `prayer_name_ar` TEXT NOT NULL, `zone_offset` REAL NOT NULL, `city` TEXT NOT NULL, PRIMARY KEY(`prayer_date_time`))");
        // room_master_table holds the identity hash that RoomOpenHelper reads on open and compares
        // with the hash it expects, so a schema change made without a version change is noticed.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so running createAllTables
        // again overwrites the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '51fb7891713c951a7d85b0056c2f81fb')");
    }

    /**
     * Called for a destructive migration. It drops the fourteen app tables but leaves
     * room_master_table, whose row is rewritten when createAllTables runs next. IF EXISTS lets it
     * run on a file where some tables are already gone.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `my_locations`");
        db.execSQL("DROP TABLE IF EXISTS `prayer_types`");
        db.execSQL("DROP TABLE IF EXISTS `adhan_preference`");
        db.execSQL("DROP TABLE IF EXISTS `syderio_preference`");
        db.execSQL("DROP TABLE IF EXISTS `prayer_by_days`");
        db.execSQL("DROP TABLE IF EXISTS `prayer_by_year`");
        db.execSQL("DROP TABLE IF EXISTS `weather_table`");
        db.execSQL("DROP TABLE IF EXISTS `prayer_alarm`");
        db.execSQL("DROP TABLE IF EXISTS `prayer_calculation`");
        db.execSQL("DROP TABLE IF EXISTS `prayer_reminder_config`");
        db.execSQL("DROP TABLE IF EXISTS `special_prayer`");
        db.execSQL("DROP TABLE IF EXISTS `special_prayer_alarm`");
        db.execSQL("DROP TABLE IF EXISTS `night_prayer_reminder_config`");
        db.execSQL("DROP TABLE IF EXISTS `night_prayer_alarm`");
        // Callbacks are notified only after every DROP has run, so each callback sees the emptied
        // database. A null list is skipped and nobody is notified.
        List list = this.database.getCallbacks();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
            }
        }
    }

    /**
     * Runs after createAllTables on a new file, so the callbacks receive a connection whose tables
     * already exist. A null list means there is nothing to notify.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List list = this.database.getCallbacks();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(db);
            }
        }
    }

    /**
     * Order matters here. The connection is stored and invalidation tracking is set up before any
     * callback runs, so a callback that queries or writes through the database object finds it
     * ready.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        AppDatabase_Impl appDatabase_Impl = this.database;
        appDatabase_Impl.setOpenDatabase(db);
        appDatabase_Impl.internalInitInvalidationTracker(db);
        List list = appDatabase_Impl.getCallbacks();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(db);
            }
        }
    }

    /**
     * Left empty; checking the migrated schema is done in onValidateSchema, not here.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Runs before any migration. DBUtil.dropFtsSyncTriggers removes the FTS content-sync triggers
     * Room adds, so migration statements run without those triggers firing.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Compares the live schema of each table with a hand-built TableInfo, in the same order as
     * createAllTables, and stops at the first mismatch. It then returns false with a message
     * naming the table and its entity class, followed by the expected and found descriptions. Only
     * when all fourteen tables match does it return true with no message. For example, if a file's
     * my_locations lacks the weather column, the first comparison fails and the thirteen later
     * tables are never read.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // An initial capacity of 20 matches the twenty columns of my_locations. Each Column gives
        // the name, the SQLite type, a not-null flag and the column's position in the primary key,
        // where 0 means the column is not part of the key.
        HashMap hashMap = new HashMap(20);
        // id is NOT NULL and is the first and only primary-key column, matching PRIMARY KEY(`id`)
        // in the CREATE statement.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("geo_location_id", new TableInfo.Column("geo_location_id", "INTEGER", true, 0, null, 1));
        hashMap.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        hashMap.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        hashMap.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        hashMap.put("city_ar", new TableInfo.Column("city_ar", "TEXT", false, 0, null, 1));
        hashMap.put("country_ar", new TableInfo.Column("country_ar", "TEXT", false, 0, null, 1));
        hashMap.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0, null, 1));
        hashMap.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, 1));
        // is_primary is a nullable INTEGER, so a row may leave it unset rather than hold 0 or 1.
        hashMap.put("is_primary", new TableInfo.Column("is_primary", "INTEGER", false, 0, null, 1));
        hashMap.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        hashMap.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, 1));
        hashMap.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        hashMap.put("modified_on", new TableInfo.Column("modified_on", "TEXT", false, 0, null, 1));
        hashMap.put("next_prayer_time", new TableInfo.Column("next_prayer_time", "TEXT", false, 0, null, 1));
        hashMap.put("next_prayer_title", new TableInfo.Column("next_prayer_title", "TEXT", false, 0, null, 1));
        hashMap.put("next_prayer_titleEng", new TableInfo.Column("next_prayer_titleEng", "TEXT", false, 0, null, 1));
        hashMap.put("sub_locality", new TableInfo.Column("sub_locality", "TEXT", false, 0, null, 1));
        hashMap.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, 1));
        // The last column is passed to Outlines.putAndNewSet together with the map instead of
        // through a direct put. The set it returns fills the foreign-key slot of the TableInfo;
        // none of the CREATE statements declares a foreign key.
        HashSet foreignKeys = Outlines.putAndNewSet(hashMap, "weather", new TableInfo.Column("weather", "TEXT", false, 0, null, 1), 0);
        // Empty index set, because createAllTables builds no index on my_locations.
        HashSet hashSet = new HashSet(0);
        TableInfo expected = new TableInfo("my_locations", hashMap, foreignKeys, hashSet);
        // TableInfo.read takes the columns, foreign keys and indexes the file actually has, so a
        // table that is missing or altered fails the comparison below.
        TableInfo found = TableInfo.read(db, "my_locations");
        if (!expected.equals(found)) {
            // Returning here skips every later table, so one report names at most one mismatched
            // table.
            return new RoomOpenHelper.ValidationResult(false, Outlines.concat("my_locations(ae.soldavik.database.my_location.entity.EntityMyLocation).\n Expected:\n", expected, "\n Found:\n", found));
        }
        HashMap hashMap2 = new HashMap(5);
        // Unlike in my_locations, id here is nullable and outside the key. TitleEng, added last,
        // is NOT NULL at key position 1.
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        hashMap2.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        hashMap2.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, 1));
        hashMap2.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        HashSet foreignKeys2 = Outlines.putAndNewSet(hashMap2, "TitleEng", new TableInfo.Column("TitleEng", "TEXT", true, 1, null, 1), 0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo expected2 = new TableInfo("prayer_types", hashMap2, foreignKeys2, hashSet2);
        TableInfo found2 = TableInfo.read(db, "prayer_types");
        if (!expected2.equals(found2)) {
            return new RoomOpenHelper.ValidationResult(false, Outlines.concat("prayer_types(ae.soldavik.database.prayer.prayer_type.entity.EntityPrayerTypeModel).\n Expected:\n", expected2, "\n Found:\n", found2));
        }
        HashMap hashMap3 = new HashMap(6);
        // TitleEng is again the sole key column. is_preferred and prayer_type_id are NOT NULL,
        // matching their CREATE definitions.
        hashMap3.put("TitleEng", new TableInfo.Column("TitleEng", "TEXT", true, 1, null, 1));
        hashMap3.put("is_preferred", new TableInfo.Column("is_preferred", "INTEGER", true, 0, null, 1));
        hashMap3.put("prayer_type_id", new TableInfo.Column("prayer_type_id", "INTEGER", true, 0, null, 1));
        hashMap3.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap3.put("tone", new TableInfo.Column("tone", "TEXT", false, 0, null, 1));
        HashSet foreignKeys3 = Outlines.putAndNewSet(hashMap3, "alert_type", new TableInfo.Column("alert_type", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet3 = new HashSet(0);
        TableInfo expected3 = new TableInfo("adhan_preference", hashMap3, foreignKeys3, hashSet3);
        TableInfo found3 = TableInfo.read(db, "adhan_preference");
        if (!expected3.equals(found3)) {
            return new RoomOpenHelper.ValidationResult(false, Outlines.concat("adhan_preference(ae.soldavik.database.prayer.adhan_prefernce.entity.EntityAdhanPreference).\n Expected:\n", expected3, "\n Found:\n", found3));
        }
        // syderio_preference keys on adhkar_type. Every other column may be null.
        HashMap hashMap4 = new HashMap(10);
        // adhkar_type is the only NOT NULL column and sits at key position 1.
        hashMap4.put("adhkar_type", new TableInfo.Column("adhkar_type", "TEXT", true, 1, null, 1));
        hashMap4.put("audible_book_id", new TableInfo.Column("audible_book_id", "INTEGER", false, 0, null, 1));
        hashMap4.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, 1));
        hashMap4.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0, null, 1));
        hashMap4.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, 1));
        hashMap4.put("notification_type", new TableInfo.Column("notification_type", "TEXT", false, 0, null, 1));
        hashMap4.put("repeat_count", new TableInfo.Column("repeat_count", "INTEGER", false, 0, null, 1));
        hashMap4.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, 1));
        hashMap4.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys4 = Outlines.putAndNewSet(hashMap4, "tone", new TableInfo.Column("tone", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo expected4 = new TableInfo("syderio_preference", hashMap4, foreignKeys4, hashSet4);
        TableInfo found4 = TableInfo.read(db, "syderio_preference");
        if (!expected4.equals(found4)) {
            return new RoomOpenHelper.ValidationResult(false, Outlines.concat("syderio_preference(ae.soldavik.database.prayer.syderio_preference.entity.EntitySyderioPreference).\n Expected:\n", expected4, "\n Found:\n", found4));
        }
        HashMap hashMap5 = new HashMap(12);
        // id is the AUTOINCREMENT key: notNull is false because the CREATE statement omits NOT
        // NULL, yet its primary-key position is 1.
        hashMap5.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        hashMap5.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        hashMap5.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        hashMap5.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        hashMap5.put("disclaimer", new TableInfo.Column("disclaimer", "INTEGER", false, 0, null, 1));
        hashMap5.put("hijri_date", new TableInfo.Column("hijri_date", "TEXT", false, 0, null, 1));
        hashMap5.put("imsak_flag", new TableInfo.Column("imsak_flag", "INTEGER", false, 0, null, 1));
        hashMap5.put("is_calculated", new TableInfo.Column("is_calculated", "INTEGER", false, 0, null, 1));
        hashMap5.put("prayer_times", new TableInfo.Column("prayer_times", "TEXT", false, 0, null, 1));
        hashMap5.put("special_prayer_times", new TableInfo.Column("special_prayer_times", "TEXT", false, 0, null, 1));
        hashMap5.put("sunrise", new TableInfo.Column("sunrise", "TEXT", false, 0, null, 1));
        // prayer_by_days expects no indexes, so a unique index added to this table without
        // updating the set below would fail validation.
        HashSet foreignKeys5 = Outlines.putAndNewSet(hashMap5, "sunset", new TableInfo.Column("sunset", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet5 = new HashSet(0);
        TableInfo expected5 = new TableInfo("prayer_by_days", hashMap5, foreignKeys5, hashSet5);
        TableInfo found5 = TableInfo.read(db, "prayer_by_days");
        if (!expected5.equals(found5)) {
            return new RoomOpenHelper.ValidationResult(false, Outlines.concat("prayer_by_days(ae.soldavik.database.prayer.prayer_by_day.entity.EntityPrayerByDaysModel).\n Expected:\n", expected5, "\n Found:\n", found5));
        }
        // Column for column the same as prayer_by_days. A change to one table's columns does not
        // carry over to the other and must be made in both places if both tables should stay
        // alike.
        HashMap hashMap6 = new HashMap(12);
        hashMap6.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        hashMap6.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        hashMap6.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        hashMap6.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        hashMap6.put("disclaimer", new TableInfo.Column("disclaimer", "INTEGER", false, 0, null, 1));
        hashMap6.put("hijri_date", new TableInfo.Column("hijri_date", "TEXT", false, 0, null, 1));
        hashMap6.put("imsak_flag", new TableInfo.Column("imsak_flag", "INTEGER", false, 0, null, 1));
        hashMap6.put("is_calculated", new TableInfo.Column("is_calculated", "INTEGER", false, 0, null, 1));
        hashMap6.put("prayer_times", new TableInfo.Column("prayer_times", "TEXT", false, 0, null, 1));
        hashMap6.put("special_prayer_times", new TableInfo.Column("special_prayer_times", "TEXT", false, 0, null, 1));
        hashMap6.put("sunrise", new TableInfo.Column("sunrise", "TEXT", false, 0, null, 1));
        HashSet foreignKeys6 = Outlines.putAndNewSet(hashMap6, "sunset", new TableInfo.Column("sunset", "TEXT", false, 0, null, 1), 0);
        // The set holds the one expected index. It must equal the index built in createAllTables:
        // unique, with the same name, and columns city, date and country in that order, each
        // ascending. Listing the columns as date, city, country would fail validation on every
        // file built by createAllTables.
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new TableInfo.Index("index_prayer_by_year_city_date_country", true, Arrays.asList("city", "date", "country"), Arrays.asList("ASC", "ASC", "ASC")));
        TableInfo expected6 = new TableInfo("prayer_by_year", hashMap6, foreignKeys6, hashSet6);
        TableInfo found6 = TableInfo.read(db, "prayer_by_year");
        if (!expected6.equals(found6)) {
            return new RoomOpenHelper.ValidationResult(false, Outlines.concat("prayer_by_year(ae.soldavik.database.prayer.prayer_by_year.entity.EntityPrayerByYearModel).\n Expected:\n", expected6, "\n Found:\n", found6));
        }
        HashMap hashMap7 = new HashMap(5);
        // Another AUTOINCREMENT key without NOT NULL, hence notNull false at key position 1.
        hashMap7.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        hashMap7.put("day_weather", new TableInfo.Column("day_weather", "TEXT", false, 0, null, 1));
        hashMap7.put("days_weather", new TableInfo.Column("days_weather", "TEXT", false, 0, null, 1));
        // REAL here, while my_locations keeps its coordinates as TEXT. Changing the type in either
        // the CREATE statement or this column alone breaks the comparison for that table.
        hashMap7.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        HashSet foreignKeys7 = Outlines.putAndNewSet(hashMap7, "longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1), 0);
        HashSet hashSet7 = new HashSet(0);
        TableInfo expected7 = new TableInfo("weather_table", hashMap7, foreignKeys7, hashSet7);
        TableInfo found7 = TableInfo.read(db, "weather_table");
        if (!expected7.equals(found7)) {
            return new RoomOpenHelper.ValidationResult(false, Outlines.concat("weather_table(ae.soldavik.database.weather.prayer_by_day.entity.EntityWeatherJsonModel).\n Expected:\n", expected7, "\n Found:\n", found7));
        }
        HashMap hashMap8 = new HashMap(6);
        // Every prayer_alarm column is NOT NULL, and prayer_date_time is the key at position 1.
        hashMap8.put("prayer_date_time", new TableInfo.Column("prayer_date_time", "TEXT", true, 1, null, 1));
        hashMap8.put("prayer_date", new TableInfo.Column("prayer_date", "TEXT", true, 0, null, 1));
        hashMap8.put("prayer_name_en", new TableInfo.Column("prayer_name_en", "TEXT", true, 0, null, 1));
        hashMap8.put("prayer_name_ar", new TableInfo.Column("prayer_name_ar", "TEXT", true, 0, null, 1));
        // zone_offset is REAL, so fractional offsets are stored as floating-point values, not as
        // text.
        hashMap8.put("zone_offset", new TableInfo.Column("zone_offset", "REAL", true, 0, null, 1));
        HashSet foreignKeys8 = Outlines.putAndNewSet(hashMap8, "city", new TableInfo.Column("city", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo expected8 = new TableInfo("prayer_alarm", hashMap8, foreignKeys8, hashSet8);
        TableInfo found8 = TableInfo.read(db, "prayer_alarm");
        if (!expected8.equals(found8)) {
            return new RoomOpenHelper.ValidationResult(false, Outlines.concat("prayer_alarm(ae.soldavik.database.prayer.prayer_alarm.entity.EntityPrayerAlarm).\n Expected:\n", expected8, "\n Found:\n", found8));
        }
        // prayer_calculation's id is NOT NULL at key position 1, with no AUTOINCREMENT, matching
        // its CREATE statement.
        HashMap hashMap9 = new HashMap(12);
        hashMap9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap9.put("automatic_detection", new TableInfo.Column("automatic_detection", "INTEGER", true, 0, null, 1));
        // The five correction columns are NOT NULL INTEGER columns, so a row cannot leave any of
        // them empty.
        hashMap9.put("correction_fajr", new TableInfo.Column("correction_fajr", "INTEGER", true, 0, null, 1));
        hashMap9.put("correction_dhuhr", new TableInfo.Column("correction_dhuhr", "INTEGER", true, 0, null, 1));
        hashMap9.put("correction_asr", new TableInfo.Column("correction_asr", "INTEGER", true, 0, null, 1));
        hashMap9.put("correction_maghrib", new TableInfo.Column("correction_maghrib", "INTEGER", true, 0, null, 1));
        hashMap9.put("correction_isha", new TableInfo.Column("correction_isha", "INTEGER", true, 0, null, 1));
        hashMap9.put("prayer_method", new TableInfo.Column("prayer_method", "TEXT", true, 0, null, 1));
        hashMap9.put("madhab", new TableInfo.Column("madhab", "TEXT", true, 0, null, 1));
        hashMap9.put("high_latitude", new TableInfo.Column("high_latitude", "TEXT", true, 0, null, 1));
        hashMap9.put("day_light_saving", new TableInfo.Column("day_light_saving", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys9 = Outlines.putAndNewSet(hashMap9, "hijri_correction", new TableInfo.Column("hijri_correction", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet9 = new HashSet(0);
        TableInfo expected9 = new TableInfo("prayer_calculation", hashMap9, foreignKeys9, hashSet9);
        TableInfo found9 = TableInfo.read(db, "prayer_calculation");
        if (!expected9.equals(found9)) {
            return new RoomOpenHelper.ValidationResult(false, Outlines.concat("prayer_calculation(ae.soldavik.database.prayer.prayer_calculation.entity.EntityPrayerCalculation).\n Expected:\n", expected9, "\n Found:\n", found9));
        }
        // Four columns, all NOT NULL, with name_en as the sole key.
        HashMap hashMap10 = new HashMap(4);
        hashMap10.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 1, null, 1));
        hashMap10.put("name_ar", new TableInfo.Column("name_ar", "TEXT", true, 0, null, 1));
        hashMap10.put("after_adhan_mins", new TableInfo.Column("after_adhan_mins", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys10 = Outlines.putAndNewSet(hashMap10, "before_adhan_mins", new TableInfo.Column("before_adhan_mins", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet10 = new HashSet(0);
        TableInfo expected10 = new TableInfo("prayer_reminder_config", hashMap10, foreignKeys10, hashSet10);
        TableInfo found10 = TableInfo.read(db, "prayer_reminder_config");
        if (!expected10.equals(found10)) {
            return new RoomOpenHelper.ValidationResult(false, Outlines.concat("prayer_reminder_config(ae.soldavik.database.prayer.reminder.entity.EntityReminder).\n Expected:\n", expected10, "\n Found:\n", found10));
        }
        HashMap hashMap11 = new HashMap(4);
        // date is the NOT NULL key. city and country may be null, while brideNiaTimes, added last,
        // is NOT NULL.
        hashMap11.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, 1));
        hashMap11.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        hashMap11.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        HashSet foreignKeys11 = Outlines.putAndNewSet(hashMap11, "brideNiaTimes", new TableInfo.Column("brideNiaTimes", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet11 = new HashSet(0);
        TableInfo expected11 = new TableInfo("special_prayer", hashMap11, foreignKeys11, hashSet11);
        TableInfo found11 = TableInfo.read(db, "special_prayer");
        if (!expected11.equals(found11)) {
            return new RoomOpenHelper.ValidationResult(false, Outlines.concat("special_prayer(ae.soldavik.database.prayer.special_prayer.entity.EntityBrideNia).\n Expected:\n", expected11, "\n Found:\n", found11));
        }
        HashMap hashMap12 = new HashMap(6);
        // The same column set and flags as prayer_alarm, checked against special_prayer_alarm.
        hashMap12.put("prayer_date_time", new TableInfo.Column("prayer_date_time", "TEXT", true, 1, null, 1));
        hashMap12.put("prayer_date", new TableInfo.Column("prayer_date", "TEXT", true, 0, null, 1));
        hashMap12.put("prayer_name_en", new TableInfo.Column("prayer_name_en", "TEXT", true, 0, null, 1));
        hashMap12.put("prayer_name_ar", new TableInfo.Column("prayer_name_ar", "TEXT", true, 0, null, 1));
        hashMap12.put("zone_offset", new TableInfo.Column("zone_offset", "REAL", true, 0, null, 1));
        HashSet foreignKeys12 = Outlines.putAndNewSet(hashMap12, "city", new TableInfo.Column("city", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet12 = new HashSet(0);
        TableInfo expected12 = new TableInfo("special_prayer_alarm", hashMap12, foreignKeys12, hashSet12);
        TableInfo found12 = TableInfo.read(db, "special_prayer_alarm");
        if (!expected12.equals(found12)) {
            return new RoomOpenHelper.ValidationResult(false, Outlines.concat("special_prayer_alarm(ae.soldavik.database.prayer.special_prayer_alarm.entity.SpecialEntityPrayerAlarm).\n Expected:\n", expected12, "\n Found:\n", found12));
        }
        HashMap hashMap13 = new HashMap(10);
        // id is TEXT here. Declaring it INTEGER in createAllTables while this column still says
        // TEXT would fail this check.
        hashMap13.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap13.put("isNightReminderSettingEnabled", new TableInfo.Column("isNightReminderSettingEnabled", "INTEGER", true, 0, null, 1));
        hashMap13.put("isBeforeFajrEnabled", new TableInfo.Column("isBeforeFajrEnabled", "INTEGER", true, 0, null, 1));
        hashMap13.put("beforeFajrHour", new TableInfo.Column("beforeFajrHour", "INTEGER", true, 0, null, 1));
        hashMap13.put("isSelviDorEnabled", new TableInfo.Column("isSelviDorEnabled", "INTEGER", true, 0, null, 1));
        // selviDorTime is NOT NULL TEXT, like the two nightPart time columns.
        hashMap13.put("selviDorTime", new TableInfo.Column("selviDorTime", "TEXT", true, 0, null, 1));
        hashMap13.put("isNightLastThirdPartEnabled", new TableInfo.Column("isNightLastThirdPartEnabled", "INTEGER", true, 0, null, 1));
        hashMap13.put("isNightPartDurationEnabled", new TableInfo.Column("isNightPartDurationEnabled", "INTEGER", true, 0, null, 1));
        hashMap13.put("nightPartFromTime", new TableInfo.Column("nightPartFromTime", "TEXT", true, 0, null, 1));
        HashSet foreignKeys13 = Outlines.putAndNewSet(hashMap13, "nightPartToTime", new TableInfo.Column("nightPartToTime", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet13 = new HashSet(0);
        TableInfo expected13 = new TableInfo("night_prayer_reminder_config", hashMap13, foreignKeys13, hashSet13);
        TableInfo found13 = TableInfo.read(db, "night_prayer_reminder_config");
        if (!expected13.equals(found13)) {
            return new RoomOpenHelper.ValidationResult(false, Outlines.concat("night_prayer_reminder_config(ae.soldavik.database.prayer.night_prayer.entity.EntitySelviDorReminder).\n Expected:\n", expected13, "\n Found:\n", found13));
        }
        HashMap hashMap14 = new HashMap(6);
        // This layout matches prayer_alarm except that the date column is named night_prayer_date,
        // which the comparison checks by name.
        hashMap14.put("prayer_date_time", new TableInfo.Column("prayer_date_time", "TEXT", true, 1, null, 1));
        hashMap14.put("night_prayer_date", new TableInfo.Column("night_prayer_date", "TEXT", true, 0, null, 1));
        hashMap14.put("prayer_name_en", new TableInfo.Column("prayer_name_en", "TEXT", true, 0, null, 1));
        hashMap14.put("prayer_name_ar", new TableInfo.Column("prayer_name_ar", "TEXT", true, 0, null, 1));
        hashMap14.put("zone_offset", new TableInfo.Column("zone_offset", "REAL", true, 0, null, 1));
        HashSet foreignKeys14 = Outlines.putAndNewSet(hashMap14, "city", new TableInfo.Column("city", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet14 = new HashSet(0);
        TableInfo expected14 = new TableInfo("night_prayer_alarm", hashMap14, foreignKeys14, hashSet14);
        TableInfo found14 = TableInfo.read(db, "night_prayer_alarm");
        // The condition is inverted for the final table. A match here means all fourteen tables
        // passed, so the result is valid and carries no message.
        if (expected14.equals(found14)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        // Reached only when night_prayer_alarm is the sole table that differs, since every earlier
        // mismatch has already returned.
        return new RoomOpenHelper.ValidationResult(false, Outlines.concat("night_prayer_alarm(ae.soldavik.database.prayer.night_prayer.entity.EntitySelviDorAlarm).\n Expected:\n", expected14, "\n Found:\n", found14));
    }
}
