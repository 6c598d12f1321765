/*
 * Runs the full SELECT on night_prayer_alarm and maps each row into an EntitySelviDorAlarm.
 * SelviDorAlarmDaoImpl.getSelviDorAlarmsFlow passes it to CoroutinesRoom.createFlow, which calls
 * it again after each write to that table. The same RoomSQLiteQuery serves all of those runs and
 * is released in finalize, not after each run.
 */
package ae.soldavik.database.prayer.night_prayer.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;
import app.selvidor.EntitySelviDorAlarm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SelviDorAlarmsFlowQuery implements Callable<List<EntitySelviDorAlarm>> {

    final SelviDorAlarmDaoImpl daoImpl;

    /**
     * Owned by this object from the time it is built and reused by every call, so call must never
     * release it.
     */
    final RoomSQLiteQuery statement;

    public SelviDorAlarmsFlowQuery(SelviDorAlarmDaoImpl daoImpl, RoomSQLiteQuery statement) {
        this.daoImpl = daoImpl;
        this.statement = statement;
    }

    // The query is released only when this callable is collected, since the flow re-runs it.
    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public List<EntitySelviDorAlarm> call() {
        // Reads through the DAO's database; the false flag means the cursor is used directly, not
        // copied.
        Cursor cursor = DBUtil.query(SelviDorAlarmDaoImpl.accessDb(daoImpl), statement, false);
        ArrayList<EntitySelviDorAlarm> list;
        try {
            // Indexes are resolved by column name on every run, so a schema without one of these
            // columns makes each emission attempt throw.
            int prayerDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prayer_date_time");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "night_prayer_date");
            int prayerNameEngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prayer_name_en");
            int prayerNameArabicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prayer_name_ar");
            int zoneOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zone_offset");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            // An empty table yields an empty list, so the flow emits an empty list rather than
            // null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String prayerDateTime = cursor.getString(prayerDateTimeIndex);
                String date = cursor.getString(dateIndex);
                String prayerNameEng = cursor.getString(prayerNameEngIndex);
                String prayerNameArabic = cursor.getString(prayerNameArabicIndex);
                double zoneOffset = cursor.getDouble(zoneOffsetIndex);
                String city = cursor.getString(cityIndex);
                list.add(new EntitySelviDorAlarm(prayerDateTime, date, prayerNameEng, prayerNameArabic, zoneOffset, city));
            }
        } finally {
            // Only the cursor is closed here; the query stays acquired for the next run.
            cursor.close();
        }
        return list;
    }
}
