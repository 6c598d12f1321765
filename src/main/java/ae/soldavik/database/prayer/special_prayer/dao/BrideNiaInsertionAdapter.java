/*
 * Maps each EntityBrideNia to one row of special_prayer. BrideNiaUpsertCallable drives it through
 * insertAndReturnIdsList.
 */
package ae.soldavik.database.prayer.special_prayer.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import bridenia.EntityBrideNia;

/**
 * The times list is stored as JSON text in the brideNiaTimes column.
 */
public final class BrideNiaInsertionAdapter extends EntityInsertionAdapter<EntityBrideNia> {
  final BrideNiaDao_Impl dao;

  public BrideNiaInsertionAdapter(BrideNiaDao_Impl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  public String createQuery() {
    // With OR REPLACE, a row that clashes on a key or unique constraint is deleted and the new one
    // written, so re-upserting a colliding row overwrites it instead of failing.
    return "INSERT OR REPLACE INTO `special_prayer` (`date`,`city`,`country`,`brideNiaTimes`) VALUES (?,?,?,?)";
  }

  /**
   * Parameter indexes 1 to 4 follow the column order in createQuery, so the two must change
   * together.
   */
  public void bind(SupportSQLiteStatement statement, EntityBrideNia entity) {
    statement.bindString(1, entity.getDate());
    if (entity.getCity() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getCity());
    }

    if (entity.getCountry() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getCountry());
    }

    // The converter is reached through the DAO's lazy accessor, so writes and reads share the one
    // instance taken from the database.
    String _tmp = BrideNiaDao_Impl.getPrayerTimeConverters(this.dao).objectToJson(entity.getEntityBrideNiaTimes());
    if (_tmp == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _tmp);
    }

  }
}
