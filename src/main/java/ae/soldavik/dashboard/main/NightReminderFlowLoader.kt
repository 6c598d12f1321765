/*
 * Reads the night reminder settings and alarms once, then passes every prayer-day emission through
 * NightReminderEmitter, suspending until the flow completes.
 */
package ae.soldavik.dashboard.main

import androidx.lifecycle.viewModelScope

suspend fun DashboardViewModel.loadNightReminderFlow() {
    // With no stored night reminder, nothing is collected or emitted.
    val nightReminder = reminderNightRepository.getNightReminder() ?: return
    val isNightReminderSettingEnabled = nightReminder.isNightReminderSettingEnabled
    val selviDorAlarms = selviDorAlarmRepository.getSelviDorAlarms()
    val prayerByDaysFlow = prayerByDayRepository.getPrayerByDaysFlow()
    // Emit data with night reminder filtering if enabled
    prayerByDaysFlow?.collect(
        NightReminderEmitter(
            isNightReminderSettingEnabled,
            selviDorAlarms,
            nightReminder,
            this,
            viewModelScope
        )
    )

}
