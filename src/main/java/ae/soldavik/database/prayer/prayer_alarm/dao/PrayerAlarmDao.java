/*
 * Declares the prayer_alarm data access contract: a suspending batch upsert that yields row ids,
 * two blocking list reads (all rows or one date), a Flow of all rows, and a suspending delete-all.
 */
package ae.soldavik.database.prayer.prayer_alarm.dao;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import app.prayer.EntityPrayerAlarm;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room DAO: CRUD operations for alarms
 */
public interface PrayerAlarmDao {
    Object upsertPrayerAlarms(List<EntityPrayerAlarm> alarms, Continuation<? super List<Long>> $completion);

    List<EntityPrayerAlarm> getPrayerAlarms();

    List<EntityPrayerAlarm> getPrayerAlarmsByDate(String date);

    Flow<List<EntityPrayerAlarm>> getPrayerAlarmsFlow();

    Object deletePrayerAlarms(Continuation<? super Unit> $completion);
}
