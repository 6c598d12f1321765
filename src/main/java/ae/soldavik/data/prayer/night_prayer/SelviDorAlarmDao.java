/*
 * Suspend-style contract for SelviDor alarm lists of PrayerAlarm: fetch all, fetch by a schedule
 * date string, upsert, delete, and obtain a Flow. Each method returns Object, which is either its
 * result or the coroutine suspension marker.
 */
package ae.soldavik.data.prayer.night_prayer;

import app.prayer6.PrayerAlarm;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SelviDorAlarmDao {
    Object getSelviDorAlarms(Continuation<? super List<PrayerAlarm>> continuation);

    Object upsertSelviDorAlarms(List<PrayerAlarm> prayerData, Continuation<? super Unit> continuation);

    Object deleteSelviDorAlarms(Continuation<? super Unit> continuation);

    Object getSelviDorAlarmsByDate(String scheduleDate, Continuation<? super List<PrayerAlarm>> continuation);

    Object getSelviDorAlarmsFlow(Continuation<? super Flow> continuation);
}
