/*
 * Room data access for the prayer_calculation table. The upsert, update and delete callables are
 * each dispatched by CoroutinesRoom.execute, and each reads the adapters and the database straight
 * from this object's package-private fields. getPrayerCalculationData reads the first row
 * synchronously on the caller's thread and frees the cursor and query before returning.
 * getPrayerCalculationDataFlow instead hands a long-lived query to
 * GetPrayerCalculationDataCallable, so the Flow can re-run it whenever the table changes. Both
 * reads give null when the table has no rows.
 */
package ae.soldavik.database.prayer.prayer_calculation.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import prayercalculation.PrayerCalculationData;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;

public final class PrayerCalculationDaoImpl implements PrayerCalculationDao {
    /**
     * All three helpers receive this DAO and the database; the fields are assigned before any
     * callable can use them.
     */
    public PrayerCalculationDaoImpl(RoomDatabase database) {
        this.__db = database;
        __insertionAdapterOfEntityPrayerCalculation = new PrayerCalculationInsertAdapter(this, database);
        __updateAdapterOfEntityPrayerCalculation = new PrayerCalculationUpdateAdapter(this, database);
        __preparedStmtOfDeletePrayerCalculation = new PrayerCalculationDeleteStatement(this, database);
    }

    /**
     * Package-private so that the callables and adapters in this package can read these fields
     * directly.
     */
    final RoomDatabase __db;
    final EntityInsertionAdapter<PrayerCalculationData> __insertionAdapterOfEntityPrayerCalculation;
    final EntityDeletionOrUpdateAdapter<PrayerCalculationData> __updateAdapterOfEntityPrayerCalculation;
    final SharedSQLiteStatement __preparedStmtOfDeletePrayerCalculation;

    public Object upsertPrayerCalculationData(PrayerCalculationData prayerCalculationData, kotlin.coroutines.Continuation<? super Long> $completion) {
        // true runs the insert inside a Room transaction; the caller resumes with the id that
        // insertAndReturnId gives back.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new UpsertPrayerCalculationCallable(this, prayerCalculationData), $completion);
    }

    public Object updatePrayerCalculationData(PrayerCalculationData prayerCalculationData, kotlin.coroutines.Continuation<? super Unit> $completion) {
        // Same dispatch for the update; the caller resumes with Unit whether or not a row matched
        // the id.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new UpdatePrayerCalculationCallable(this, prayerCalculationData), $completion);
    }

    /**
     * Blocking read; the assert below rejects a call from within a suspending transaction.
     */
    public PrayerCalculationData getPrayerCalculationData() {
        PrayerCalculationData data;
        // The query has no placeholders, so it is acquired with zero arguments.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM prayer_calculation", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfAutomaticDetection = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_detection");
            int _cursorIndexOfManualCorrectionFajr = CursorUtil.getColumnIndexOrThrow(_cursor, "correction_fajr");
            int _cursorIndexOfManualCorrectionDhuhr = CursorUtil.getColumnIndexOrThrow(_cursor, "correction_dhuhr");
            int _cursorIndexOfManualCorrectionAsr = CursorUtil.getColumnIndexOrThrow(_cursor, "correction_asr");
            int _cursorIndexOfManualCorrectionMaghrib = CursorUtil.getColumnIndexOrThrow(_cursor, "correction_maghrib");
            int _cursorIndexOfManualCorrectionIsha = CursorUtil.getColumnIndexOrThrow(_cursor, "correction_isha");
            int _cursorIndexOfPrayerMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_method");
            int _cursorIndexOfMadhab = CursorUtil.getColumnIndexOrThrow(_cursor, "madhab");
            int _cursorIndexOfHighLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "high_latitude");
            int _cursorIndexOfDayLightSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "day_light_saving");
            int _cursorIndexOfHijriCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "hijri_correction");
            // Only the first row counts; with no rows the result is null.
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                // 0 reads as false, and any other stored integer reads as true.
                boolean _tmpAutomaticDetection = _cursor.getInt(_cursorIndexOfAutomaticDetection) != 0;
                int _tmpManualCorrectionFajr = _cursor.getInt(_cursorIndexOfManualCorrectionFajr);
                int _tmpManualCorrectionDhuhr = _cursor.getInt(_cursorIndexOfManualCorrectionDhuhr);
                int _tmpManualCorrectionAsr = _cursor.getInt(_cursorIndexOfManualCorrectionAsr);
                int _tmpManualCorrectionMaghrib = _cursor.getInt(_cursorIndexOfManualCorrectionMaghrib);
                int _tmpManualCorrectionIsha = _cursor.getInt(_cursorIndexOfManualCorrectionIsha);
                String _tmpPrayerMethod = _cursor.getString(_cursorIndexOfPrayerMethod);
                String _tmpMadhab = _cursor.getString(_cursorIndexOfMadhab);
                String _tmpHighLatitude = _cursor.getString(_cursorIndexOfHighLatitude);
                int _tmpDayLightSaving = _cursor.getInt(_cursorIndexOfDayLightSaving);
                // Positional order must match the PrayerCalculationData constructor, with
                // hijri_correction read inline as the last argument.
                data = new PrayerCalculationData(_tmpId, _tmpAutomaticDetection, _tmpManualCorrectionFajr, _tmpManualCorrectionDhuhr, _tmpManualCorrectionAsr, _tmpManualCorrectionMaghrib, _tmpManualCorrectionIsha,
                        _tmpPrayerMethod, _tmpMadhab, _tmpHighLatitude, _tmpDayLightSaving, _cursor.getInt(_cursorIndexOfHijriCorrection));
            } else {
                data = null;
            }
            return data;
        } finally {
            // Closes the cursor and returns the query to Room's pool even if a read throws.
            _cursor.close();
            _statement.release();
        }
    }

    public kotlinx.coroutines.flow.Flow getPrayerCalculationDataFlow() {
        // Acquired once here and then owned by the callable, which reuses it on every emission;
        // unlike in the blocking read, it is not released in this method.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM prayer_calculation", 0);
        // Listing prayer_calculation makes the Flow re-query after writes to that table; false
        // keeps the read outside a transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"prayer_calculation"}, new GetPrayerCalculationDataCallable(this, _statement));
    }

    public Object deletePrayerCalculation(kotlin.coroutines.Continuation<? super Unit> $completion) {
        // Deletes every row through the shared DELETE statement, inside a transaction.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new DeletePrayerCalculationCallable(this), $completion);
    }

    /**
     * Empty because every column maps to a primitive or a String, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

}
