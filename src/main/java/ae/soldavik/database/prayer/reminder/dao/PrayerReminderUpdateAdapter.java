/*
 * Binds a reminder into an UPDATE of prayer_reminder_config matched on name_en; the adapter's
 * handle runs it once per entity.
 */
package ae.soldavik.database.prayer.reminder.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.prayer5.EntityReminder;

final public class PrayerReminderUpdateAdapter extends EntityDeletionOrUpdateAdapter<EntityReminder> {


    final PrayerReminderDaoImpl daoImpl;


    /**
     * Slots 1 to 4 set the columns and slot 5 repeats the English name for the WHERE clause, so a
     * row keeps its name_en and an entity whose name has no row changes nothing.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, EntityReminder entity) {

        statement.bindString(1, entity.getPrayerNameEng());
        statement.bindString(2, entity.getPrayerNameAr());
        statement.bindLong(3, entity.getAfterAdhanMins());
        statement.bindLong(4, entity.getBeforeAdhanMins());
        statement.bindString(5, entity.getPrayerNameEng());
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `prayer_reminder_config` SET `name_en` = ?,`name_ar` = ?,`after_adhan_mins` = ?,`before_adhan_mins` = ? WHERE `name_en` = ?";
    }

    public PrayerReminderUpdateAdapter(PrayerReminderDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }
}
