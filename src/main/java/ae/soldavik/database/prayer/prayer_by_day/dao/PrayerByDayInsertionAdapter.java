/*
 * Binds one PrayerByDaysEntity to a twelve-placeholder INSERT OR REPLACE into prayer_by_days.
 * Every field is nullable and becomes SQL NULL when absent. Boolean fields become 1 or 0, and the
 * two prayer-time lists become strings produced by the DAO's converter object.
 * PrayerByDayListQuery and PrayerByDaySingleQuery must reverse exactly these conversions when they
 * read the rows back.
 */
package ae.soldavik.database.prayer.prayer_by_day.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.prayer2.PrayerByDaysEntity;

public final class PrayerByDayInsertionAdapter extends EntityInsertionAdapter<PrayerByDaysEntity> {
    final PrayerByDayDaoImpl this$0;

    public PrayerByDayInsertionAdapter(PrayerByDayDaoImpl this$0, RoomDatabase db) {
        super(db);
        this.this$0 = this$0;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `prayer_by_days` (`id`,`city`,`country`,`date`,`disclaimer`,`hijri_date`,`imsak_flag`,`is_calculated`,`prayer_times`,`special_prayer_times`,`sunrise`,`sunset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, PrayerByDaysEntity value) {
        Integer _tmpIsCalculated;
        Integer _tmpImsakFlag;
        Integer _tmpDisclaimer;
        // Used only for is_calculated: it starts at 1 and drops to 0 when the flag is false, so
        // true stores 1 and false stores 0.
        int i = 1;
        // The id is bound as a long taken from its int value; a null id is bound as NULL.
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.getId().intValue());
        }
        if (value.getCity() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getCity());
        }
        if (value.getCountry() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getCountry());
        }
        if (value.getDate() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getDate());
        }
        // Booleans go through an Integer first so that null stays null: TRUE binds 1, FALSE binds
        // 0, null binds NULL.
        if (value.getDisclaimer() == null) {
            _tmpDisclaimer = null;
        } else {
            _tmpDisclaimer = Integer.valueOf(value.getDisclaimer().booleanValue() ? 1 : 0);
        }
        if (_tmpDisclaimer == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, _tmpDisclaimer.intValue());
        }
        if (value.getHijriDate() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getHijriDate());
        }
        if (value.getImsakFlag() == null) {
            _tmpImsakFlag = null;
        } else {
            _tmpImsakFlag = Integer.valueOf(value.getImsakFlag().booleanValue() ? 1 : 0);
        }
        if (_tmpImsakFlag == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, _tmpImsakFlag.intValue());
        }
        if (value.isCalculated() == null) {
            _tmpIsCalculated = null;
        } else {
            if (!value.isCalculated().booleanValue()) {
                i = 0;
            }
            _tmpIsCalculated = Integer.valueOf(i);
        }
        if (_tmpIsCalculated == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, _tmpIsCalculated.intValue());
        }
        // A null list skips the converter and binds NULL; otherwise the string returned by
        // objectToJson is stored.
        String _tmp = value.getPrayerTimes() == null ? null : PrayerByDayDaoImpl.get__prayerTimeConverters(this.this$0).objectToJson(value.getPrayerTimes());
        if (_tmp == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, _tmp);
        }
        // getBrideNiaTimes fills column special_prayer_times, placeholder 10, through the same
        // converter as prayer_times.
        String _tmp2 = value.getBrideNiaTimes() != null ? PrayerByDayDaoImpl.get__prayerTimeConverters(this.this$0).objectToJson(value.getBrideNiaTimes()) : null;
        if (_tmp2 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, _tmp2);
        }
        // The last two placeholders take the sunrise and sunset strings unchanged.
        if (value.getSunrise() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, value.getSunrise());
        }
        if (value.getSunset() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, value.getSunset());
        }
    }
}
