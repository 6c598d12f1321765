package ae.soldavik.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from schema version 1 to 2.
 *
 * Adds the nullable `country_ar` and `city_ar` text columns to the
 * `my_locations` table.
 */
class MyLocationsArabicMigration : Migration(1, 2) {

    /**
     * Both columns default to NULL, so existing rows stay valid. SQLite adds one column per ALTER
     * statement, hence two calls.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE my_locations ADD COLUMN country_ar TEXT DEFAULT NULL"
        )
        database.execSQL(
            "ALTER TABLE my_locations ADD COLUMN city_ar TEXT DEFAULT NULL"
        )
    }
}
