package ae.soldavik.data.prayer.reminder

import kotlinx.coroutines.flow.FlowCollector
import app.prayer5.PrayerReminderEntity
import prayerreminder.asUIModel
import app.reminder.ReminderModel

class PrayerReminderListFlowCollector(private val unsafeFlow: FlowCollector<List<ReminderModel>>) :
    FlowCollector<List<PrayerReminderEntity>> {

    /**
     * Each list is converted whole, in order, and emitted once. An empty list is passed on as
     * empty.
     */
    override suspend fun emit(value: List<PrayerReminderEntity>) {
        val reminderList = value.map {
            it.asUIModel()
        }
        unsafeFlow.emit(reminderList)
    }
}
