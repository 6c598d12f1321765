/*
 * Binds a reminder's four fields into an insert-or-replace on prayer_reminder_config; the adapter
 * calls bind once per entity.
 */
package ae.soldavik.database.prayer.reminder.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.prayer5.EntityReminder;

final public class PrayerReminderInsertionAdapter extends EntityInsertionAdapter<EntityReminder> {


    final PrayerReminderDaoImpl daoImpl;


    /**
     * No slot has a null branch, and the int minute offsets are widened to long for bindLong, in
     * createQuery's column order.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, EntityReminder entity) {

        statement.bindString(1, entity.getPrayerNameEng());
        statement.bindString(2, entity.getPrayerNameAr());
        statement.bindLong(3, entity.getAfterAdhanMins());
        statement.bindLong(4, entity.getBeforeAdhanMins());
    }

    public PrayerReminderInsertionAdapter(PrayerReminderDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    /**
     * OR REPLACE removes any row that collides on a unique or primary key before inserting, which
     * gives the upsert its overwrite behaviour.
     */
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `prayer_reminder_config` (`name_en`,`name_ar`,`after_adhan_mins`,`before_adhan_mins`) VALUES (?,?,?,?)";
    }
}
