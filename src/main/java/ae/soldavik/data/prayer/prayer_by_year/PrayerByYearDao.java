/*
 * Suspend-style calls to sync and get a PrayerByYear, and to fetch PrayerByDaysModel rows for a
 * country code, a city code and a start date.
 */
package ae.soldavik.data.prayer.prayer_by_year;

import app.prayer7.PrayerByDaysModel;

import syncstatus.PrayerByYear;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PrayerByYearDao {
    Object syncPrayerByYear(Continuation<? super PrayerByYear> continuation);

    Object getPrayersFor14Days(String countryCode, String cityCode, String fromDate, Continuation<? super List<PrayerByDaysModel>> continuation);
}
