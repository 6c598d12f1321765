package ae.soldavik.data.prayer.reminder

import kotlinx.coroutines.flow.FlowCollector
import app.prayer5.PrayerReminderEntity
import prayerreminder.asUIModel
import app.reminder.ReminderModel

class PrayerReminderFlowCollector(private val unsafeFlow: FlowCollector<ReminderModel>) :
    FlowCollector<PrayerReminderEntity> {

    /**
     * Both sides are non-nullable, so every entity emitted is converted and none are dropped.
     */
    override suspend fun emit(value: PrayerReminderEntity) {
        unsafeFlow.emit(value.asUIModel())
    }
}
