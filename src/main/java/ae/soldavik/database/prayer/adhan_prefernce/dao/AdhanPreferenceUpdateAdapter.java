/*
 * Binds an EntityAdhanPreference to an UPDATE of adhan_preference that finds its row by TitleEng,
 * for AdhanPreferenceUpdateCallable.
 */
package ae.soldavik.database.prayer.adhan_prefernce.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import adhan.EntityAdhanPreference;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class AdhanPreferenceUpdateAdapter extends EntityDeletionOrUpdateAdapter<EntityAdhanPreference> {
  final AdhanPreferenceDaoImpl dao;

  public AdhanPreferenceUpdateAdapter(AdhanPreferenceDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // There are seven parameters: six new column values, then the TitleEng to match in WHERE. OR
    // ABORT makes a constraint violation abort this statement and throw.
    return "UPDATE OR ABORT `adhan_preference` SET `TitleEng` = ?,`is_preferred` = ?,`prayer_type_id` = ?,`title` = ?,`tone` = ?,`alert_type` = ? WHERE `TitleEng` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, EntityAdhanPreference entity) {
    statement.bindString(1, entity.getTitleEn());
    final int _tmp;
    _tmp = entity.isPreferred() ? 1 : 0;
    statement.bindLong(2, _tmp);
    statement.bindLong(3, entity.getPrayerTypeId());
    if (entity.getTitle() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getTitle());
    }
    if (entity.getTone() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getTone());
    }
    if (entity.getAlertType() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getAlertType());
    }
    // Parameter 7 is the entity's own TitleEng again, so parameter 1 rewrites the same value. An
    // entity whose TitleEng matches no row updates nothing.
    statement.bindString(7, entity.getTitleEn());
  }
}
