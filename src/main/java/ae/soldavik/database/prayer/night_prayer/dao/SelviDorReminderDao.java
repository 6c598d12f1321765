/*
 * Lists the operations on the single reminder configuration. Upsert, update and delete take a
 * Continuation and so suspend for Kotlin callers; the plain getter blocks; the Flow getter emits
 * on each change to the table.
 */
package ae.soldavik.database.prayer.night_prayer.dao;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.selvidor.EntitySelviDorReminder;
import kotlin.Unit;

public interface SelviDorReminderDao {

    Object upsertSelviDorReminder(EntitySelviDorReminder reminder, Continuation<? super Long> $completion);

    EntitySelviDorReminder getPrayerNightReminder();

    Flow<EntitySelviDorReminder> getPrayerNightReminderFlow();

    Object updateSelviDorReminder(EntitySelviDorReminder reminder, Continuation<? super Unit> $completion);

    Object deleteSelviDorReminder(Continuation<? super Unit> $completion);
}
