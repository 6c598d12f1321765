/*
 * Turns each EntitySelviDorAlarm into one row of night_prayer_alarm. createQuery gives the INSERT
 * OR REPLACE text and bind fills its six placeholders, and EntityInsertionAdapter runs this pair
 * for every item it is handed.
 */
package ae.soldavik.database.prayer.night_prayer.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.selvidor.EntitySelviDorAlarm;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SelviDorAlarmInsertionAdapter extends EntityInsertionAdapter<EntitySelviDorAlarm> {

    final SelviDorAlarmDaoImpl daoImpl;

    public SelviDorAlarmInsertionAdapter(SelviDorAlarmDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key be removed and replaced,
        // which is why the DAO calls this an upsert.
        return "INSERT OR REPLACE INTO `night_prayer_alarm` (`prayer_date_time`,`night_prayer_date`,`prayer_name_en`,`prayer_name_ar`,`zone_offset`,`city`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, EntitySelviDorAlarm entity) {
        // Placeholder numbers follow the column list in createQuery: positions 1 to 4 and 6 take
        // strings, and position 5 takes the zone offset as a double.
        statement.bindString(1, entity.getPrayerDateTime());
        statement.bindString(2, entity.getDate());
        statement.bindString(3, entity.getPrayerNameEng());
        statement.bindString(4, entity.getPrayerNameArabic());
        statement.bindDouble(5, entity.getZoneOffset());
        statement.bindString(6, entity.getCity());
    }
}
