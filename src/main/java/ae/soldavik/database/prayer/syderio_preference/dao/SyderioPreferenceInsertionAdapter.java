/*
 * Supplies Room's insertion adapter with the insert-or-replace SQL and binds each entity field to
 * its placeholder. The DAO builds one instance, and the upsert callables pass entities to it
 * through the DAO's accessor. The adapter binds the statement and runs it for each entity.
 */
package ae.soldavik.database.prayer.syderio_preference.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.syderio.EntitySyderioPreference;

/**
 * Binds one EntitySyderioPreference to an INSERT OR REPLACE. A row that clashes on a unique or
 * primary key is replaced as a whole, not merged, and the upsert methods rely on this.
 */
public final class SyderioPreferenceInsertionAdapter extends EntityInsertionAdapter<EntitySyderioPreference> {
  final SyderioPreferenceDaoImpl dao;

  public SyderioPreferenceInsertionAdapter(SyderioPreferenceDaoImpl this_, RoomDatabase db) {
    super(db);
    this.dao = this_;
  }

  @Override
  public String createQuery() {
    // The ten columns here and the ten bind positions below must stay in the same order. Moving
    // one without the other writes values into the wrong columns.
    return "INSERT OR REPLACE INTO `syderio_preference` (`adhkar_type`,`audible_book_id`,`device_id`,`device_type`,`end_time`,`notification_type`,`repeat_count`,`start_time`,`status`,`tone`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, EntitySyderioPreference entity) {
    // adhkar_type is bound directly with no null branch, unlike the other nine columns.
    statement.bindString(1, entity.getAdhkarType());
    if (entity.getAudibleBookId() == null) {
      statement.bindNull(2);
    } else {
      // Integer fields are widened to long for binding.
      statement.bindLong(2, entity.getAudibleBookId());
    }
    if (entity.getDeviceID() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getDeviceID());
    }
    if (entity.getDeviceType() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getDeviceType());
    }
    if (entity.getEndTime() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getEndTime());
    }
    if (entity.getNotificationType() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getNotificationType());
    }
    if (entity.getRepeatCount() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.getRepeatCount());
    }
    if (entity.getStartTime() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getStartTime());
    }
    final Integer _tmp;
    // Boolean status is bound as 1 for true and 0 for false, and null is kept as NULL. This
    // matches the read side, where 0 gives false and any non-zero value gives true.
    _tmp = entity.getStatus() == null ? null : (entity.getStatus() ? 1 : 0);
    if (_tmp == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _tmp);
    }
    if (entity.getTone() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getTone());
    }
  }
}
