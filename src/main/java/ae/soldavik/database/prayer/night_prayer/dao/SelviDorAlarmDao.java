/*
 * Lists the operations on stored alarms. Upsert and delete take a Continuation, so Kotlin callers
 * see them as suspending; the two list getters block the caller; the Flow getter emits a fresh
 * list on each table change.
 */
package ae.soldavik.database.prayer.night_prayer.dao;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.selvidor.EntitySelviDorAlarm;
import kotlin.Unit;

import java.util.List;

public interface SelviDorAlarmDao {

    Object upsertSelviDorAlarms(List<EntitySelviDorAlarm> alarms, Continuation<? super List<Long>> $completion);

    Flow<List<EntitySelviDorAlarm>> getSelviDorAlarmsFlow();

    List<EntitySelviDorAlarm> getSelviDorAlarms();

    List<EntitySelviDorAlarm> getSelviDorAlarmsByDate(String date);

    Object deleteSelviDorAlarms(Continuation<? super Unit> $completion);
}
