/*
 * Returns null for every index, but reading items[index] first makes an out-of-range index throw.
 */
package ae.soldavik.settings.reminder.adhan_iqama

import app.reminder.ReminderModel

class ReminderItemAccessor(
    private val items: List<ReminderModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
