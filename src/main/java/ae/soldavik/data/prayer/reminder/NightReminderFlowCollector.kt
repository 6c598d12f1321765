/*
 * Lets a collector of ReminderNightModel receive EntitySelviDorReminder values, converting each
 * with asUIModel and passing null on unchanged.
 */
package ae.soldavik.data.prayer.reminder

import kotlinx.coroutines.flow.FlowCollector
import app.selvidor.EntitySelviDorReminder
import app.selvidor.asUIModel
import app.reminder.ReminderNightModel

class NightReminderFlowCollector(private val unsafeFlow: FlowCollector<ReminderNightModel?>) :
    FlowCollector<EntitySelviDorReminder?> {

    override suspend fun emit(value: EntitySelviDorReminder?) {
        unsafeFlow.emit(value?.asUIModel())
    }
}
