package ae.soldavik.database.prayer.prayer_by_day.dao;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import prayerday.PrayerByDayEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PrayerByDayDao {
    /**
     * Blocking single-day read, unlike the Flow and Continuation members.
     */
    PrayerByDayEntity getPrayerDataByDate(String date);

    List<PrayerByDayEntity> getPrayerByDays();

    Flow<PrayerByDayEntity> getPrayerDataByDateFlow(String date);

    Flow<List<PrayerByDayEntity>> getPrayerByDaysFlow();

    /**
     * Suspending: the Continuation receives one row id per entity upserted.
     */
    Object upsertPrayerByDays(List<PrayerByDayEntity> prayers, Continuation<? super List<Long>> $completion);

    Object deletePrayerByDays(Continuation<? super Unit> $completion);
}
