/*
 * Implements prayer type storage on a Room database. The two writes build package callables that
 * reach this object's database, insertion adapter and delete statement through the static
 * accessors, and run them through CoroutinesRoom inside a transaction. The two reads run a pooled
 * query on the calling thread and map each cursor row into an entity. The constructor builds the
 * adapter and statement once, and every later call reuses them against the same database.
 */
package ae.soldavik.database.prayer.prayer_type.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import app.prayer4.EntityPrayerTypeModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrayerTypeDaoImpl implements PrayerTypeDao {


    private final RoomDatabase __db;
    private final EntityInsertionAdapter<EntityPrayerTypeModel> __insertionAdapterOfEntityPrayerTypeModel;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllPrayerTypes;

    /**
     * Builds the reusable insertion adapter and delete statement around the given database; each
     * keeps a back-reference to this DAO.
     */
    public PrayerTypeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityPrayerTypeModel = new PrayerTypeInsertionAdapter(this, __db);
        this.__preparedStmtOfDeleteAllPrayerTypes = new PrayerTypeDeleteAllStatement(this, __db);
    }

    // Accessors used by the callables of this package.
    public static RoomDatabase getDatabase(PrayerTypeDaoImpl daoImpl) {
        return daoImpl.__db;
    }

    public static EntityInsertionAdapter<EntityPrayerTypeModel> getInsertionAdapter(PrayerTypeDaoImpl daoImpl) {
        return daoImpl.__insertionAdapterOfEntityPrayerTypeModel;
    }

    public static SharedSQLiteStatement getDeleteAllStatement(PrayerTypeDaoImpl daoImpl) {
        return daoImpl.__preparedStmtOfDeleteAllPrayerTypes;
    }

    /**
     * Reports no type converters, since every column is bound and read as a plain SQLite string or
     * integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        List<Class<?>> converters = Collections.emptyList();
        return converters;
    }

    /**
     * The Object result is either the id list or Kotlin's suspension marker, per the continuation
     * convention; the true flag asks Room to run the callable inside a transaction.
     */
    @Override
    public Object upsertPrayerType(List<EntityPrayerTypeModel> prayerTypes, Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(__db, true, new PrayerTypeUpsertCallable(this, prayerTypes), $completion);
    }



    /**
     * Same pattern as upsertPrayerType, resuming with Unit once every prayer_types row is deleted.
     */
    @Override
    public Object deleteAllPrayerTypes(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new PrayerTypeDeleteAllCallable(this), $completion);
    }



    @Override
    public EntityPrayerTypeModel getPrayerType(String titleEng) {

        // The pooled query has one bind slot for the title; the match is exact, and if several
        // rows share a TitleEng only the first row the cursor returns is used.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM prayer_types where TitleEng = ?", 1);

        statement.bindString(1, titleEng);
        // Room throws here when called inside a suspending transaction, because this blocking read
        // would not run on that transaction's thread.
        this.__db.assertNotSuspendingTransaction();


        EntityPrayerTypeModel result;
        Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, statement, false);

        EntityPrayerTypeModel item;
        String _tmpDescription;
        String _tmpIconUrl;
        String _tmpTitle;
        try {
            // Column indexes are resolved by name once, so the mapping does not depend on column
            // order, and a missing column throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfTitleEng = CursorUtil.getColumnIndexOrThrow(_cursor, "TitleEng");

            // No matching row yields null rather than an exception.
            boolean found = _cursor.moveToFirst() ;
            if (found) {
                Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                }

                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }

                if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                    _tmpIconUrl = null;
                } else {
                     _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                }

                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }

                // TitleEng is read without a null branch, matching the insertion adapter, which
                // also binds it unconditionally.
                String _tmpTitleEng = _cursor.getString(_cursorIndexOfTitleEng);
                item = new EntityPrayerTypeModel(_tmpId, _tmpDescription, _tmpIconUrl, _tmpTitle, _tmpTitleEng);
            } else {
                item = null;
            }

            result = item;
        } finally {
            // The cursor is closed before the query goes back to the shared pool, where another
            // call can rebind it.
            _cursor.close();
            statement.release();
        }

        return result;
    }

    @Override
    public List<EntityPrayerTypeModel> getPrayerTypes() {

        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM prayer_types", 0);

        this.__db.assertNotSuspendingTransaction();


        Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, statement, false);

        ArrayList<EntityPrayerTypeModel> result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfTitleEng = CursorUtil.getColumnIndexOrThrow(_cursor, "TitleEng");

            // Presizing to the row count avoids regrowth; an empty table gives an empty list,
            // never null.
            ArrayList<EntityPrayerTypeModel> _result = new ArrayList<>(_cursor.getCount());

            // Each row maps the same way as in getPrayerType, with a null id, description, icon
            // URL or title kept as null.
            while (_cursor.moveToNext()) {
                String _tmpDescription;
                Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                }

                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }


                String _tmpIconUrl;
                if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                    _tmpIconUrl = null;
                } else {
                     _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                }

                String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }

                String _tmpTitleEng = _cursor.getString(_cursorIndexOfTitleEng);
                EntityPrayerTypeModel prayerType = new EntityPrayerTypeModel(_tmpId, _tmpDescription, _tmpIconUrl, _tmpTitle, _tmpTitleEng);
                _result.add(prayerType);
            }

            result = _result;
        } finally {
            _cursor.close();
            statement.release();
        }

        return result;
    }
}
