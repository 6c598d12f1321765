/*
 * Declares access to prayer_by_days rows: a blocking single-day read and an all-days read, Flow
 * versions of both, and suspending upsert and delete-all calls, where the upsert yields one row id
 * per entity.
 */
package ae.soldavik.database.prayer.prayer_by_day.dao;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import app.prayer2.PrayerByDaysEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PrayerByDayDao {
    PrayerByDaysEntity getPrayerDataByDate(String date);

    List<PrayerByDaysEntity> getPrayerByDays();

    Flow<PrayerByDaysEntity> getPrayerDataByDateFlow(String date);

    Flow<List<PrayerByDaysEntity>> getPrayerByDaysFlow();

    Object upsertPrayerByDays(List<PrayerByDaysEntity> prayers, Continuation<? super List<Long>> $completion);

    Object deletePrayerByDays(Continuation<? super Unit> $completion);
}
