/*
 * Adapts a collector of ReminderModel to accept EntityReminder values, converting each with
 * asUIModel. Both types are non-null, so there is no null case.
 */
package ae.soldavik.data.prayer.reminder

import kotlinx.coroutines.flow.FlowCollector
import app.prayer5.EntityReminder
import app.prayer5.asUIModel
import app.reminder.ReminderModel

class PrayerReminderFlowCollector(private val unsafeFlow: FlowCollector<ReminderModel>) :
    FlowCollector<EntityReminder> {

    override suspend fun emit(value: EntityReminder) {
        unsafeFlow.emit(value.asUIModel())
    }
}
