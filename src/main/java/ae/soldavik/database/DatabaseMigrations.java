/*
 * Holds one shared Migration instance, created once when the class loads and returned by
 * getMIGRATION_1_2.
 */
package ae.soldavik.database;

import androidx.room.migration.Migration;

public abstract class DatabaseMigrations {

    private static final Migration MIGRATION_1_2 = new MyLocationsArabicMigration();

    public static final Migration getMIGRATION_1_2() {
        return MIGRATION_1_2;
    }
}
