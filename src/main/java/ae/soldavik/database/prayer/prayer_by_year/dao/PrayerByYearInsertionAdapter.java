/*
 * Converts one EntityPrayerByYearModel into bindings for an INSERT OR REPLACE into prayer_by_year.
 * Booleans become 1/0 integers, the two prayer-time lists become JSON text from the DAO's mapper,
 * and every null field is bound as NULL.
 */
package ae.soldavik.database.prayer.prayer_by_year.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.prayer3.EntityPrayerByYearModel;

/**
 * Binds EntityPrayerByYearModel fields to the prayer_by_year insert. Placeholder numbers follow the
 * column list in createQuery.
 */
public final class PrayerByYearInsertionAdapter extends EntityInsertionAdapter<EntityPrayerByYearModel> {
    /**
     * Used only to reach the JSON mapper through the DAO's static accessor.
     */
    final PrayerByYearDaoImpl daoImpl;

    /**
     * Runs once per entity on a statement reused across a batch. Every placeholder is rebound on
     * each call, with NULL for missing values, so nothing carries over from the previous entity.
     */
    public void bind(final SupportSQLiteStatement statement, final EntityPrayerByYearModel entity) {
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId());
        }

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
        if (entity.getDate() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDate());
        }

        // A null flag stays NULL, true becomes 1 and false becomes 0, so the column can hold three
        // states.
        Integer _tmp = entity.getDisclaimer() == null ? null : (entity.getDisclaimer() ? 1 : 0);
        if (_tmp == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, _tmp);
        }

        if (entity.getHijriDate() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getHijriDate());
        }
        // _tmp is reused for the next two flags. Each is fully reassigned before its bind, so an
        // earlier flag's value never reaches a later placeholder.
        _tmp = entity.getImsakFlag() == null ? null : (entity.getImsakFlag() ? 1 : 0);


        if (_tmp == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, _tmp);
        }

        _tmp = entity.isCalculated() == null ? null : (entity.isCalculated() ? 1 : 0);
        if (_tmp == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, _tmp);
        }

        // The mapper is fetched only for a non-null list. A null list skips it and binds NULL to
        // placeholder 9.
        String _tmp_3 = entity.getPrayerTimes() == null ? null : PrayerByYearDaoImpl.get__prayerTimeJsonMapper(daoImpl).objectToJson(entity.getPrayerTimes());
        if (_tmp_3 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, _tmp_3);
        }

        // getBrideNiaTimes goes to placeholder 10, the special_prayer_times column, with the same
        // JSON encoding as prayer_times.
        String _tmp_4 = entity.getBrideNiaTimes() == null ? null : PrayerByYearDaoImpl.get__prayerTimeJsonMapper(daoImpl).objectToJson(entity.getBrideNiaTimes());


        if (_tmp_4 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, _tmp_4);
        }

        if (entity.getSunrise() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getSunrise());
        }
        if (entity.getSunset() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getSunset());
        }

    }

    /**
     * Passes the database to the adapter base class, which compiles the insert against it.
     */
    public PrayerByYearInsertionAdapter(PrayerByYearDaoImpl daoImpl, RoomDatabase db) {
        super(db);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        // Because of OR REPLACE, a row whose key clashes with an existing row overwrites it
        // instead of aborting, which is what makes the batch write an upsert.
        return "INSERT OR REPLACE INTO `prayer_by_year` (`id`,`city`,`country`,`date`,`disclaimer`,`hijri_date`,`imsak_flag`,`is_calculated`,`prayer_times`,`special_prayer_times`,`sunrise`,`sunset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
