/*
 * Binds one ReminderModel to a three-argument update handler, giving a two-argument function that
 * forwards the operation and number together with that model.
 */
package ae.soldavik.settings.reminder.adhan_iqama

import operation.AthkarOperation
import app.reminder.ReminderModel

class OperationNumberCallback(
    private val onNumberUpdated: (AthkarOperation, Int, ReminderModel) -> Unit,
    private val model: ReminderModel
) : (AthkarOperation, Int) -> Unit {
    override fun invoke(operation: AthkarOperation, number: Int) {
        onNumberUpdated(
            operation,
            number,
            model
        )
    }
}
