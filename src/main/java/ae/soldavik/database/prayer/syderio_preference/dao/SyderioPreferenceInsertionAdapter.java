package ae.soldavik.database.prayer.syderio_preference.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import R4.g_2;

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
    return "INSERT OR REPLACE INTO `syderio_preference` (`adhkar_type`,`audible_book_id`,`device_id`,`device_type`,`end_time`,`notification_type`,`repeat_count`,`start_time`,`status`,`tone`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(g_2 statement, EntitySyderioPreference entity) {
    // Placeholder indexes start at 1 and must follow the column order in createQuery. adhkar_type
    // is bound with no null check, unlike every other column.
    statement.q(1, entity.getAdhkarType());
    if (entity.getAudibleBookId() == null) {
      statement.A(2);
    } else {
      statement.M(2, entity.getAudibleBookId());
    }
    if (entity.getDeviceID() == null) {
      statement.A(3);
    } else {
      statement.q(3, entity.getDeviceID());
    }
    if (entity.getDeviceType() == null) {
      statement.A(4);
    } else {
      statement.q(4, entity.getDeviceType());
    }
    if (entity.getEndTime() == null) {
      statement.A(5);
    } else {
      statement.q(5, entity.getEndTime());
    }
    if (entity.getNotificationType() == null) {
      statement.A(6);
    } else {
      statement.q(6, entity.getNotificationType());
    }
    if (entity.getRepeatCount() == null) {
      statement.A(7);
    } else {
      statement.M(7, entity.getRepeatCount());
    }
    if (entity.getStartTime() == null) {
      statement.A(8);
    } else {
      statement.q(8, entity.getStartTime());
    }
    final Integer _tmp;
    // status is stored as an integer: true becomes 1, false becomes 0, and null stays null. All
    // three states survive a round trip.
    _tmp = entity.getStatus() == null ? null : (entity.getStatus() ? 1 : 0);
    if (_tmp == null) {
      statement.A(9);
    } else {
      statement.M(9, _tmp);
    }
    if (entity.getTone() == null) {
      statement.A(10);
    } else {
      statement.q(10, entity.getTone());
    }
  }
}
