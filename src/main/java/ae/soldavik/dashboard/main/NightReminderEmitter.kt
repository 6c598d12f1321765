/*
 * Turns each emitted list of prayer days into a DataState on the view model's _prayerJsonData,
 * optionally adding one night-reminder time to each day. The setting flag, the alarm list and the
 * night model are fixed when the collector is built, so they hold for the whole collection. Each
 * day is copied with its possibly extended prayerTimes, and the input list is not modified.
 */
package ae.soldavik.dashboard.main

import app.prayer.lookup.ReminderType
import app.prayer6.PrayerAlarm
import app.prayer7.PrayerByDaysModel
import app.prayer7.PrayerTime
import app.reminder.ReminderNightModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class NightReminderEmitter (
    private val isNightReminderSettingEnabled: Boolean,
    private val selviDorAlarmList: List<PrayerAlarm>?,
    private val reminderNightModel: ReminderNightModel,
    private val viewModel: DashboardViewModel,
    private val scope: CoroutineScope
) : FlowCollector<List<PrayerByDaysModel>?> {

    override suspend fun emit(value: List<PrayerByDaysModel>?) {
        // Alarms are matched only when the setting is on and the alarm list is non-empty;
        // otherwise the value passes through unchanged, and a null value is emitted as null.
        if (isNightReminderSettingEnabled) {
            val selviDorAlarms = selviDorAlarmList
            if (!selviDorAlarms.isNullOrEmpty()) {
                val isNightLastThirdPartEnabled = reminderNightModel.isNightLastThirdPartEnabled
                val isNightPartDurationEnabled = reminderNightModel.isNightPartDurationEnabled
                val updatedList = mutableListOf<PrayerByDaysModel>()
                value?.forEach { prayerByDayModel ->
                    val updatedPrayerTimes = if (isNightLastThirdPartEnabled) {
                        // Last-third mode takes precedence over duration mode when both flags are
                        // set, and only the first alarm on that day whose English name matches is
                        // used.
                        val found = selviDorAlarms.filter {
                            val (addedDateFormatted, _) = viewModel.splitDateTime(it.prayerDateTime)
                            // The alarm's date part gets a midnight suffix so it can equal the
                            // day's date string, e.g. a date part X matches only a day whose date
                            // is XT00:00:00.
                            addedDateFormatted + "T00:00:00" == prayerByDayModel.date
                        }.firstOrNull { it.prayerNameEng == ReminderType.RemindNightLastThirdPart.englishName}

                        if (found != null) {
                            val time = viewModel.splitDateTime(found.prayerDateTime).second
                            // plus builds a new list with the reminder appended last, titled with
                            // GENERAL_PUBLIC_UI_NAME; a day whose prayerTimes is null stays null
                            // and gets no reminder.
                            prayerByDayModel.prayerTimes?.plus(
                                PrayerTime(
                                    prayerTime = time,
                                    title = ReminderType.GENERAL_PUBLIC_UI_NAME.arabicName,
                                    titleEng = ReminderType.GENERAL_PUBLIC_UI_NAME.englishName
                                )
                            ) ?: prayerByDayModel.prayerTimes
                        } else prayerByDayModel.prayerTimes
                    } else if (isNightPartDurationEnabled) {
                        // Same lookup as the last-third branch, but it matches the
                        // night-part-duration reminder name instead.
                        val found = selviDorAlarms.filter {
                            val (addedDateFormatted, _) = viewModel.splitDateTime(it.prayerDateTime)
                            addedDateFormatted + "T00:00:00" == prayerByDayModel.date
                        }.firstOrNull { it.prayerNameEng == ReminderType.RemindInNightPartDuration.englishName}

                        if (found!= null) {
                            val time = viewModel.splitDateTime(found.prayerDateTime).second
                            prayerByDayModel.prayerTimes?.plus(
                                PrayerTime(
                                    prayerTime = time,
                                    title = ReminderType.GENERAL_PUBLIC_UI_NAME.arabicName,
                                    titleEng = ReminderType.GENERAL_PUBLIC_UI_NAME.englishName
                                )
                            ) ?: prayerByDayModel.prayerTimes
                        } else prayerByDayModel.prayerTimes
                    } else prayerByDayModel.prayerTimes

                    val updatedPrayerByDayModel = prayerByDayModel.copy(prayerTimes = updatedPrayerTimes)
                    updatedList.add(updatedPrayerByDayModel)
                }
                // A null value arrives here as an empty updatedList, so Success with an empty list
                // is emitted rather than null.
                viewModel._prayerJsonData.emit(DataState.Success(updatedList))
            } else {
                viewModel._prayerJsonData.emit(value?.let { DataState.Success(it) })
            }
        } else {
            viewModel._prayerJsonData.emit(value?.let { DataState.Success(it) })
        }
    }
}
