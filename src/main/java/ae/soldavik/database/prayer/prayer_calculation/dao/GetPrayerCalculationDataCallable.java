/*
 * Maps the first row of prayer_calculation into a PrayerCalculationData for the Flow built by
 * getPrayerCalculationDataFlow, and returns null when the table is empty. The DAO supplies the
 * query, which is reused across calls: each call opens and closes its own cursor, while the query
 * itself is released only in finalize.
 */
package ae.soldavik.database.prayer.prayer_calculation.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import prayercalculation.PrayerCalculationData;

import java.util.concurrent.Callable;

public final class GetPrayerCalculationDataCallable implements Callable<PrayerCalculationData> {
    public GetPrayerCalculationDataCallable(PrayerCalculationDaoImpl daoImpl, RoomSQLiteQuery query) {
        this.daoImpl = daoImpl;
        this.statement = query;
    }

    final PrayerCalculationDaoImpl daoImpl;
    /**
     * Query acquired by the DAO; this object keeps it for every run and releases it in finalize.
     */
    final RoomSQLiteQuery statement;

    public PrayerCalculationData call() {
        PrayerCalculationData data;
        // Each emission of the Flow gets a fresh cursor over the same query object.
        Cursor _cursor = androidx.room.util.DBUtil.query(daoImpl.__db, statement, false);
        try {
            // Name-based lookups keep the mapping independent of column order; a missing column
            // throws before any row is read.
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
            // Only the first row is used, so extra rows are ignored and an empty table maps to
            // null.
            if (_cursor.moveToFirst()) {
                // Columns are read straight into primitives and Strings with no isNull check,
                // unlike the nullable reads in the prayer_by_year DAO.
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The stored integer maps to a boolean: 0 is false, and any other value is true.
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
                // Argument order must match the PrayerCalculationData constructor;
                // hijri_correction is read inline as the last argument.
                data = new PrayerCalculationData(_tmpId, _tmpAutomaticDetection, _tmpManualCorrectionFajr, _tmpManualCorrectionDhuhr, _tmpManualCorrectionAsr, _tmpManualCorrectionMaghrib, _tmpManualCorrectionIsha,
                        _tmpPrayerMethod, _tmpMadhab, _tmpHighLatitude, _tmpDayLightSaving, _cursor.getInt(_cursorIndexOfHijriCorrection));
            } else {
                data = null;
            }
            return data;
        } finally {
            // Closes the cursor on every path but keeps the query for the next run.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        statement.release();
    }
}
