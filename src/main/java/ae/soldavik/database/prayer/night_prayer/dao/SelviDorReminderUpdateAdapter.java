/*
 * Rewrites an existing night_prayer_reminder_config row from an EntitySelviDorReminder.
 * createQuery gives an UPDATE with ten SET placeholders plus one WHERE placeholder, and bind fills
 * all eleven from the entity in the same column order as the insertion adapter.
 */
package ae.soldavik.database.prayer.night_prayer.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.selvidor.EntitySelviDorReminder;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SelviDorReminderUpdateAdapter extends EntityDeletionOrUpdateAdapter<EntitySelviDorReminder> {

    final SelviDorReminderDaoImpl daoImpl;

    public SelviDorReminderUpdateAdapter(SelviDorReminderDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        // OR ABORT stops the statement on a constraint clash. The WHERE clause matches on id, so
        // an entity whose id is not stored changes no rows.
        return "UPDATE OR ABORT `night_prayer_reminder_config` SET `id` = ?,`isNightReminderSettingEnabled` = ?,`isBeforeFajrEnabled` = ?,`beforeFajrHour` = ?,`isSelviDorEnabled` = ?,`selviDorTime` = ?,`isNightLastThirdPartEnabled` = ?,`isNightPartDurationEnabled` = ?,`nightPartFromTime` = ?,`nightPartToTime` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, EntitySelviDorReminder entity) {
        // Booleans are bound as 1 or 0, the same encoding the insertion adapter uses.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, (long) (entity.isNightReminderSettingEnabled() ? 1 : 0));
        statement.bindLong(3, (long) (entity.isBeforeFajrEnabled() ? 1 : 0));
        statement.bindLong(4, entity.getBeforeFajrHour());
        statement.bindLong(5, (long) (entity.isSelviDorEnabled() ? 1 : 0));
        statement.bindString(6, entity.getSelviDorTime());
        statement.bindLong(7, (long) (entity.isNightLastThirdPartEnabled() ? 1 : 0));
        statement.bindLong(8, (long) (entity.isNightPartDurationEnabled() ? 1 : 0));
        statement.bindString(9, entity.getNightPartFromTime());
        statement.bindString(10, entity.getNightPartToTime());
        // The id is bound twice, at 1 and at 11, so an entity with id "a" sets id to "a" again on
        // the row where id is "a"; this call never changes a row's id.
        statement.bindString(11, entity.getId());
    }
}
