/*
 * Maps an EntityAdhanPreference onto the six parameters of an INSERT OR REPLACE into
 * adhan_preference, which the upsert callable runs over a list.
 */
package ae.soldavik.database.prayer.adhan_prefernce.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import adhan.EntityAdhanPreference;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class AdhanPreferenceInsertionAdapter extends EntityInsertionAdapter<EntityAdhanPreference> {
  final  AdhanPreferenceDaoImpl dao;

  public AdhanPreferenceInsertionAdapter(AdhanPreferenceDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR REPLACE deletes any row that clashes on a unique or primary key and writes the new one,
    // so a repeated key overwrites the stored row.
    return "INSERT OR REPLACE INTO `adhan_preference` (`TitleEng`,`is_preferred`,`prayer_type_id`,`title`,`tone`,`alert_type`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, EntityAdhanPreference entity) {
    // TitleEng is bound with bindString and no null check. is_preferred becomes 1 for true and 0
    // for false, and the three text columns after it may bind NULL.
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
  }
}
