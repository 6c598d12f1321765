/*
 * Builds a version 1 in-memory SQLite database with a bare my_locations table and one row, runs
 * the 1-to-2 migration from DatabaseMigrations on it directly, then writes and reads the new
 * columns. The old city survives, country_ar reads null on the migrated row and city_ar takes an
 * update.
 */
package ae.soldavik.database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseMigrationsTest {

    /** Version 1 to 2 adds the Arabic country and city columns and keeps the saved rows. */
    @Test
    public void migration1To2AddsArabicColumnsAndKeepsRows() {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE my_locations (id INTEGER PRIMARY KEY, city TEXT)");
                            }
                            // onUpgrade stays empty because the migration is called by hand below,
                            // not through a version bump.
                            @Override public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) { }
                        }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("INSERT INTO my_locations (id, city) VALUES (1, 'Dubai')");

        DatabaseMigrations.getMIGRATION_1_2().migrate(db);
        // SQLite rejects an update on an unknown column, so this line alone proves city_ar exists.
        db.execSQL("UPDATE my_locations SET city_ar = 'دبي' WHERE id = 1");

        try (Cursor c = db.query("SELECT city, country_ar, city_ar FROM my_locations")) {
            c.moveToFirst();
            assertEquals("Dubai", c.getString(0));
            assertEquals(null, c.getString(1));
            assertEquals("دبي", c.getString(2));
        }
    }
}
