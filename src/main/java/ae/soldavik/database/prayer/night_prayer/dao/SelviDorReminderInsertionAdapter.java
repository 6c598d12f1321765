/*
 * Writes an EntitySelviDorReminder as one row of night_prayer_reminder_config. createQuery gives
 * the INSERT OR REPLACE text and bind fills its ten placeholders, turning each boolean into 1 or
 * 0. EntityInsertionAdapter runs this pair for the entity it is given.
 */
package ae.soldavik.database.prayer.night_prayer.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.selvidor.EntitySelviDorReminder;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SelviDorReminderInsertionAdapter extends EntityInsertionAdapter<EntitySelviDorReminder> {

    final SelviDorReminderDaoImpl daoImpl;

    public SelviDorReminderInsertionAdapter(SelviDorReminderDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        // OR REPLACE lets a row that clashes on a unique or primary key be replaced instead of
        // failing, which makes this act as an upsert.
        return "INSERT OR REPLACE INTO `night_prayer_reminder_config` (`id`,`isNightReminderSettingEnabled`,`isBeforeFajrEnabled`,`beforeFajrHour`,`isSelviDorEnabled`,`selviDorTime`,`isNightLastThirdPartEnabled`,`isNightPartDurationEnabled`,`nightPartFromTime`,`nightPartToTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, EntitySelviDorReminder entity) {
        statement.bindString(1, entity.getId());
        // Booleans are stored as integers, with true written as 1 and false as 0; the readers
        // treat any non-zero value as true.
        statement.bindLong(2, (long) (entity.isNightReminderSettingEnabled() ? 1 : 0));
        statement.bindLong(3, (long) (entity.isBeforeFajrEnabled() ? 1 : 0));
        // The int hour is widened to long for bindLong, so a value of 3 is stored as 3.
        statement.bindLong(4, entity.getBeforeFajrHour());
        statement.bindLong(5, (long) (entity.isSelviDorEnabled() ? 1 : 0));
        statement.bindString(6, entity.getSelviDorTime());
        statement.bindLong(7, (long) (entity.isNightLastThirdPartEnabled() ? 1 : 0));
        statement.bindLong(8, (long) (entity.isNightPartDurationEnabled() ? 1 : 0));
        statement.bindString(9, entity.getNightPartFromTime());
        statement.bindString(10, entity.getNightPartToTime());
    }
}
