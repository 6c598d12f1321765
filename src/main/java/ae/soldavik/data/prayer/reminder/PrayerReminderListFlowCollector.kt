/*
 * Adapts a collector of ReminderModel lists to accept EntityReminder lists. Every element is
 * converted in order and the new list is forwarded, so an empty list stays empty.
 */
package ae.soldavik.data.prayer.reminder

import kotlinx.coroutines.flow.FlowCollector
import app.prayer5.EntityReminder
import app.prayer5.asUIModel
import app.reminder.ReminderModel

class PrayerReminderListFlowCollector(private val unsafeFlow: FlowCollector<List<ReminderModel>>) :
    FlowCollector<List<EntityReminder>> {

    override suspend fun emit(value: List<EntityReminder>) {
        val reminderList = value.map {
            it.asUIModel()
        }
        unsafeFlow.emit(reminderList)
    }
}
