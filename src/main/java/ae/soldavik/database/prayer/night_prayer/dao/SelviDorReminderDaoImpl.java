/*
 * Implements the reminder DAO over a RoomDatabase. The three writes each wrap a callable that
 * CoroutinesRoom.execute runs in a transaction, and the callables reach the insertion adapter,
 * update adapter and shared delete statement through the static access methods. Reads take the
 * first row of night_prayer_reminder_config, turn its integer flags into booleans and return one
 * EntitySelviDorReminder, or null when the table is empty. The flow read hands its query to
 * SelviDorReminderFlowQuery so that Room can run it again on each change.
 */
package ae.soldavik.database.prayer.night_prayer.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.flow.Flow;
import app.selvidor.EntitySelviDorReminder;
import kotlin.Unit;

import java.util.Collections;
import java.util.List;

public final class SelviDorReminderDaoImpl implements SelviDorReminderDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<EntitySelviDorReminder> __insertionAdapterOfEntitySelviDorReminder;
    /**
     * Updates an existing row matched by id; UpdateSelviDorReminderCallable uses it.
     */
    private final EntityDeletionOrUpdateAdapter<EntitySelviDorReminder> __updateAdapterOfEntitySelviDorReminder;
    /**
     * One compiled DELETE shared across calls; DeleteSelviDorReminderCallable borrows and returns
     * it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSelviDorReminder;

    public SelviDorReminderDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntitySelviDorReminder = new SelviDorReminderInsertionAdapter(this, __db);
        // Each helper keeps a reference back to this DAO and compiles its SQL against the given
        // database.
        this.__updateAdapterOfEntitySelviDorReminder = new SelviDorReminderUpdateAdapter(this, __db);
        this.__preparedStmtOfDeleteSelviDorReminder = new SelviDorReminderDeleteStatement(this, __db);
    }

    // Accessors used by the adapters and callables of this DAO.
    public static RoomDatabase accessDb(SelviDorReminderDaoImpl daoImpl) {
        return daoImpl.__db;
    }

    public static EntityInsertionAdapter<EntitySelviDorReminder> accessInsertionAdapter(SelviDorReminderDaoImpl daoImpl) {
        return daoImpl.__insertionAdapterOfEntitySelviDorReminder;
    }

    public static SharedSQLiteStatement accessDeleteStatement(SelviDorReminderDaoImpl daoImpl) {
        return daoImpl.__preparedStmtOfDeleteSelviDorReminder;
    }

    public static EntityDeletionOrUpdateAdapter<EntitySelviDorReminder> accessUpdateAdapter(SelviDorReminderDaoImpl daoImpl) {
        return daoImpl.__updateAdapterOfEntitySelviDorReminder;
    }

    /**
     * Empty because every column is a String, an int or a boolean stored as an integer, so no type
     * converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteSelviDorReminder(Continuation<? super Unit> $completion) {
        // The true flag runs the callable as a transaction; the suspending call resumes with Unit
        // after the table is emptied.
        return CoroutinesRoom.execute(__db, true, new DeleteSelviDorReminderCallable(this), $completion);
    }

    @Override
    public EntitySelviDorReminder getPrayerNightReminder() {
        // There is no WHERE or ORDER BY, so the row read below is whichever one SQLite returns
        // first.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM night_prayer_reminder_config", 0);
        // Fails fast when a suspending Room transaction is in progress that this thread is not
        // part of, since this read blocks.
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false);
        EntitySelviDorReminder reminder;
        try {
            // All ten indexes are looked up by name before any row is read; a missing column
            // throws IllegalArgumentException.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nightReminderSettingEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNightReminderSettingEnabled");
            int beforeFajrEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBeforeFajrEnabled");
            int beforeFajrHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beforeFajrHour");
            int selviDorEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelviDorEnabled");
            int selviDorTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selviDorTime");
            int nightLastThirdPartEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNightLastThirdPartEnabled");
            int nightPartDurationEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNightPartDurationEnabled");
            int nightPartFromTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nightPartFromTime");
            int nightPartToTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nightPartToTime");
            // Reads only the first row; with two stored rows the second is ignored.
            if (cursor.moveToFirst()) {
                String id = cursor.getString(idIndex);
                // Flags are stored as integers, and any non-zero value counts as true: 0 gives
                // false, while 1 or 2 give true.
                boolean nightReminderSettingEnabled = cursor.getInt(nightReminderSettingEnabledIndex) != 0;
                boolean beforeFajrEnabled = cursor.getInt(beforeFajrEnabledIndex) != 0;
                // Stored as a plain integer, not a flag.
                int beforeFajrHour = cursor.getInt(beforeFajrHourIndex);
                boolean selviDorEnabled = cursor.getInt(selviDorEnabledIndex) != 0;
                String selviDorTime = cursor.getString(selviDorTimeIndex);
                boolean nightLastThirdPartEnabled = cursor.getInt(nightLastThirdPartEnabledIndex) != 0;
                boolean nightPartDurationEnabled = cursor.getInt(nightPartDurationEnabledIndex) != 0;
                String nightPartFromTime = cursor.getString(nightPartFromTimeIndex);
                String nightPartToTime = cursor.getString(nightPartToTimeIndex);
                reminder = new EntitySelviDorReminder(id, nightReminderSettingEnabled, beforeFajrEnabled, beforeFajrHour, selviDorEnabled, selviDorTime, nightLastThirdPartEnabled, nightPartDurationEnabled, nightPartFromTime, nightPartToTime);
            } else {
                // An empty table is reported as null rather than as a default reminder.
                reminder = null;
            }
        } finally {
            // Runs even if mapping throws, so the cursor is closed and the pooled query is
            // returned in every case.
            cursor.close();
            statement.release();
        }
        return reminder;
    }

    @Override
    public Flow getPrayerNightReminderFlow() {
        // Acquired once and handed to SelviDorReminderFlowQuery, which owns it from here on; no
        // release follows in this method.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM night_prayer_reminder_config", 0);
        // Watches night_prayer_reminder_config, so each upsert, update or delete through this
        // database leads Room to re-run the query outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"night_prayer_reminder_config"}, new SelviDorReminderFlowQuery(this, statement));
    }

    @Override
    public Object updateSelviDorReminder(EntitySelviDorReminder reminder, Continuation<? super Unit> $completion) {
        // Resumes with Unit whether or not a row with that id existed.
        return CoroutinesRoom.execute(__db, true, new UpdateSelviDorReminderCallable(this, reminder), $completion);
    }

    @Override
    public Object upsertSelviDorReminder(EntitySelviDorReminder reminder, Continuation<? super Long> $completion) {
        // Resumes with the SQLite row id of the written row, which is distinct from the entity's
        // string id.
        return CoroutinesRoom.execute(__db, true, new UpsertSelviDorReminderCallable(this, reminder), $completion);
    }
}
