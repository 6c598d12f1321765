/*
 * Turns a prayer type entity into the bound parameters of an insert-or-replace on prayer_types;
 * EntityInsertionAdapter calls bind for each entity before running the insert.
 */
package ae.soldavik.database.prayer.prayer_type.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.prayer4.EntityPrayerTypeModel;

final public class PrayerTypeInsertionAdapter extends EntityInsertionAdapter<EntityPrayerTypeModel> {


    final PrayerTypeDaoImpl daoImpl;


    /**
     * Slots 1 to 5 follow the column list in createQuery, and each nullable field gets an explicit
     * NULL bind so a value left from the previous entity never lingers in the reused statement.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, EntityPrayerTypeModel entity) {

        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            // The Integer id is widened to a long for bindLong.
            statement.bindLong(1, entity.getId().intValue());
        }

        if (entity.getDescription() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getDescription());
        }

        if (entity.getIconUrl() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getIconUrl());
        }

        if (entity.getTitle() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getTitle());
        }

        // TitleEng alone has no null branch.
        statement.bindString(5, entity.getTitleEng());
    }

    public PrayerTypeInsertionAdapter(PrayerTypeDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    /**
     * OR REPLACE removes a row that clashes on a unique or primary key and inserts the new one,
     * giving the DAO its upsert behaviour.
     */
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `prayer_types` (`id`,`description`,`icon_url`,`title`,`TitleEng`) VALUES (?,?,?,?,?)";
    }
}
