/*
 * Collector that ignores the reminder value, waits one second, then asks the view model to reload
 * prayer data.
 */
package ae.soldavik.dashboard.main

import kotlinx.coroutines.delay
import app.reminder.ReminderNightModel

internal class PrayerDataDelayCoroutine(private val viewModel: DashboardViewModel) : suspend (ReminderNightModel?) -> Unit {
    override suspend operator fun invoke(value: ReminderNightModel?) {
        delay(1000)
        viewModel.getPrayerData()
    }
}
