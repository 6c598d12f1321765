package utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The older version's database: the bundled places (table "locations", copied from the prayer.db asset on first
 * use) and its alarms (table "ALARM_TABLE").
 */
public class AlarmDatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "AlarmDatabaseHelper";
    private static final String NAME = "older_prayer.db";
    private final Context context;

    public AlarmDatabaseHelper(Context context) {
        super(copyBundled(context.getApplicationContext()), NAME, null, 1);
        this.context = context.getApplicationContext();
    }

    private static Context copyBundled(Context context) {
        File file = context.getDatabasePath(NAME);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open("prayer.db"); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (Exception e) {
                Log.e(TAG, "Could not copy the bundled places", e);
                file.delete();
            }
        }
        return context;
    }

    /** The database (the bundled places are copied when the helper is made, and again on each open while they are missing). */
    public SQLiteDatabase openDatabase() {
        return getWritableDatabase();
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        ensureBundled();
        return super.getReadableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        ensureBundled();
        return super.getWritableDatabase();
    }

    /** Copies the bundled places again while they are missing, so that no empty database is made in their place. */
    private void ensureBundled() {
        if (!copyBundled(context).getDatabasePath(NAME).exists()) {
            throw new SQLiteException("The bundled places could not be copied");
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (!db.isReadOnly()) {
            db.execSQL("CREATE TABLE IF NOT EXISTS ALARM_TABLE (ALARM_ID INTEGER, ALARM_DAY TEXT, PRAYER_TIME TEXT, "
                    + "ALARM_NAME_EN TEXT, ALARM_NAME_AR TEXT, STATE INTEGER)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
