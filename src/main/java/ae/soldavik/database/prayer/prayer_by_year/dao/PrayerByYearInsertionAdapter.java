package ae.soldavik.database.prayer.prayer_by_year.dao;

import androidx.room.l_2;
import androidx.room.x_2;

import app.prayer3.PrayerByYearModel;

/**
 * Binds PrayerByYearModel fields to the prayer_by_year insert. Placeholder numbers follow the
 * column list in createQuery.
 */
public final class PrayerByYearInsertionAdapter extends l_2<PrayerByYearModel> {
    /**
     * Used only to reach the DAO's lazily fetched JSON mapper.
     */
    final PrayerByYearDaoImpl daoImpl;

    public void bind(final R4.g_2 statement, final PrayerByYearModel entity) {
        if (entity.getId() == null) {
            statement.A(1);
        } else {
            statement.M(1, entity.getId());
        }

        if (entity.getCity() == null) {
            statement.A(2);
        } else {
            statement.q(2, entity.getCity());
        }

        if (entity.getCountry() == null) {
            statement.A(3);
        } else {
            statement.q(3, entity.getCountry());
        }
        if (entity.getDate() == null) {
            statement.A(4);
        } else {
            statement.q(4, entity.getDate());
        }

        // Booleans become 1 or 0, and null stays NULL. This one variable is reused for all three
        // Boolean columns, and each is assigned just before its own check.
        Integer _tmp = entity.getDisclaimer() == null ? null : (entity.getDisclaimer() ? 1 : 0);
        if (_tmp == null) {
            statement.A(5);
        } else {
            statement.M(5, _tmp);
        }

        if (entity.getHijriDate() == null) {
            statement.A(6);
        } else {
            statement.q(6, entity.getHijriDate());
        }
        _tmp = entity.getImsakFlag() == null ? null : (entity.getImsakFlag() ? 1 : 0);


        if (_tmp == null) {
            statement.A(7);
        } else {
            statement.M(7, _tmp);
        }

        _tmp = entity.isCalculated() == null ? null : (entity.isCalculated() ? 1 : 0);
        if (_tmp == null) {
            statement.A(8);
        } else {
            statement.M(8, _tmp);
        }

        // A null list skips the mapper and is written as NULL. A present list is stored as its
        // JSON text.
        String _tmp_3 = entity.getPrayerTimes() == null ? null : PrayerByYearDaoImpl.get__prayerTimeJsonMapper(daoImpl).objectToJson(entity.getPrayerTimes());
        if (_tmp_3 == null) {
            statement.A(9);
        } else {
            statement.q(9, _tmp_3);
        }

        String _tmp_4 = entity.getBrideNiaTimes() == null ? null : PrayerByYearDaoImpl.get__prayerTimeJsonMapper(daoImpl).objectToJson(entity.getBrideNiaTimes());


        if (_tmp_4 == null) {
            statement.A(10);
        } else {
            statement.q(10, _tmp_4);
        }

        if (entity.getSunrise() == null) {
            statement.A(11);
        } else {
            statement.q(11, entity.getSunrise());
        }
        if (entity.getSunset() == null) {
            statement.A(12);
        } else {
            statement.q(12, entity.getSunset());
        }

    }

    public PrayerByYearInsertionAdapter(PrayerByYearDaoImpl daoImpl, x_2 db) {
        super(db);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        // Conflicting rows are replaced, not rejected. Keep this column order in step with the
        // indexes in bind.
        return "INSERT OR REPLACE INTO `prayer_by_year` (`id`,`city`,`country`,`date`,`disclaimer`,`hijri_date`,`imsak_flag`,`is_calculated`,`prayer_times`,`special_prayer_times`,`sunrise`,`sunset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
