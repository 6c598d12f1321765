/*
 * Declares the data access for special_prayer_alarm rows: blocking reads of all alarms or the
 * alarms for one date, an observed list of all alarms, and suspending upsert and delete-all calls,
 * which BrideNiaAlarmDao_Impl implements.
 */
package ae.soldavik.database.prayer.special_prayer_alarm.dao;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.prayer.entity.SpecialEntityPrayerAlarm;

import java.util.List;

public interface BrideNiaAlarmDao {

    public List<SpecialEntityPrayerAlarm> getBrideNiaAlarms();

    public Flow<List<SpecialEntityPrayerAlarm>> getBrideNiaAlarmsFlow();


    public List<SpecialEntityPrayerAlarm> getBrideNiaAlarmsByDate(String date);

    /**
     * This is the Java form of a Kotlin suspend function; it completes with one row id per alarm
     * in list order.
     */
    public Object upsertBrideNiaAlarms(List<SpecialEntityPrayerAlarm> entityPrayerAlarms, Continuation<? super List<Long>> $completion);

    public Object deleteBrideNiaAlarms(Continuation<? super Unit> $completion);
}
