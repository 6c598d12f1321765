/*
 * Declares the Room database and one abstract getter for each DAO it exposes. Room supplies the
 * concrete implementation of these getters, so callers get every table's DAO through one database
 * instance. Three getter names differ from the DAO type they return, so match by return type
 * rather than by name when wiring or changing them.
 */
package ae.soldavik.database;

import androidx.room.RoomDatabase;
import ae.soldavik.database.prayer.adhan_prefernce.dao.AdhanPreferenceDao;
import ae.soldavik.database.prayer.syderio_preference.dao.SyderioPreferenceDao;
import ae.soldavik.database.my_location.dao.MyLocationDao;
import ae.soldavik.database.prayer.night_prayer.dao.SelviDorAlarmDao;
import ae.soldavik.database.prayer.night_prayer.dao.SelviDorReminderDao;
import ae.soldavik.database.prayer.prayer_alarm.dao.PrayerAlarmDao;
import ae.soldavik.database.prayer.prayer_by_day.dao.PrayerByDayDao;
import ae.soldavik.database.prayer.prayer_by_year.dao.PrayerByYearDao;
import ae.soldavik.database.prayer.prayer_calculation.dao.PrayerCalculationDao;
import ae.soldavik.database.prayer.prayer_type.dao.PrayerTypeDao;
import ae.soldavik.database.prayer.reminder.dao.PrayerReminderDao;
import ae.soldavik.database.prayer.special_prayer_alarm.dao.BrideNiaAlarmDao;
import ae.soldavik.database.prayer.special_prayer.dao.BrideNiaDao;
import ae.soldavik.database.weather.prayer_by_day.dao.WeatherByDaysDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract PrayerTypeDao getPrayerTypeDao();

    public abstract PrayerAlarmDao getPrayerAlarmDao();

    public abstract BrideNiaAlarmDao getBrideNiaAlarmDao();

    public abstract BrideNiaDao getBrideNiaDao();

    public abstract SelviDorAlarmDao getSelviDorAlarmDao();

    /**
     * The getter name drops "Prayer": this returns SelviDorReminderDao, not PrayerReminderDao.
     */
    public abstract SelviDorReminderDao getNightReminderDao();

    /**
     * Despite the general name, this getter returns PrayerReminderDao.
     */
    public abstract PrayerReminderDao getReminderDao();

    public abstract PrayerByYearDao getPrayerByYearDao();

    public abstract PrayerByDayDao getPrayerByDayDao();

    public abstract MyLocationDao getMyLocationDao();

    public abstract AdhanPreferenceDao getAdhanPreferenceDao();

    public abstract SyderioPreferenceDao getSyderioPreferenceDao();

    public abstract PrayerCalculationDao getPrayerCalculationDao();

    /**
     * The getter name uses "Day" while the returned type is WeatherByDaysDao.
     */
    public abstract WeatherByDaysDao getWeatherByDayDao();
}
