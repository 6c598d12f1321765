/*
 * Binds one EntityPrayerAlarm to an INSERT OR REPLACE into prayer_alarm, so a row that hits a
 * uniqueness conflict replaces the stored row.
 */
package ae.soldavik.database.prayer.prayer_alarm.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.prayer.EntityPrayerAlarm;

public final class PrayerAlarmInsertionAdapter extends EntityInsertionAdapter<EntityPrayerAlarm> {
    final PrayerAlarmDaoImpl this$0;

    public PrayerAlarmInsertionAdapter(PrayerAlarmDaoImpl this$0, RoomDatabase db) {
        super(db);
        this.this$0 = this$0;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `prayer_alarm` (`prayer_date_time`,`prayer_date`,`prayer_name_en`,`prayer_name_ar`,`zone_offset`,`city`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, EntityPrayerAlarm value) {
        // Placeholder indexes 1 to 6 follow the column list in createQuery; zone_offset at index 5
        // is the only value bound as a double.
        statement.bindString(1, value.getPrayerDateTime());
        statement.bindString(2, value.getDate());
        statement.bindString(3, value.getPrayerNameEng());
        statement.bindString(4, value.getPrayerNameArabic());
        statement.bindDouble(5, value.getZoneOffset());
        statement.bindString(6, value.getCity());
    }
}
