/*
 * Suspend-style contract for prayer alarm lists of PrayerAlarm: fetch all, fetch by a schedule
 * date string, upsert, delete, and obtain a Flow. Each method returns Object, which is either its
 * result or the coroutine suspension marker.
 */
package ae.soldavik.data.prayer.prayer_alarm;

import app.prayer6.PrayerAlarm;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PrayerAlarmDao {
    Object getPrayerAlarms(Continuation<? super List<PrayerAlarm>> continuation);

    Object upsertPrayerAlarms(List<PrayerAlarm> prayerData, Continuation<? super Unit> continuation);

    Object deletePrayerAlarms(Continuation<? super Unit> continuation);

    Object getPrayerAlarmsByDate(String scheduleDate, Continuation<? super List<PrayerAlarm>> continuation);

    Object getPrayerAlarmsFlow(Continuation<? super Flow> continuation);
}
