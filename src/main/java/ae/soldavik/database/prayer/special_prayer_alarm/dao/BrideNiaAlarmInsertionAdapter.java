/*
 * Maps each SpecialEntityPrayerAlarm to one row of special_prayer_alarm for
 * BrideNiaAlarmUpsertCallable, which calls it through insertAndReturnIdsList.
 */
package ae.soldavik.database.prayer.special_prayer_alarm.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.prayer.entity.SpecialEntityPrayerAlarm;

public final class BrideNiaAlarmInsertionAdapter extends EntityInsertionAdapter<SpecialEntityPrayerAlarm> {


    public BrideNiaAlarmInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }


    public String createQuery() {
        // With OR REPLACE, an alarm that clashes on a key or unique constraint overwrites the
        // stored row instead of failing the batch.
        return "INSERT OR REPLACE INTO `special_prayer_alarm` (`prayer_date_time`,`prayer_date`,`prayer_name_en`,`prayer_name_ar`,`zone_offset`,`city`) VALUES (?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement statement, SpecialEntityPrayerAlarm entity) {
        // Indexes 1 to 6 follow createQuery's column order, and every column is bound without a
        // null branch.
        statement.bindString(1, entity.getPrayerDateTime());
        statement.bindString(2, entity.getDate());
        statement.bindString(3, entity.getPrayerNameEng());
        statement.bindString(4, entity.getPrayerNameArabic());
        // The zone offset is written as a double, and the readers take it back with getDouble.
        statement.bindDouble(5, entity.getZoneOffset());
        statement.bindString(6, entity.getCity());
    }
}
